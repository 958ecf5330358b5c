/*
 * Supplies child goods-type entries to an AdapterView using a layout resource chosen by the
 * caller. Row views are recycled through convertView, with a holder stored in the view's tag, and
 * each row only shows the entry's name.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.SelectGoodsTypeResult;

import java.util.List;

/**
 * @Package: com.bribevan.smartlogistics.carrier.adapter
 */
public class SelectGoodsTypeChildAdapter extends BaseAdapter {
    private Context mContext;
    private List<SelectGoodsTypeResult.DataBean.ChildrenBean> mData;
    private LayoutInflater mInflater;
    /**
     * Row layout. It must include a view with id goods_type, which getView fills with the name.
     */
    private int mResId;
    private int mSelectDefaultIndex = -1;//-1代表没有要默认设置的值

    public SelectGoodsTypeChildAdapter(Context context, List<SelectGoodsTypeResult.DataBean.ChildrenBean> data, int resId) {
        super();
        mContext = context;
        mData = data;
        mResId = resId;
        mInflater = LayoutInflater.from(mContext);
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
        // Position serves as the id, so ids follow list order rather than the entries themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a freshly inflated view needs the findViewById lookup; recycled views return their
        // holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(mResId, parent, false);
            holder.goods_type = convertView.findViewById(R.id.goods_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SelectGoodsTypeResult.DataBean.ChildrenBean data = mData.get(position);
        // Only the text is set; this adapter neither reads nor writes any selected state.
        holder.goods_type.setText(data.getName());

        return convertView;
    }

    class ViewHolder {
        public TextView goods_type;
    }


}
