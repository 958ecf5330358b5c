/*
 * Supplies goods-type entries to an AdapterView, inflating whichever layout resource the caller
 * passes in. Views are recycled through convertView, with a small holder kept in the view's tag to
 * avoid repeated lookups. Each row shows the entry's name, and its selected state follows the
 * entry's own isSelect flag.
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
public class SelectGoodsTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<SelectGoodsTypeResult.DataBean> mData;
    private LayoutInflater mInflater;
    /**
     * Layout inflated for every row. It must contain a view with id goods_type, because getView
     * looks it up and sets its text.
     */
    private int mResId;
    private int mSelectDefaultIndex = -1;//-1代表没有要默认设置的值

    public SelectGoodsTypeAdapter(Context context, List<SelectGoodsTypeResult.DataBean> data,  int resId) {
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
        // Uses the list position as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new view is inflated only when nothing can be recycled; its holder is stored in the
        // tag so that reused views skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(mResId, parent, false);
            holder.goods_type = convertView.findViewById(R.id.goods_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SelectGoodsTypeResult.DataBean data = mData.get(position);
        holder.goods_type.setText(data.getName());

        // Selection is read from each entry's flag rather than from a stored position, so changing
        // the selection means changing the entries. The else branch clears a highlight left on a
        // recycled view.
        if (data.isSelect()) {//设置是否默认选中，默认值的再次设置为选中
            holder.goods_type.setSelected(true);
        } else {
            holder.goods_type.setSelected(false);
        }

        return convertView;
    }

    class ViewHolder {
        public TextView goods_type;
    }


}
