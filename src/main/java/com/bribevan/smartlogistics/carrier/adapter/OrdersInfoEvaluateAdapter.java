/*
 * Lists the timeline entries of an order, one row per DataBean, each showing status text, creation
 * time, content and a round marker. Holders are created and bound once through ButterKnife, then
 * refilled in onBindViewHolder. That method also attaches a click listener to each row, which
 * forwards the tapped view and its current position to the registered OnItemClickListener.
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
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.CnorOrderIdTimelinesResult;

import java.util.List;

public class OrdersInfoEvaluateAdapter extends RecyclerView.Adapter<OrdersInfoEvaluateAdapter.HolerView> {
    /**
     * Held by reference; changes to the caller's list appear once the adapter is notified of them.
     */
    private List<CnorOrderIdTimelinesResult.DataBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;

    public OrdersInfoEvaluateAdapter(Context context, List<CnorOrderIdTimelinesResult.DataBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public OrdersInfoEvaluateAdapter.HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        //将布局转变成View对象
        View itemView = mInflater.inflate(R.layout.adapter_ordersinfotimelines, parent, false);
        final OrdersInfoEvaluateAdapter.HolerView holder = new OrdersInfoEvaluateAdapter.HolerView(itemView);
        ButterKnife.bind(holder, itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final OrdersInfoEvaluateAdapter.HolerView holder, int position) {

        CnorOrderIdTimelinesResult.DataBean value = mData.get(position);

        holder.order_staut.setText(value.getStatuStr());

        // Both branches set a background because a recycled holder keeps the previous one. Only
        // the row bound at position 0 gets the blue marker.
        if (position == 0) {
            holder.order_crop.setBackgroundResource(R.drawable.circular_blue_degrees_90);
        }else {
            holder.order_crop.setBackgroundResource(R.drawable.circular_grey_degrees_90);
        }

        // The creation time is shown as the raw string from the bean, with no formatting.
        holder.order_time.setText(value.getCreateTime());


        holder.order_desc.setText(value.getContent());

        // Replaced on every bind. The position is read when the tap happens, so it is NO_POSITION
        // if the row has been removed. A tap with no listener set does nothing.
        holder.industrynews_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(v,position);
            }
        });



    }

    @Override
    public int getItemCount() {
        // The row count follows the held list; a null list would throw here.
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder  {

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

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    //声明接口
    public interface OnItemClickListener{
        /**
         * Receives the tapped row view and its adapter position.
         */
        void onItemClick(View view, int position);
    }
    //声明接口变量
    private OnItemClickListener mListener;

    //自定义方法用来调用接口实现监听
    public void setOnItemOnClickListener(OnItemClickListener listener){
        //参数就是实现了接口的实现类
        mListener = listener;
    }

}
