/*
 * Pages through a fixed list of prebuilt ImageViews. Each page's key object is the ImageView
 * itself, so isViewFromObject compares by identity, instantiateItem adds that view to the pager,
 * and destroyItem removes it again.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

    private Activity mActivity;
    private List<ImageView> mData;

    public GuidePagerAdapter(Activity activity, List<ImageView> data){
        this.mActivity = activity;
        this.mData = data;
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so the same ImageView can be added again only after
        // destroyItem has removed it.
        container.addView(mData.get(position));
        return mData.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the ImageView itself, so the cast to View always matches what
        // instantiateItem returned.
        container.removeView((View) object);
    }


}
