/*
 * Shows a list of owners and reports taps on a row's call button to a listener set by the caller.
 * Each row has an avatar, a name, a description and the call button. onCreateViewHolder inflates
 * and binds a row and logs a running count of holders created. onBindViewHolder fills a row from
 * the caller's list and attaches a new click handler. setOnItemOnClickListener must run before any
 * call button is tapped, since the handler calls the listener with no null check.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.MyOwnerBean;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

import java.util.List;

public class MyOwnerAdapter extends RecyclerView.Adapter<MyOwnerAdapter.HolerView> {

    private List<MyOwnerBean> mData;

    private Context mContext;
    private OnItemClickListener mListener;
    private LayoutInflater mInflater;

    public MyOwnerAdapter(Context context, List<MyOwnerBean> data) {
        this.mData = data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_myowner, parent, false);
        HolerView holder = new HolerView(view);
        ButterKnife.bind(holder, view);
        // The counter is incremented before logging, so the first holder logs 1. It counts created
        // holders, not bound rows.
        GXLogUtils.getInstance().d("=====index:" + (++indexx));
        return holder;
    }
int indexx=0;
    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        MyOwnerBean bean = mData.get(position);
        // The circular drawable serves as both the placeholder and the error image.
        GlideUtils.loadImageToImageViewCrop(mContext, bean.getUrl(), R.drawable.circular_blue_degrees_90, R.drawable.circular_blue_degrees_90, holder.myowner_img);
        holder.myowner_name.setText(bean.getName());
        holder.myowner_desc.setText(bean.getDesc());
        // A new handler is set on each bind, replacing the one left from the record this recycled
        // row showed before.
        holder.myowner_call.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The position is read at click time rather than captured at bind, so it stays
                // correct after items move. It can be RecyclerView.NO_POSITION while the row is
                // being removed, and that value is passed on unchanged.
                int adapterPosition = holder.getAdapterPosition();
                mListener.onItemClick(view, adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @SuppressWarnings("all")
    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.myowner_img)
        ImageView myowner_img;
        @BindView(R.id.myowner_name)
        TextView myowner_name;
        @BindView(R.id.myowner_desc)
        TextView myowner_desc;
        @BindView(R.id.myowner_call)
        ImageView myowner_call;

        public HolerView(View view) {
            super(view);
        }
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
