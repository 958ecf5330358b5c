/*
 * Shows a list of carrier orders in a RecyclerView, with one card per row of the supplied list.
 * onCreateViewHolder inflates the card and fills the holder's view fields through Butter Knife.
 * onBindViewHolder then writes the row's route, times, weight, price and status styling into those
 * fields, resetting any state that a recycled holder might carry from an earlier row. Card clicks,
 * the action button and the pay button each go to their own optional listener; these are set
 * through the three setter methods after construction and read at click time.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.DateFormatUtils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.HolerView> {

    /**
     * The caller's list itself is kept, not a copy. getItemCount and binding read it directly, so
     * it must not be null.
     */
    private List<OrdersResult.DataBean.RowsBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;

    public OrderListAdapter(Context context, List<OrdersResult.DataBean.RowsBean> parmsDatas)
    {
        mData = parmsDatas;
        mContext = context;
        mInflater = LayoutInflater.from(context);//动态加载布局

    }

    @Override
    public HolerView onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the card the parent's layout
        // params, while adding the view is left to RecyclerView.
        View view = mInflater.inflate(R.layout.adapter_orderlist2, parent, false);
        HolerView holder = new HolerView(view);
        ButterKnife.bind(holder, view);
        // Keeps the pay button's text from the layout so that onBindViewHolder can restore it
        // after a status-32 row has replaced it.
        holder.payDefaultText = holder.order_list_pay.getText();
        return holder;
    }
    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        final OrdersResult.DataBean.RowsBean bean = mData.get(position);
        // Names longer than six characters are cut to five plus an ellipsis: an eight-character
        // name shows its first five characters and "...", and a name of exactly six is kept. An
        // empty or null name gives a placeholder.
        String transporterName = bean.getTransporterName();
        if(StringUtils.isEmpty(transporterName)){
            transporterName="待定";
        }else if(transporterName.length()>6){
            transporterName=transporterName.substring(0,5)+"...";
        }
        holder.order_list_ship.setText(transporterName);
        holder.order_list_type.setText(bean.getCargoCatgName());

        holder.order_list_state.setText(bean.getStatuStr());
        // Status 34 rows whose payStatus is anything but 11 override the server status text with a
        // fixed label.
        if(bean.getStatus()==34&&bean.getPayStatus()!=11){
            holder.order_list_state.setText("待付尾款");
        }
        // The order number is shown underlined through HTML; tapping it copies only the bare id,
        // without the label.
        AppUtils.setTextWithHtml(holder.order_list_id,"订单号：<u>"+bean.getId()+"</u>");
        holder.order_list_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyTextViewContent(""+bean.getId());
            }
        });
        holder.order_list_start.setText(bean.getOriginRegionName()+"-"+bean.getOriginName());
        holder.order_list_end.setText(bean.getTargetRegionName()+"-"+bean.getTargetName());
        AppUtils.setWharfIconToTextView(holder.order_list_start,bean.getOriginWharfType());
        AppUtils.setWharfIconToTextView(holder.order_list_end,bean.getTargetWharfType());
        String planLoadingBeginTime = bean.getPlanLoadingBeginTime();
        String planLoadingEndTime = bean.getPlanLoadingEndTime();
        // Only the begin time is checked for emptiness. Both times are cut at the first space (a
        // value without one is kept whole) and dashes become dots, so "yyyy-MM-dd HH:mm" shows as
        // "yyyy.MM.dd"; a missing end time shows as "--".
        if(StringUtils.isEmpty(planLoadingBeginTime)){
            holder.order_list_time.setText("--");
        }else{
            holder.order_list_time.setText(DateFormatUtils.datePart(planLoadingBeginTime).replaceAll("-",".")
                    +"至"+DateFormatUtils.datePart(planLoadingEndTime).replaceAll("-","."));
        }

        holder.order_list_day.setText(""+bean.getCargoWeightName());
        holder.order_list_flag.setText("（"+bean.getPeriodTypeStr()+" "+bean.getPeriodDays()+"天）");

        // Equal min and max freight show one amount; otherwise the text shows a min~max range.
        // Rows with status 10, 34, 35 or 36 later replace this with the total freight amount.
        if(bean.getPlanMaxFreightAmount() == bean.getPlanMinFreightAmount()) {
            holder.order_list_money.setText("￥" + StringUtils.formatMoney(bean.getPlanMaxFreightAmount()));
        }else{
            holder.order_list_money.setText("￥" + StringUtils.formatMoney(bean.getPlanMinFreightAmount())+"~"+"￥" + StringUtils.formatMoney(bean.getPlanMaxFreightAmount()));
        }

        // Only assigned == 2 shows the badge. Every other value hides it, which also clears a
        // badge left by a recycled row. The status 10 and default cases below may swap its
        // background while it stays hidden.
        if(bean.getAssigned()==2){
            holder.assignedView.setVisibility(View.VISIBLE);
            holder.assignedView.setBackgroundResource(R.mipmap.app_icon_as_17);
        }else{
            holder.assignedView.setVisibility(View.GONE);
        }

        GlideUtils.loadImageCustomRound(mContext, bean.getCargoCatgIcon(),R.drawable.circular_grey_degrees_5,
                R.drawable.circular_grey_degrees_5, holder.order_list_img, 10);

        // Resets both buttons to their default look before the status switch, because holders are
        // reused. Without this, a recycled card could keep a hidden action button, a visible pay
        // button or the status-32 pay text from its previous row.
        holder.order_list_btn.setVisibility(View.VISIBLE);
        holder.order_list_pay.setVisibility(View.GONE);
        holder.order_list_pay.setText(holder.payDefaultText);
        holder.order_list_btn.setBackgroundResource(R.drawable.circular_white_degrees_5);
        holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
        // Chooses the action button per status. Statuses 30 and 32 also show the pay button, and
        // 32 relabels it. Statuses 33 and 35 use the filled style with white text. Status 10 picks
        // one of two labels by crirCommented == 1. Any status not listed here, including 34 and
        // 36, hides the button.
        switch (bean.getStatus()){
            case 30:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_1));
                holder.order_list_pay.setVisibility(View.VISIBLE);
                holder.order_list_btn.setBackgroundResource(R.drawable.circular_white_degrees_5);
                holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
                break;
            case 31:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_1));
                holder.order_list_btn.setBackgroundResource(R.drawable.circular_white_degrees_5);
                holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
                break;
            case 32:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_1));
                holder.order_list_btn.setBackgroundResource(R.drawable.circular_white_degrees_5);
                holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
                holder.order_list_pay.setVisibility(View.VISIBLE);
                holder.order_list_pay.setText("上传磅单");
                break;
            case 33:
                holder.order_list_btn.setText("修改磅单");
                holder.order_list_btn.setBackgroundResource(R.drawable.order_item_bg_2_2);
                holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.whiteColor));
                break;
            case 35:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_3));
                holder.order_list_btn.setBackgroundResource(R.drawable.order_item_bg_2_2);
                holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.whiteColor));
                break;
            case 10:
                int crirCommented =bean.getCrirCommented();
                holder.order_list_btn.setText(crirCommented==1?"查看评价":"评价货主");
                holder.assignedView.setBackgroundResource(R.mipmap.app_icon_as_18);
                break;
            case 37:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_1));
                holder.order_list_btn.setBackgroundResource(R.drawable.circular_white_degrees_5);
                holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
                break;
            default:
                holder.order_list_btn.setVisibility(View.GONE);
                holder.assignedView.setBackgroundResource(R.mipmap.app_icon_as_18);
                break;
        }

        // Groups statuses into three text colours for the state label: 30, 31 and 37; 32 to 36;
        // and 10 together with every other value.
        switch (bean.getStatus()){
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
            case 10:
            default:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext, R.color.order_item_3));
                break;
        }

        // For status 10, 34, 35 and 36, the planned price and weight text are replaced by the
        // total freight amount and the weight. The unit suffix depends on whether freightCalcMode
        // is 2; a null mode takes the non-2 suffix.
        switch(bean.getStatus()){
            case 10:
            case 34:
            case 35:
            case 36:
                holder.order_list_money.setText("￥" + StringUtils.formatMoney(bean.getFreightTotalAmount()));
                holder.order_list_day.setText(StringUtils.formatMoney2(bean.getWeight())+(bean.getFreightCalcMode()!=null&&bean.getFreightCalcMode()==2?"柜":"吨"));
                break;
        }
        // Default chip backgrounds and colours are set on every bind so that the status-20s
        // styling below does not stick to a recycled holder.
        holder.order_list_ship.setBackgroundResource(R.drawable.mian_order_list);
        holder.order_list_type.setBackgroundResource(R.drawable.main_order_list_bg);
        holder.order_list_day.setBackgroundResource(R.drawable.main_order_list_bg);
        holder.order_list_type.setTextColor(AppUtils.getColor(R.color.order_list_color));
        holder.order_list_day.setTextColor(AppUtils.getColor(R.color.order_list_color));

        holder.status_bg.setVisibility(View.VISIBLE);
        // Integer division picks the tens digit. Statuses 10 to 19 give case 1, and 20 to 29 give
        // case 2 with the alternate chip style. Anything else hides the status image; for example,
        // 35 gives 3.
        switch (bean.getStatus()/10){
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

        // The action button reports to mStatuListener. The field is read on each click, so a
        // listener set after binding still receives the click, and a null listener makes the click
        // do nothing.
        holder.order_list_btn.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read when the click happens rather than captured at bind time,
                // so it follows rows that have moved since binding.
                int pos = holder.getAdapterPosition();//useAdapterPostion
                // 如果set单击监听
                if (mStatuListener == null) {
                    return;
                }
                mStatuListener.onItemClick(v, pos);//单击事件的实现接口等待回调
            }
        });
        //整个布局的监听
        holder.order_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int pos = holder.getAdapterPosition();//useAdapterPostion
                // 如果set单击监听
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(v, pos);//单击事件的实现接口等待回调
            }
        });
        // Pay button clicks go to mPayListener, with the same position and null handling as the
        // other two buttons.
        holder.order_list_pay.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int pos = holder.getAdapterPosition();//useAdapterPostion
                // 如果set单击监听
                if (mPayListener == null) {
                    return;
                }
                mPayListener.onItemClick(v, pos);//单击事件的实现接口等待回调
            }
        });
        
    }
    public class HolerView extends RecyclerView.ViewHolder{
        @BindView(R.id.order_list_ll)
        LinearLayout order_list_ll;
        @BindView(R.id.status_bg)
        ImageView status_bg;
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

        /**
         * The pay button's text from the inflated layout, captured once per holder and used to
         * undo per-row relabelling.
         */
        CharSequence payDefaultText;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list as it is now, since the adapter keeps no copy.
        return mData.size();
    }
    /* 单击监听 */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
    /* 单击监听 */
    public interface OnItemStatuClickListener {
        void onItemClick(View v, int position);
    }
    /* 单击监听 */
    public interface OnItemPayClickListener {
        void onItemClick(View v, int position);
    }
    //设置单击监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
    //设置单击监听
    public void OnItemStatuClickListener(OnItemStatuClickListener mStatuListener) {
        this.mStatuListener = mStatuListener;
    }
    //设置单击监听
    public void OnItemPayClickListener(OnItemPayClickListener listener) {
        this.mPayListener = listener;
    }
    /**
     * All three listeners are optional and start null; the click handlers check them on each
     * click.
     */
    private OnItemClickListener mListener;
    private OnItemPayClickListener mPayListener;
    private OnItemStatuClickListener mStatuListener;
}
