/*
 * Supplies plain strings to an AdapterView using the adapter_confirm_2 row layout; apart from the
 * layout it matches ConfirmSelectDayAdapter. getView reuses the passed-in view when there is one
 * and keeps the row's TextView in a ViewHolder set as the view's tag.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;

import java.util.List;

public class ConfirmSelectDayCommonAdapter extends BaseAdapter {
    private List<String> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Stays 0 unless the three-argument constructor is used; it appears only in the debug log.
     */
    private int index;

    public ConfirmSelectDayCommonAdapter(Context context, List<String> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public ConfirmSelectDayCommonAdapter(Context context, List<String> data,int index) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.index = index;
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

        // Only a null view leads to inflation; a reused row's holder comes back from its tag.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.adapter_confirm_2, viewGroup, false);
            holder.content = view.findViewById(R.id.content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Logs the row position and the index; for example, '2 , 0' for the third row of an
        // adapter built without an index.
        GXLogUtils.getInstance().d(i + " , " + index);

        holder.content.setText(mData.get(i));


        return view;
    }

    class ViewHolder {
        public TextView content;

    }

}
