/*
 * Supplies the pages of an image banner. Each page is a full-size ImageView created in code with
 * no layout inflation, and it serves as its own holder's only view. Each bind loads the banner
 * entry's resource into that view through GlideUtils, with R.mipmap.app_bg_icon given for both
 * drawable arguments. No click handling happens here.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.HomeBean;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<HomeBean.BannerBean, BannerImageAdapter.BannerViewHolder> {
    private Context mContext;
    public BannerImageAdapter(Context context, List<HomeBean.BannerBean> mDatas) {
        super(mDatas);
        this.mContext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims the image's overflow rather than leaving
        // empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBean.BannerBean data, int position, int size) {
       GlideUtils.loadImageToImageView(mContext,data.getResId(),R.mipmap.app_bg_icon,R.mipmap.app_bg_icon, holder.imageView);
    }
    /**
     * Keeps a direct reference to the page's ImageView so onBindView needs no findViewById.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
