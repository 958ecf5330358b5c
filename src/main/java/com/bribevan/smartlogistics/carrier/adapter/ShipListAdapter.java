/*
 * Shows a list of ships in a RecyclerView, each row with the ship's name, its MMSI and load, a
 * status label and an optional delete button. The adapter keeps the caller's list and reads it on
 * every bind and count, so changes show only after the caller notifies the adapter. With flag 1 it
 * inflates a different row layout and styles the status label as a coloured badge by audit and
 * idle state. Row taps and delete taps go to two separately registered listeners, each given the
 * holder's current adapter position.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.annotation.SuppressLint;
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
import com.bribevan.smartlogistics.carrier.bean.TransportersListResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import java.util.List;

public class ShipListAdapter extends RecyclerView.Adapter<ShipListAdapter.HolerView> {
    private List<TransportersListResult.DataBean.RowsBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private ShipListAdapter.OnItemClickListener mListener;
    private ShipListAdapter.OnItemDeleteClickListener mDeleteListener;
    /**
     * Starts true, so the flag constructor shows delete buttons unless a row's idle value hides
     * them.
     */
    private boolean isShowDelBtn = true;
    /**
     * Only the value 1 changes behaviour: it selects the watercraft layout and the badge styling
     * in onBindViewHolder; the boolean constructor leaves it at 0.
     */
    private int mFlag;

    public ShipListAdapter(Context context, List<TransportersListResult.DataBean.RowsBean> mData, int flag) {
        this.mFlag = flag;
        this.mData = mData;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public ShipListAdapter(Context context, List<TransportersListResult.DataBean.RowsBean> data, boolean isShowDelBtn) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.isShowDelBtn = isShowDelBtn;
    }


    @Override
    public ShipListAdapter.HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化布局
        View view = mInflater.inflate(mFlag==1?R.layout.adapter_watercraftlist:R.layout.adapter_shiplist2, parent, false);
        ShipListAdapter.HolerView holerView = new ShipListAdapter.HolerView(view);
        //绑定ButterKnife
        ButterKnife.bind(holerView, view);
        return holerView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ShipListAdapter.HolerView holder, int position) {
        TransportersListResult.DataBean.RowsBean dataBean = mData.get(position);
        holder.transactiondetails_list_type.setText(dataBean.getName());
        // getDwct() is read through doubleValue, so a row without a load value throws here.
        holder.transactiondetails_list_time.setText("MMSI：" + dataBean.getMmsi() + "       载重：" + StringUtils.formatMoney2(dataBean.getDwct().doubleValue())+ "吨");
        String idleStr = dataBean.getIdleStr();
        int auditStatus = dataBean.getAuditStatus();

        // An approved row (audit status 1) shows its idle text; any other status shows the audit
        // status text instead, in the colour the row supplies on the next line.
        holder.transactiondetails_list_money.setText(auditStatus==1?idleStr : dataBean.getAuditStatuStr());
        holder.transactiondetails_list_money.setTextColor(AppUtils.getColor(dataBean.getAuditStatuColor()));
        holder.delete.setVisibility(isShowDelBtn?View.VISIBLE:View.GONE);
        // An idle value of 2 hides the delete button even when isShowDelBtn is true; this has to
        // come after the line above, which would otherwise make it visible again.
        if (dataBean.getIdle()==2){
            holder.delete.setVisibility(View.GONE);
        }

        // Badge styling overrides the colour set above: for example audit status 1 with idle text
        // 空闲中 gives white text on shape_leisure_solid_bg_11, while any unapproved status gives
        // color_888888 text on shape_audit_solid_bg_11.
        if(mFlag==1){
            if(auditStatus==1){
                // A switch on a String throws on null, so idleStr must be set for approved ships.
                // Any string other than these two keeps the colour set above and has no background.
                switch (idleStr){
                    case "空闲中":
                        setTextColor(holder,R.color.white);
                        setBackgroundRes(holder,R.drawable.shape_leisure_solid_bg_11);
                        break;
                    case "运输中":
                        setTextColor(holder,R.color.white);
                        setBackgroundRes(holder,R.drawable.shape_transport_solid_bg_11);
                        break;
                    default:
                        // A resource id of 0 removes any badge background left over on a recycled
                        // holder.
                        setBackgroundRes(holder,0);
                        break;
                }
            }else{
                setTextColor(holder, R.color.color_888888);
                setBackgroundRes(holder, R.drawable.shape_audit_solid_bg_11);
            }
        }

        holder.transactiondetails_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Reading the position at tap time rather than using the bound position keeps it
                // right after rows are inserted or removed; it can be RecyclerView.NO_POSITION
                // (-1) while the holder is being removed.
                int positions = holder.getAdapterPosition();
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(view, positions);
            }
        });
        holder.delete.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int positions = holder.getAdapterPosition();
                if (mDeleteListener != null) {
                    mDeleteListener.onItemDeleteClick(view, positions);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null.
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.transactiondetails_list_ll)
        LinearLayout transactiondetails_list_ll;

        @BindView(R.id.transactiondetails_list_type)
        TextView transactiondetails_list_type;

        @BindView(R.id.transactiondetails_list_time)
        TextView transactiondetails_list_time;

        @BindView(R.id.transactiondetails_list_money)
        TextView transactiondetails_list_money;

        @BindView(R.id.delete)
        Button delete;


        public HolerView(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View view, int position);
    }

    public void setOnItemOnClickListener(ShipListAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Reuses the row setter's name with a different listener type, so Java picks the field by
     * argument type; a bare null argument would not compile because it matches both overloads.
     */
    public void setOnItemOnClickListener(ShipListAdapter.OnItemDeleteClickListener listener) {
        this.mDeleteListener = listener;
    }
    private void setBackgroundRes(final ShipListAdapter.HolerView holder, int id) {
        holder.transactiondetails_list_money.setBackgroundResource(id);
    }

    private void setTextColor(final ShipListAdapter.HolerView holder, int id) {
        holder.transactiondetails_list_money.setTextColor(AppUtils.getColor(id));
    }
}
