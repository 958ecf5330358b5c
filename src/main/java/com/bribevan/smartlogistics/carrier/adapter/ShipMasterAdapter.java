/*
 * Supplies the image pages of a banner carousel from a list of banner beans. Each page is a
 * full-size ImageView created in code, and every bind loads the bean's URL into it through
 * GlideUtils.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.HomeBean;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ShipMasterAdapter extends BannerAdapter<HomeBean.BannerBean, ShipMasterAdapter.BannerViewHolder> {
    private Context mContext;


    public ShipMasterAdapter(Context context, List<HomeBean.BannerBean> mDatas) {
        //设置数据
        super(mDatas);
        mContext = context;
    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and trims the overflow, so images of any aspect ratio cover
        // the banner without gaps.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBean.BannerBean data, int position, int size) {
        // The same drawable serves as placeholder and error image, so a failed load looks like one
        // still loading. The context stored at construction is used, not the holder's own.
        GlideUtils.loadImageToImageView(mContext, data.getUrl(), R.drawable.ic_launcher_background, R.drawable.ic_launcher_background, holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
