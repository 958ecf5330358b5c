/*
 * Shows cargo rows in a RecyclerView, one row bean per item. onCreateViewHolder inflates
 * adapter_pallet_item and binds its views to a HolerView. onBindViewHolder then fills in the
 * route, loading dates, freight range, unit freight and service fee from the bean at that
 * position. Taps on the row and on its button are passed, with the row's current adapter position,
 * to the listeners from the two setters. Those listeners are read at tap time, so they can be set
 * at any point.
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
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsListResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.DateFormatUtils;

import java.util.List;

/**
 * @instruction: 找货列表适配器
 */
public class PalletOrdersListAdapter extends RecyclerView.Adapter<PalletOrdersListAdapter.HolerView>  {
    /**
     * The caller's list itself, not a copy. getItemCount and onBindViewHolder read it directly, so
     * it must be non-null, and changes to it show only after a notify call.
     */
    private List<CrirPalletsListResult.DataBean.RowsBean> mData;

    private Context mContext;
    private LayoutInflater mInflater;

    private OnItemClickListener mListener;
    private OnButtonClickListener mButtonListener;

    public PalletOrdersListAdapter(Context context, List<CrirPalletsListResult.DataBean.RowsBean> data) {
        this.mData = data;
        this.mContext = context;
        // from is a static method of LayoutInflater, so calling it through the not-yet-assigned
        // field behaves like LayoutInflater.from(mContext).
        this.mInflater = mInflater.from(mContext);
    }


    @NonNull
    @Override
    public HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_pallet_item, parent, false);
        HolerView holerView = new HolerView(view);
        // Fills the holder's @BindView fields from the inflated view. Without this, every field
        // used in onBindViewHolder would be null.
        ButterKnife.bind(holerView,view);

        return holerView;
    }

    @Override
    public void onBindViewHolder(@NonNull final HolerView holder, final int position) {
        // List.get throws if position is outside mData, so the list must not shrink without a
        // matching notify call.
        CrirPalletsListResult.DataBean.RowsBean entity = mData.get(position);

        holder.order_list_id.setText("订单号: " + entity.getId());
        holder.order_list_type.setText(entity.getCargoCatgName());
        holder.order_list_day.setText(entity.getCargoWeightName());
        // Each end reads "region-name", e.g. region "A" and name "B" give "A-B". The wharf icon is
        // then added to the same text view below.
        holder.order_list_start.setText(entity.getOriginRegionName()+ "-" + entity.getOriginName());
        holder.order_list_end.setText(entity.getTargetRegionName() + "-" + entity.getTargetName());

        AppUtils.setWharfIconToTextView(holder.order_list_start,entity.getOriginWharfType());
        AppUtils.setWharfIconToTextView(holder.order_list_end,entity.getTargetWharfType());

        //时间
        String startTime = entity.getPlanLoadingBeginTime();
        String endTime = entity.getPlanLoadingEndTime();

        // Only the start time is checked. Each time is cut at its first space, or kept whole
        // without one, and a missing end time shows as "--"; "yyyy-MM-dd HH:mm" is shown as
        // "yyyy.MM.dd".
        if (StringUtils.isEmpty(startTime)) {
            holder.order_list_time.setText("--");
        } else {
            startTime = DateFormatUtils.datePart(startTime);
            startTime = startTime.replaceAll("-",".");
            endTime = DateFormatUtils.datePart(endTime);
            endTime = endTime.replaceAll("-",".");
            holder.order_list_time.setText(startTime + " 至 "+ endTime);
        }

        // Puts the period type and day count in full-width parentheses, e.g. type "X" with 3 days
        // gives "（X 3天）".
        holder.order_list_flag.setText("（"+entity.getPeriodTypeStr()+" "+entity.getPeriodDays()+"天）");


        //运费
        if (entity.getPlanMaxFreightAmount() == entity.getPlanMinFreightAmount()) {
            holder.order_list_money.setText("￥" + StringUtils.formatMoney2(entity.getPlanMaxFreightAmount()) +"元");
        } else {
            holder.order_list_money.setText("￥" + StringUtils.formatMoney2(entity.getPlanMinFreightAmount()) +"~"
                    + "￥" + StringUtils.formatMoney2(entity.getPlanMaxFreightAmount()));
        }


        GlideUtils.loadImageCustomRound(mContext,entity.getCargoCatgIcon(),
                R.drawable.circular_grey_degrees_5, R.drawable.circular_grey_degrees_5,
                holder.order_list_img,10);




        // Listeners are installed on every bind, each replacing the one the recycled holder had
        // before. They take the position from the holder, not from the position parameter.
        holder.order_list_btn.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the row has no current adapter position, for example after
                // removal, so the tap is dropped, just as when no listener is set.
                if (mButtonListener == null || pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Reports the row's current adapter position.
                mButtonListener.onButtonClick(v,pos);
            }
        });

        holder.order_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int pos = holder.getAdapterPosition();
                // Same guard as the button: with no listener or no current position, the row tap
                // is ignored.
                if (mListener == null || pos == RecyclerView.NO_POSITION) {
                    return;
                }
                mListener.onItemClick(v,pos);
            }
        });


        //按钮状态（按钮本身隐藏）
        holder.order_list_btn.setText(entity.isEnable() ? "已有运单":"查看详情");
        // The selected state follows isEnable, like the text. Setting the visibility to GONE right
        // after hides the button on every bind, so no taps reach it while it stays hidden.
        holder.order_list_btn.setSelected(entity.isEnable());

        holder.order_list_btn.setVisibility(View.GONE);


        //运费
        String FreightPerTon = " 元/吨";
        //计费模式为 2 时按柜计价
        if (entity.getFreightCalcMode() != null && entity.getFreightCalcMode() == 2) {
            // Any mode other than 2, including null, keeps the per-ton unit. Testing for null
            // before == 2 avoids unboxing a null Integer.
            FreightPerTon = " 元/柜";
        }

        // With isShowMoney false, the amount is masked as "（**** 元/吨）". Otherwise the estimated
        // unit freight is shown, falling back to getFreightPerTon when the estimate is exactly
        // 0.0, e.g. estimate 0.0 and freight 120 show the formatted 120 followed by the unit.
        holder.order_list_moneyf.setText(entity.isShowMoney()?
                "（"+ StringUtils.formatMoney2(entity.getEstimateFreightPerTon() == 0.0 ?
                        entity.getFreightPerTon():entity.getEstimateFreightPerTon())
                        + FreightPerTon +"）":"（****"+ FreightPerTon +"）");


        //服务费
        String serviceFeesStr = "---";
        // Mode 1 appends "%" to the raw percentage, e.g. 5 gives "5%". Mode 2 shows the formatted
        // total with " 元". Any other mode leaves "---".
        int serviceFeeComputeMode = entity.getServiceFeeComputeMode();

        switch (serviceFeeComputeMode) {

            case 1:
                serviceFeesStr =  entity.getServiceFeePct() + "%";
                break;
            case 2:
                serviceFeesStr =  StringUtils.formatMoney(entity.getServiceFeeTotalAmount()) + " 元";
                break;
        }

        holder.order_list_moneyff.setText(serviceFeesStr);

    }


    @Override
    public int getItemCount() {
        // Taken straight from the caller's list, which must therefore be non-null.
        return mData.size();
    }


    // ========================== 布局相关 开始 =============================
    public class HolerView extends RecyclerView.ViewHolder {
        /**
         * The fields are package-private so that the binding class in the same package can assign
         * and clear them.
         */
        @BindView(R.id.order_list_ll)
        LinearLayout order_list_ll;

        @BindView(R.id.order_list_id)
        TextView order_list_id;

        @BindView(R.id.order_list_type)
        TextView order_list_type;
        @BindView(R.id.order_list_day)
        TextView order_list_day;
        @BindView(R.id.order_list_start)
        TextView order_list_start;
        @BindView(R.id.order_list_end)
        TextView order_list_end;
        @BindView(R.id.order_list_time)
        TextView order_list_time;
        @BindView(R.id.order_list_money)
        TextView order_list_money;
        @BindView(R.id.order_list_moneyf)
        TextView order_list_moneyf;
        @BindView(R.id.order_list_moneyff)
        TextView order_list_moneyff;
        @BindView(R.id.order_list_flag)
        TextView order_list_flag;
        @BindView(R.id.order_list_btn)
        Button order_list_btn;
        @BindView(R.id.order_list_img)
        ImageView order_list_img;




        /**
         * Stores only itemView. The annotated fields stay null until ButterKnife.bind runs in
         * onCreateViewHolder.
         */
        public HolerView(@NonNull View itemView) {
            super(itemView);
        }
    }

    //item 点击回调接口
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }


    /**
     * Replaces any earlier item listener. Passing null turns row taps off, since the click handler
     * checks for null.
     */
    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    //button 点击回调接口
    public interface OnButtonClickListener {
        public void onButtonClick(View view, int position);
    }


    /**
     * Replaces any earlier button listener. Passing null makes button taps do nothing.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mButtonListener = listener;
    }
    // ========================== 布局相关 结束 =============================
}
