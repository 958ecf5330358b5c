/*
 * Feeds a ListView-style widget with cancellation reasons, each row showing a reason's text and a
 * check box set from its select flag. Rows are reused through convertView, and their views are
 * cached in a ViewHolder stored as the row's tag, so the view lookups run only when a row is
 * inflated. Nothing here changes select or handles check box taps.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.CnorCancelReasonsResult;

import java.util.List;

/**
 * 取消订单
 */
public class CancelOrderAdapter extends BaseAdapter {

    private List<CnorCancelReasonsResult.Content> mData;

    private Context mContext;
    private LayoutInflater mInflater;
    public CancelOrderAdapter(Context context, List<CnorCancelReasonsResult.Content> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position, so ids do not follow an item when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CancelOrderAdapter.ViewHolder holder = null;
        if (convertView == null) {
            holder = new CancelOrderAdapter.ViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_cancelorder, parent, false);
            holder.cancel_sel = (CheckBox) convertView.findViewById(R.id.cancel_sel);
            holder.cancel_desc = convertView.findViewById(R.id.cancel_desc);
            convertView.setTag(holder);
        } else {
            // Reused row: its holder was attached with setTag when the row was first inflated.
            holder = (CancelOrderAdapter.ViewHolder) convertView.getTag();
        }
        CnorCancelReasonsResult.Content mContent = mData.get(position);
        holder.cancel_desc.setText(mContent.msg);
        // Set on every call so that a reused row never keeps the previous reason's tick.
        holder.cancel_sel.setChecked(mContent.select);
        return convertView;
    }

    class ViewHolder {
        public CheckBox cancel_sel;
        public TextView cancel_desc;
    }
}
