/*
 * Shows a banner carousel with one full-size image per ad entry. The list given to the constructor
 * goes straight to BannerAdapter. For each page, onCreateHolder builds a plain ImageView that
 * fills the page and crops to centre, and onBindView loads that entry's image URL into it.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.AdPutsResult;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<AdPutsResult.DataBean, HomeBannerAdapter.BannerViewHolder> {

    /**
     * Kept only for the image loader in onBindView; the view itself is built from the parent's
     * context.
     */
    private Context mContext;

    public HomeBannerAdapter(Context mContext, List<AdPutsResult.DataBean> mDatas) {
        //设置数据
        super(mDatas);
        this.mContext = mContext;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdPutsResult.DataBean data, int position, int size) {
        // The same app_bg_icon mipmap is passed for both resource arguments of the loader,
        // followed by the target view.
        GlideUtils.loadImageWithRightAngleBanner(mContext, data.getImageUrl(),
                R.mipmap.app_bg_icon, R.mipmap.app_bg_icon,
                holder.imageView);
    }

    /**
     * The ImageView is the holder's whole item view, so no layout is inflated and no child lookup
     * is needed.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
