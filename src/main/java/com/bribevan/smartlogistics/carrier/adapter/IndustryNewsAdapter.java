/*
 * Shows news rows from a RealTimeInfo result in a RecyclerView, each with a picture, a title and a
 * short text. onCreateViewHolder inflates one row layout and uses ButterKnife to connect its views
 * to a HolerView. onBindViewHolder fills those views from the entry at the given position. It also
 * attaches a click handler to the row container, which passes the clicked view and the holder's
 * current position to the listener stored by setOnItemOnClickListener.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.RealTimeInfo;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

import java.util.List;

/**
 * 行业资讯
 */
public class IndustryNewsAdapter extends RecyclerView.Adapter<IndustryNewsAdapter.HolerView> {

    /**
     * Holds the caller's list itself, not a copy. getItemCount and onBindViewHolder both read it
     * on every call.
     */
    private List<RealTimeInfo.DataBean.RowsBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;


    public IndustryNewsAdapter(Context mContext, List<RealTimeInfo.DataBean.RowsBean> data) {
        this.mData = data;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.adapter_industrynews, parent, false);
        HolerView holler = new HolerView(inflate);
        // Fills the holder's @BindView fields from the inflated row. Without this call the fields
        // stay null and onBindViewHolder fails when it first touches them.
        ButterKnife.bind(holler, inflate);
        return holler;
    }

    @Override
    public void onBindViewHolder(HolerView holder, final int position) {
        RealTimeInfo.DataBean.RowsBean dataBean = mData.get(position);
        holder.industrynews_title.setText(dataBean.getTitle());
        holder.industrynews_content.setText(dataBean.getSmallText());
        holder.industrynews_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The position is read when the click happens, not taken from the bound position.
                // Rows can move after binding, and the bound position would then point at the
                // wrong entry.
                int p = holder.getAdapterPosition();
                mListener.onItemClick(view, p);
            }
        });

        // The same app background drawable is passed for both fallback images.
        GlideUtils.loadImageToImageView(mContext, dataBean.getTitlePic(), R.mipmap.app_bg_icon, R.mipmap.app_bg_icon, holder.industrynews_img);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.industrynews_ll)
        LinearLayout industrynews_ll;
        @BindView(R.id.industrynews_img)
        ImageView industrynews_img;
        @BindView(R.id.industrynews_title)
        TextView industrynews_title;
        @BindView(R.id.industrynews_content)
        TextView industrynews_content;

        public HolerView(View inflate) {
            super(inflate);
        }
    }
}
