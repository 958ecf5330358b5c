/*
 * Feeds a ListView from a list of image URL strings. Each row is inflated from the layout id given
 * to the constructor and then reused. Every getView call loads that position's URL into the row's
 * adapter_image view through GlideUtils. The list is kept by reference, not copied.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

import java.util.List;

/**
 * ListView adapter showing one photo per row (licence photos), using the row layout it is given;
 * the layout holds an ImageView with id adapter_image.
 */
public class AuthEnterpriseInfoAdapter extends BaseAdapter {
    private List<String> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private int mLayoutId;

    public AuthEnterpriseInfoAdapter(Context context, List<String> data, int layoutId) {
        this.mData = data;
        this.mContext = context;
        this.mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id only stays with its photo while the list order
        // is unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only a null convertView is inflated, with attachToRoot false so the ListView attaches
        // the row itself; a recycled row is reused and simply gets the new photo.
        if (view == null) {
            view = mInflater.inflate(mLayoutId, viewGroup, false);
        }
        GlideUtils.loadImageToImageView2(mContext, mData.get(i), (ImageView) view.findViewById(R.id.adapter_image));
        return view;
    }
}
