/*
 * Shows one banner image per AdPutsResult.DataBean in a RecyclerView. onCreateViewHolder inflates
 * adapter_home_activitie, forces full-width layout params on the row and lets ButterKnife bind the
 * image. onBindViewHolder loads the bean's image URL through GlideUtils, reports clicks with the
 * adapter position to the listener set through setOnItemOnClickListener, and sizes the image's
 * height from its width once layout has run.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.AdPutsResult;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

import java.util.List;

public class HomeActivitieAdapter extends RecyclerView.Adapter<HomeActivitieAdapter.HolerView> {


    private Context mContext;
    private LayoutInflater mInflater;
    private List<AdPutsResult.DataBean> mData;
    private HomeActivitieAdapter.OnItemClickListener mListener;

    public HomeActivitieAdapter(Context context, List<AdPutsResult.DataBean> data) {
        this.mData = data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.adapter_home_activitie, viewGroup, false);
        // These params replace the ones the row got from inflation, making it match the parent's
        // width and wrap its height.
        LinearLayout.LayoutParams lpr = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lpr);
        HomeActivitieAdapter.HolerView holerView = new HomeActivitieAdapter.HolerView(view);
        ButterKnife.bind(holerView, view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeActivitieAdapter.HolerView holder, int position) {
        AdPutsResult.DataBean bean = mData.get(position);
        // R.mipmap.app_bg_icon is passed for both drawable arguments of
        // GlideUtils.loadImageWithRightAngle4.
        GlideUtils.loadImageWithRightAngle4(mContext, bean.getImageUrl(), R.mipmap.app_bg_icon, R.mipmap.app_bg_icon,
                holder.activite_image);

        holder.activite_image.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // With no listener set, the click is ignored before the position is even read.
                if (null == mListener) {
                    return;
                }
                int position = holder.getAdapterPosition();
                mListener.onItemClick(view, position);
            }
        });

        // The width is known only after layout, so the height is set in a one-shot global layout
        // callback. The callback unregisters itself on its first call, so each binding resizes the
        // image once.
        holder.activite_image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.activite_image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The height is the width divided by 2.6 and truncated. For example, a width of
                // 1080 gives 415.38, which becomes 415.
                int imageHeight = (int) ((holder.activite_image.getWidth() * 1) / 2.6);
                ViewGroup.LayoutParams lpr = holder.activite_image.getLayoutParams();
                lpr.height = imageHeight;
                holder.activite_image.setLayoutParams(lpr);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    ////侦听器
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /////设置侦听
    public void setOnItemOnClickListener(HomeActivitieAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.activite_image)
        ImageView activite_image;

        public HolerView(View itemView) {
            super(itemView);
        }
    }
}
