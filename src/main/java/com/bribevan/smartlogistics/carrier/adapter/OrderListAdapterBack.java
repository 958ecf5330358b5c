/*
 * Shows a list of orders in a RecyclerView, one row per RowsBean, and reports taps back to the
 * screen that owns the list. onCreateViewHolder inflates a row and binds its views once.
 * onBindViewHolder fills them from the order at that position: it first resets the button styles,
 * then picks the button text, colors and amounts from the order's status code. Taps on the row,
 * the action button and the pay button go to three separately registered listeners. Each listener
 * is looked up at click time, so it may be set before or after the list is shown.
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

public class OrderListAdapterBack extends RecyclerView.Adapter<OrderListAdapterBack.HolerView>  {
    /**
     * Held by reference, not copied: later changes to the caller's list are what the adapter shows
     * once it is notified of them.
     */
    private List<OrdersResult.DataBean.RowsBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;

    public OrderListAdapterBack(Context context, List<OrdersResult.DataBean.RowsBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public OrderListAdapterBack.HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        //将布局转变成View对象
        View itemView = mInflater.inflate(R.layout.adapter_orderlist, parent, false);
        final OrderListAdapterBack.HolerView holder = new OrderListAdapterBack.HolerView(itemView);
        ButterKnife.bind(holder, itemView);
        // Saves the pay button's text, as inflated from the layout, in its tag. Each bind can then
        // restore that text after status 32 has overwritten it on a recycled holder.
        holder.order_list_pay.setTag(holder.order_list_pay.getText());
        return holder;
    }

    @Override
    public void onBindViewHolder(final OrderListAdapterBack.HolerView holder, int position) {

        final OrdersResult.DataBean.RowsBean value = mData.get(position);


        holder.order_list_type.setText(value.getCargoCatgName());
        holder.order_list_state.setText(value.getStatuStr());

        // The order id is underlined through HTML markup, and a long press copies it. The cast
        // below requires the adapter to be built with an Activity context.
        AppUtils.setTextWithHtml(holder.order_list_start,"<u>"+value.getId()+"</u>");
        AppUtils.onLongClickCopyTextView((Activity) mContext,holder.order_list_start);

        holder.order_list_end.setText(value.getOriginName()+" - "+value.getTargetName());


        // Only the begin time is checked for empty. When it is present, both begin and end are cut
        // at their first space when they contain one; a missing end time shows as "--".
        String beginTime = value.getPlanLoadingBeginTime();
        String beginTime2 = value.getPlanLoadingEndTime();
        if (StringUtils.isEmpty(beginTime)) {
            holder.order_list_time.setText("--");
        } else {

            holder.order_list_time.setText(
                    DateFormatUtils.datePart(beginTime)
                    + "至" +
                    DateFormatUtils.datePart(beginTime2)
            );
        }

        // Appending an empty string turns the getter's value into a String for setText.
        holder.order_list_day.setText(value.getCargoWeightName()+"");
        // Joins the period type text, a space, the day count and 天; for example, a day count of 7
        // ends the text with "7天".
        holder.order_list_flag.setText(value.getPeriodTypeStr() + " " + value.getPeriodDays() + "天");

        // Equal planned minimum and maximum show one amount: 500 and 500 give the formatted 500
        // followed by 元. Otherwise both are shown as a range: 400 and 600 give the formatted 400,
        // a tilde, the formatted 600 and 元.
        if (value.getPlanMinFreightAmount() == value.getPlanMaxFreightAmount()) {
            holder.order_list_money.setText(StringUtils.formatMoney(value.getPlanMaxFreightAmount())+"元");
        }else {
            holder.order_list_money.setText(StringUtils.formatMoney(value.getPlanMinFreightAmount())+"~"+StringUtils.formatMoney(value.getPlanMaxFreightAmount())+"元");
        }
        // Holders are recycled, so every bind first resets both buttons to the default look: the
        // action button visible, blue with white text, and the pay button hidden with its layout
        // text. The switch below then changes only what its status needs.
        holder.order_list_btn.setVisibility(View.VISIBLE);
        holder.order_list_pay.setVisibility(View.GONE);
        holder.order_list_pay.setText((CharSequence) holder.order_list_pay.getTag());
        holder.order_list_btn.setBackgroundResource(R.drawable.circular_blue_degrees_10);
        holder.order_list_btn.setTextColor(AppUtils.getColor(mContext,R.color.whiteColor));

        // Button text and style depend on the order status
        switch (value.getStatus()) {
            case 10:
                // A commented flag of 1 shows 查看评价; any other value shows 评价货主.
                int dotCommented = value.getCrirCommented();
                String orderText = dotCommented == 1?"查看评价":"评价货主";
                holder.order_list_btn.setText(orderText);
                break;

            case 30:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_1));
                // Status 30 also shows the pay button, keeping its layout text.
                holder.order_list_pay.setVisibility(View.VISIBLE);
                holder.order_list_btn.setBackgroundResource(R.drawable.circular_line_red_content_white_degrees_10);
                holder.order_list_btn.setTextColor(AppUtils.getColor(mContext,R.color.redColor));
                break;

            // Statuses 31 and 37 share the red outlined style but leave the pay button hidden.
            case 31:
            case 37:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_1));
                holder.order_list_btn.setBackgroundResource(R.drawable.circular_line_red_content_white_degrees_10);
                holder.order_list_btn.setTextColor(AppUtils.getColor(mContext,R.color.redColor));
                break;

            case 32:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_1));
                // Only status 32 changes the pay button text from its layout default.
                holder.order_list_pay.setText("上传磅单");
                holder.order_list_pay.setVisibility(View.VISIBLE);
                holder.order_list_btn.setBackgroundResource(R.drawable.circular_line_red_content_white_degrees_10);
                holder.order_list_btn.setTextColor(AppUtils.getColor(mContext,R.color.redColor));
                break;

            case 33:
                // Statuses 33 and 35 keep the blue defaults and only change the text.
                holder.order_list_btn.setText("修改磅单");
                break;

            case 35:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_3));
                break;

            default:
                // Any status without a case above, such as 21 to 24, 34 or 36, shows no action
                // button.
                holder.order_list_btn.setVisibility(View.GONE);
                break;
        }

        // Status text color
        switch (value.getStatus()) {
            case 10:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext,R.color.blackColor));
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext,R.color.redColor));
                break;
            case 30:
            case 31:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext,R.color.selectColor));
                break;
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext,R.color.greenColor));
                break;
            default:
                // Statuses not listed, including 37, get the same color as 30 and 31.
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext,R.color.selectColor));
                break;
        }



        // These statuses show the actual freight amount and weight
        switch (value.getStatus()) {
            case 34:
            case 35:
            case 36:
            case 10:
                // Replaces the planned range and weight name set above. The amount is appended as
                // it stands, without formatMoney, and the weight is followed by 吨. Other statuses
                // keep the planned values.
                holder.order_list_money.setText(value.getFreightTotalAmount()+"元");
                holder.order_list_day.setText(value.getWeight()+"吨");
                break;
        }


        // These listeners are set again on every bind and replace the ones left from the holder's
        // previous row.
        holder.order_list_btn.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at click time rather than captured at bind time, so a row
                // moved since binding reports where it is now. For a row already removed,
                // RecyclerView returns NO_POSITION, and that value is passed on unchanged.
                int position = holder.getAdapterPosition();
                // If no listener is set, the tap does nothing.
                if (mStatuListener == null) {
                    return;
                }
                mStatuListener.onItemClick(v,position);
            }
        });

        holder.order_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(v,position);
            }
        });

        holder.order_list_pay.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                if (mPayListener == null) {
                    return;
                }
                mPayListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the held list; a null list would throw when RecyclerView asks for
        // the count.
        return mData.size();
    }

    /**
     * Holds the eleven views of one row. Its fields stay null until ButterKnife.bind in
     * onCreateViewHolder fills them through the generated binding class.
     */
    public class HolerView extends RecyclerView.ViewHolder  {

        @BindView(R.id.order_list_ll)
        LinearLayout order_list_ll;

        @BindView(R.id.order_list_type)
        TextView order_list_type;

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

    //声明接口
    public interface OnItemClickListener{
        /**
         * Receives taps on the whole row, with the tapped view and its adapter position.
         */
        void onItemClick(View view, int position);
    }

    //声明接口
    public interface OnItemStatuClickListener{
        /**
         * Receives taps on the action button, whose text depends on the status.
         */
        void onItemClick(View view, int position);
    }

    //声明接口
    public interface OnItemPayClickListener{
        /**
         * Receives taps on the pay button, which only statuses 30 and 32 make visible.
         */
        void onItemClick(View view, int position);
    }
    //声明接口变量
    private OnItemClickListener mListener;

    private OnItemStatuClickListener mStatuListener;

    private OnItemPayClickListener mPayListener;

    //自定义方法用来调用接口实现监听
    public void setOnItemClickListener(OnItemClickListener listener){
        //参数就是实现了接口的实现类
        mListener = listener;
    }

    /**
     * Stores the action-button listener. A later call replaces it, and passing null makes those
     * taps do nothing.
     */
    public void OnItemStatuClickListener(OnItemStatuClickListener listener){
        //参数就是实现了接口的实现类
        mStatuListener = listener;
    }

    /**
     * Stores the pay-button listener, with the same replace and null behavior as the action-button
     * setter.
     */
    public void OnItemPayClickListener(OnItemPayClickListener listener){
        //参数就是实现了接口的实现类
        mPayListener = listener;
    }
}
