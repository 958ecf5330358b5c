/*
 * Turns a list of order rows into cards in a RecyclerView. onCreateViewHolder inflates the
 * adapter_orderlist2 layout and lets ButterKnife fill the holder fields. onBindViewHolder writes
 * one row's carrier, cargo, route, loading dates, weight, period and freight into those fields,
 * then styles them by status. Every view whose look depends on the row is reset on each bind,
 * because holders are reused. Clicks on the card, the state button and the pay button go to three
 * separate listeners, and each listener receives the holder's position at the time of the click.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.DateFormatUtils;

import java.util.List;

public class OrderBusListAdapter extends RecyclerView.Adapter<OrderBusListAdapter.HolerView> {
    /**
     * This is the caller's list object itself, and getItemCount and onBindViewHolder read it
     * directly. After changing it, the caller has to use the adapter's notify calls.
     */
    private List<OrdersResult.DataBean.RowsBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    private OnItemStatuClickListener mStatuListener;
    private OnItemPayClickListener mPayListener;

    public OrderBusListAdapter(Context context, List<OrdersResult.DataBean.RowsBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed
        // only so the layout parameters resolve against it.
        View view = mInflater.inflate(R.layout.adapter_orderlist2, parent, false);
        HolerView holer = new HolerView(view);
        // Runs the generated binding class for the holder. The binding throws if the layout lacks
        // any bound id.
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(@NonNull HolerView holder, int position) {
        OrdersResult.DataBean.RowsBean rowsBean = mData.get(position);
        String transporterName = rowsBean.getTransporterName();
        // Names longer than six characters are cut to five characters plus an ellipsis. For
        // example, the seven-character name ABCDEFG shows as ABCDE..., while a six-character name
        // is kept whole. An empty name shows the placeholder 待定.
        if (StringUtils.isEmpty(transporterName)) {
            transporterName = "待定";
        } else {
            if (transporterName.length() > 6) {
                transporterName = transporterName.substring(0, 5) + "...";
            }
        }
        holder.order_list_ship.setText(transporterName);
        holder.order_list_type.setText(rowsBean.getCargoCatgName());
        holder.order_list_state.setText(rowsBean.getStatuStr());
        // Status 34 keeps its own status text only when the pay status is 11. Otherwise the text
        // set just above is replaced.
        if (rowsBean.getStatus() == 34 && rowsBean.getPayStatus() != 11) {
            holder.order_list_state.setText("待付尾款");
        }
        AppUtils.setTextWithHtml(holder.order_list_id, "订单号: <u>" + rowsBean.getId() + "</u>");
        // The click copies the plain id, without the underline markup used for display.
        holder.order_list_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.copyTextViewContent(rowsBean.getId() + "");
            }
        });
        holder.order_list_start.setText(rowsBean.getOriginRegionName() + "-" + rowsBean.getOriginName());
        holder.order_list_end.setText(rowsBean.getTargetRegionName() + "-" + rowsBean.getTargetName());
        AppUtils.setWharfIconToTextView(holder.order_list_start, rowsBean.getOriginWharfType());
        AppUtils.setWharfIconToTextView(holder.order_list_end, rowsBean.getTargetWharfType());
        String startTime = rowsBean.getPlanLoadingBeginTime();
        String endTime = rowsBean.getPlanLoadingEndTime();
        // Only the part before the first space of each time is kept. A value without a space is
        // kept whole, and a missing end time shows as "--".
        if (StringUtils.isEmpty(startTime)) {
            // The dash replaces the whole range whenever the start time is empty, whatever the end
            // time holds.
            holder.order_list_time.setText("--");
        } else {
            holder.order_list_time.setText(DateFormatUtils.datePart(startTime) + "至" + DateFormatUtils.datePart(endTime));
        }
        // The badge is shown only when assigned is 2 and hidden otherwise, so a recycled holder
        // never keeps another row's badge.
        if (rowsBean.getAssigned() == 2) {
            holder.assignedView.setVisibility(View.VISIBLE);
            holder.assignedView.setBackgroundResource(R.mipmap.app_icon_as_17);
        } else {
            holder.assignedView.setVisibility(View.GONE);
        }
        GlideUtils.loadImageToImageView2(ZeusApplication.getContext(), rowsBean.getCargoCatgIcon(), holder.order_list_img);
        holder.order_list_day.setText(rowsBean.getCargoWeightName() + "");
        holder.order_list_flag.setText("（" + rowsBean.getPeriodTypeStr() + " " + rowsBean.getPeriodDays() + "天）");
        // Equal minimum and maximum show a single amount. Otherwise a range such as ￥min~￥max is
        // shown.
        if (rowsBean.getPlanMaxFreightAmount() == rowsBean.getPlanMinFreightAmount()) {
            holder.order_list_money.setText("￥" + StringUtils.formatMoney(rowsBean.getPlanMaxFreightAmount()));
        } else {
            holder.order_list_money.setText("￥" + StringUtils.formatMoney(rowsBean.getPlanMinFreightAmount()) + "~" + "￥" + StringUtils.formatMoney(rowsBean.getPlanMaxFreightAmount()));
        }
        // Both buttons are hidden, and the state button's look is reset, on every bind. Nothing
        // later in this method shows the buttons again.
        holder.order_list_btn.setVisibility(View.GONE);
        holder.order_list_pay.setVisibility(View.GONE);
        holder.order_list_btn.setBackgroundResource(R.drawable.circular_white_degrees_5);
        holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
        // The state text colour depends on the exact status: 30, 31 and 37 use one colour, 32 to
        // 36 use another, and anything else uses a third.
        switch (rowsBean.getStatus()) {
            case 30:
            case 31:
            case 37:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext, R.color.order_item_1));
                break;
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext, R.color.order_item_2));
                break;
            default:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext, R.color.order_item_3));
                // For statuses outside 30–37, the badge image switches to icon 18. It still
                // appears only when assigned is 2.
                holder.assignedView.setBackgroundResource(R.mipmap.app_icon_as_18);
                break;
        }
        // Hide the freight amount and show the weight instead for these statuses
        switch (rowsBean.getStatus()) {
            case 10:
            case 34:
            case 35:
            case 36:
                holder.order_list_money.setText("***");
                // freightCalcMode is checked for null before it is compared with 2, so unboxing
                // cannot throw. A null or any other mode gives the 吨 unit.
                holder.order_list_day.setText(StringUtils.formatMoney2(rowsBean.getWeight()) + (rowsBean.getFreightCalcMode() != null && rowsBean.getFreightCalcMode() == 2 ? "柜" : "吨"));
                break;
            default:
                break;
        }

        // The default chip backgrounds and text colours are restored before the next switch. Case
        // 2 overrides them, and without this reset a reused holder would keep that look.
        holder.order_list_ship.setBackgroundResource(R.drawable.mian_order_list);
        holder.order_list_type.setBackgroundResource(R.drawable.main_order_list_bg);
        holder.order_list_day.setBackgroundResource(R.drawable.main_order_list_bg);
        holder.order_list_type.setTextColor(AppUtils.getColor(R.color.order_list_color));
        holder.order_list_day.setTextColor(AppUtils.getColor(R.color.order_list_color));

        holder.status_bg.setVisibility(View.VISIBLE);
        // Integer division groups statuses by their tens digit. For example, 15 gives 1, 25 gives
        // 2, and 34 gives 3, which falls to default and hides the status image.
        switch (rowsBean.getStatus() / 10) {
            case 1:
                holder.status_bg.setBackgroundResource(R.mipmap.app_main_order_2);
                break;
            case 2:
                holder.status_bg.setBackgroundResource(R.mipmap.app_main_order_1);

                holder.order_list_ship.setBackgroundResource(R.drawable.mian_order_list_cancel);
                holder.order_list_type.setBackgroundResource(R.drawable.main_order_list_cancel_bg);
                holder.order_list_day.setBackgroundResource(R.drawable.main_order_list_cancel_bg);
                holder.order_list_type.setTextColor(AppUtils.getColor(R.color.order_list_cancel_color));
                holder.order_list_day.setTextColor(AppUtils.getColor(R.color.order_list_cancel_color));

                break;
            default:
                holder.status_bg.setVisibility(View.GONE);
                break;
        }

        holder.order_list_btn.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at click time rather than captured during the bind, so a
                // row that has moved reports its current index. A holder that is being removed can
                // report RecyclerView.NO_POSITION, and that value is passed on unchanged.
                int pos = holder.getAdapterPosition();
                // With no listener set, the click is ignored.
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
     * Replaces any earlier listener. Passing null makes state-button clicks do nothing.
     */
    public void OnItemStatuClickListener(OnItemStatuClickListener listener) {
        this.mStatuListener = listener;
    }

    public void OnItemPayClickListener(OnItemPayClickListener listener) {
        this.mPayListener = listener;
    }

    /**
     * The three listener types share one signature but are kept apart, so each click target can go
     * to a different handler.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public interface OnItemStatuClickListener {
        public void onItemClick(View view, int position);
    }

    public interface OnItemPayClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Fields are package-private because the generated binding class in this package assigns them
     * directly.
     */
    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.order_list_ll)
        LinearLayout order_list_ll;
        @BindView(R.id.order_list_id)
        TextView order_list_id;
        @BindView(R.id.order_list_type)
        TextView order_list_type;
        @BindView(R.id.order_list_ship)
        TextView order_list_ship;
        @BindView(R.id.order_list_state)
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
        @BindView(R.id.status_bg)
        ImageView status_bg;
        @BindView(R.id.order_list_money)
        TextView order_list_money;
        @BindView(R.id.order_list_btn)
        Button order_list_btn;
        @BindView(R.id.order_list_pay)
        Button order_list_pay;
        @BindView(R.id.assignedView)
        ImageView assignedView;
        @BindView(R.id.order_list_img)
        ImageView order_list_img;

        public HolerView(View itemView) {
            super(itemView);
        }
    }
}
