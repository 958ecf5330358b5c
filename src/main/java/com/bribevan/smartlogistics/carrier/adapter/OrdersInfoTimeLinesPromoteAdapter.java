/*
 * Lists the timeline entries of a promoted order in a RecyclerView, using the same row layout as
 * OrdersInfoTimeLinesAdapter. Each row is inflated and bound through ButterKnife, then filled with
 * the entry's status, time and content. Here only the dot background marks the top row; text
 * colour and dot size are left as the layout sets them.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.PromoteUserOrdersResult;

import java.util.List;

/**
 * 订单详情适配器
 */
public class OrdersInfoTimeLinesPromoteAdapter extends RecyclerView.Adapter<OrdersInfoTimeLinesPromoteAdapter.HolerView> {

    //上下文和布局装载器
    private Context mContext;
    private LayoutInflater mInflater;
    //数据集合
    private List<PromoteUserOrdersResult.DataBean.TimelinesBean> mData;

    //构造器
    public OrdersInfoTimeLinesPromoteAdapter(Context context, List<PromoteUserOrdersResult.DataBean.TimelinesBean> datas) {
        // The list is held by reference, so its size at each getItemCount call decides the row
        // count.
        this.mData = datas;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup arg0, int arg1) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View v = mInflater.inflate(R.layout.adapter_ordersinfotimelines, arg0, false);
        HolerView holerView = new HolerView(v);
        ButterKnife.bind(holerView, v);
        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {

        PromoteUserOrdersResult.DataBean.TimelinesBean bean = mData.get(position);

        holder.order_staut.setText(bean.getStatuStr2());
        // Position 0 gets the blue dot and every other row the grey one; setting the background in
        // both branches stops recycled rows from showing a stale colour.
        if (holder.getLayoutPosition() == 0) {
            holder.order_crop.setBackgroundResource(R.drawable.circular_blue_degrees_90);
        } else {
            holder.order_crop.setBackgroundResource(R.drawable.circular_grey_degrees_90);
        }
        holder.order_time.setText(bean.getCreateTime());
        holder.order_desc.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.industrynews_ll)
        LinearLayout industrynews_ll;
        @BindView(R.id.order_staut)
        TextView order_staut;
        @BindView(R.id.order_crop)
        View order_crop;
        @BindView(R.id.order_time)
        TextView order_time;
        @BindView(R.id.order_desc)
        TextView order_desc;

        public HolerView(View v) {
            super(v);
        }
    }

    // --------------------------------点击事件------------------------------------------//
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Replaces any listener set before; passing null clears it.
     */
    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
