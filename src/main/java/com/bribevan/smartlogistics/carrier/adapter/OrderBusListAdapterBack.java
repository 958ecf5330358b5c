/*
 * Shows order rows as cards built from the adapter_orderlist layout: cargo type, status text, the
 * underlined order id, origin and target names, loading dates, weight, period and freight. It
 * applies no per-status styling and only hides and restyles the two buttons on each bind.
 * Long-pressing the id view copies it. Clicks on the card and the two buttons go to three
 * listeners, each given the holder's position at click time.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.DateFormatUtils;

import java.util.List;

public class OrderBusListAdapterBack extends RecyclerView.Adapter<OrderBusListAdapterBack.HolerView> {
    /**
     * This is the caller's list object itself, so the caller must notify the adapter after
     * changing it.
     */
    private List<OrdersResult.DataBean.RowsBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    private OnItemStatuClickListener mStatuListener;
    private OnItemPayClickListener mPayListener;

    public OrderBusListAdapterBack(Context context, List<OrdersResult.DataBean.RowsBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = mInflater.inflate(R.layout.adapter_orderlist, parent, false);
        HolerView holer = new HolerView(view);
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(@NonNull HolerView holder, int position) {
        OrdersResult.DataBean.RowsBean orderDriverList = mData.get(position);
        holder.order_list_type.setText(orderDriverList.getCargoCatgName());
        holder.order_list_state.setText(orderDriverList.getStatuStr());
        // The order id goes into order_list_start, while order_list_end carries the origin and
        // target names.
        AppUtils.setTextWithHtml(holder.order_list_start, "<u>" + orderDriverList.getId() + "</u>");
        // mContext is cast to Activity, so this adapter must be built with an Activity context or
        // binding throws ClassCastException.
        AppUtils.onLongClickCopyTextView((Activity)mContext, holder.order_list_start);
        holder.order_list_end.setText(orderDriverList.getOriginName() + " - " + orderDriverList.getTargetName());
        String startTime = orderDriverList.getPlanLoadingBeginTime();
        String endTime = orderDriverList.getPlanLoadingEndTime();
        // Keeps the text before the first space of each time, or the whole value when it has no
        // space.
        if (StringUtils.isEmpty(startTime)) {
            // Only an empty start time selects the dash. The end time gets no separate empty
            // check.
            holder.order_list_time.setText("--");
        } else {
            holder.order_list_time.setText(DateFormatUtils.datePart(startTime) + "至" + DateFormatUtils.datePart(endTime));
        }
        holder.order_list_day.setText(orderDriverList.getCargoWeightName() + "");
        holder.order_list_flag.setText(orderDriverList.getPeriodTypeStr() + " " + orderDriverList.getPeriodDays() + "天");
        // Equal amounts give one figure with the 元 suffix. Different amounts give min~max followed
        // by a single 元.
        if (orderDriverList.getPlanMinFreightAmount() == orderDriverList.getPlanMaxFreightAmount()) {
            holder.order_list_money.setText(StringUtils.formatMoney(orderDriverList.getPlanMaxFreightAmount()) + "元");
        } else {
            holder.order_list_money.setText(StringUtils.formatMoney(orderDriverList.getPlanMinFreightAmount()) + "~" + StringUtils.formatMoney(orderDriverList.getPlanMaxFreightAmount()) + "元");
        }
        // Both buttons are hidden and restyled on every bind, so a reused holder starts from the
        // same state. Their listeners below are attached regardless of visibility.
        holder.order_list_btn.setVisibility(View.GONE);
        holder.order_list_pay.setVisibility(View.GONE);
        holder.order_list_btn.setBackgroundResource(R.drawable.circular_blue_degrees_10);
        holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.whiteColor));


        holder.order_list_btn.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at click time, so a moved row reports its current index. A
                // holder being removed can give RecyclerView.NO_POSITION, which is passed on as
                // is.
                int pos = holder.getAdapterPosition();
                // With no listener set, the click is dropped.
                if (mStatuListener == null) {
                    return;
                }
                mStatuListener.onItemClick(v, pos);
            }
        });
        holder.order_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(v, pos);
            }
        });
        holder.order_list_pay.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mPayListener == null) {
                    return;
                }
                mPayListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces any earlier listener. Passing null disables state-button clicks.
     */
    public void OnItemStatuClickListener(OnItemStatuClickListener listener) {
        this.mStatuListener = listener;
    }

    public void OnItemPayClickListener(OnItemPayClickListener listener) {
        this.mPayListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public interface OnItemStatuClickListener {
        public void onItemClick(View view, int position);
    }

    public interface OnItemPayClickListener {
        public void onItemClick(View view, int position);
    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.order_list_ll)
        LinearLayout order_list_ll;
        @BindView(R.id.order_list_type)
        TextView order_list_type;
        /**
         * The state field is bound to the id order_list_stat.
         */
        @BindView(R.id.order_list_stat)
        TextView order_list_state;
        @BindView(R.id.order_list_start)
        TextView order_list_start;
        @BindView(R.id.order_list_end)
        TextView order_list_end;
        @BindView(R.id.order_list_time)
        TextView order_list_time;
        @BindView(R.id.order_list_day)
        TextView order_list_day;
        @BindView(R.id.order_list_flag)
        TextView order_list_flag;
        @BindView(R.id.order_list_money)
        TextView order_list_money;
        @BindView(R.id.order_list_btn)
        Button order_list_btn;
        @BindView(R.id.order_list_pay)
        Button order_list_pay;

        public HolerView(View itemView) {
            super(itemView);
        }
    }
}
