/*
 * Shows a list of orders in a RecyclerView, with each row showing its id, origin and destination
 * plus a grab button. onBindViewHolder fills the row from the bean at that position and attaches
 * two click handlers, one on the button and one on the whole row layout. Each handler reads the
 * holder's current adapter position at click time and passes it to the listener set through the
 * matching setter. It does nothing if that listener is null.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;

import java.util.List;

/**
 * 订单列表
 */
public class OrdersRobListAdapter extends RecyclerView.Adapter<OrdersRobListAdapter.HolerView> {

    //上下文和布局装载器
    private Context mContext;
    private LayoutInflater mInflater;
    //数据集合
    private List<OrdersResult.DataBean.RowsBean> mData;

    //构造器
    public OrdersRobListAdapter(Context context, List<OrdersResult.DataBean.RowsBean> datas) {
        // Holds the caller's list itself; getItemCount and onBindViewHolder read it directly, so a
        // null list throws.
        this.mData = datas;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup arg0, int arg1) {
        // The row takes its layout params from the parent, but RecyclerView attaches it, hence
        // attachToRoot false.
        View v = mInflater.inflate(R.layout.adapter_orderlist, arg0, false);
        HolerView holerView = new HolerView(v);
        ButterKnife.bind(holerView, v);
        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        OrdersResult.DataBean.RowsBean bean = mData.get(position);

        // Concatenation turns the id into a String, so setText never receives a number it could
        // read as a resource id.
        holder.order_list_id.setText(bean.getId() + "");
        holder.order_list_start.setText(bean.getOriginName());
        holder.order_list_end.setText(bean.getTargetName());
        // The button label comes from a string resource and is set again on each bind.
        holder.order_list_btn.setText(mContext.getString(R.string.home_txt_9));

        //抢单
        holder.order_list_btn.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reading the position at click time, rather than using the bound position, keeps
                // it right after items move; it can be RecyclerView.NO_POSITION if the row is
                // being removed, and that value is passed on unchanged.
                int pos = holder.getAdapterPosition();
                // The listener is checked on each click, so one set after binding still receives
                // clicks.
                if (mButtonListener == null) return;
                mButtonListener.onButtonClick(v, pos);
            }
        });

        //点击布局
        holder.order_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mListener == null) return;
                mListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.order_list_ll)
        LinearLayout order_list_ll;
        @BindView(R.id.order_list_id)
        TextView order_list_id;
        @BindView(R.id.order_list_stat)
        TextView order_list_state;
        @BindView(R.id.order_list_start)
        TextView order_list_start;
        @BindView(R.id.order_list_end)
        TextView order_list_end;
        @BindView(R.id.order_list_time)
        TextView order_list_time;
        @BindView(R.id.order_list_money)
        TextView order_list_money;
        @BindView(R.id.order_list_btn)
        Button order_list_btn;

        public HolerView(View v) {
            super(v);
        }
    }

    // --------------------------------点击事件------------------------------------------//
    private OnItemClickListener mListener;
    private OnButtonClickListener mButtonListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnButtonClickListener {
        void onButtonClick(View v, int position);
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener buttonListener) {
        this.mButtonListener = buttonListener;
    }
}
