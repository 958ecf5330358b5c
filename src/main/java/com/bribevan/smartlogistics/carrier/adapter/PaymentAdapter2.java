/*
 * Feeds payment-method rows to a ListView-style BaseAdapter, each row showing an icon, a name and
 * a check box. The check state comes from each bean's select flag, so callers change the selection
 * by editing the beans and calling notifyDataSetChanged. Row views are reused through convertView,
 * with their children cached in a ViewHolder stored as the view's tag.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.PaymentResult;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

import java.util.List;

/**
 * @instruction: 支付方式列表适配器
 */
public class PaymentAdapter2 extends BaseAdapter {
    private List<PaymentResult> mData;
    private Context mContext;
    private LayoutInflater mInflater;

    public PaymentAdapter2(Context context, List<PaymentResult> data) {
        this.mData = data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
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
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A row is inflated and its three children looked up only when no reusable view is passed
        // in. Otherwise the holder saved in the tag avoids those lookups.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_payment, parent, false);

            holder.payment_icon = convertView.findViewById(R.id.payment_icon);
            holder.payment_name = convertView.findViewById(R.id.payment_name);
            holder.payment_bind = convertView.findViewById(R.id.payment_bind);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PaymentResult entity = mData.get(position);
        GlideUtils.loadImageToImageView2(mContext, entity.path, holder.payment_icon);
        holder.payment_name.setText(entity.name);
        // Set on every call so that a reused row does not keep the check of its earlier item.
        holder.payment_bind.setChecked(entity.select);


        return convertView;
    }

    class ViewHolder {
        public ImageView payment_icon;
        public TextView payment_name;
        public CheckBox payment_bind;
    }
}
