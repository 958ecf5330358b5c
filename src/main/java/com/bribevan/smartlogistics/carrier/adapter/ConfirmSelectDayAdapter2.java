/*
 * Feeds a list of AppObj items to an AdapterView, drawing each as a text row whose selected state
 * comes from the item's bool flag. Rows are inflated from adapter_confirm_1 and recycled via a
 * ViewHolder kept in the view's tag.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.AppObj;

import java.util.List;

public class ConfirmSelectDayAdapter2 extends BaseAdapter {
    private List<AppObj> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private int index;

    public ConfirmSelectDayAdapter2(Context context, List<AppObj> data) {
        this.mData = data;
        this.mContext = context;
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
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        // Reuse happens only through the passed-in view; a new row caches its TextView in the tag
        // so later calls skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.adapter_confirm_1, viewGroup, false);
            holder.content = view.findViewById(R.id.content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Selected state is set on every bind, not just for new rows, so a recycled view never
        // keeps the previous item's highlight.
        holder.content.setSelected(mData.get(i).bool);
        holder.content.setText(mData.get(i).str);


        return view;
    }

    class ViewHolder {
        public TextView content;

    }

}
