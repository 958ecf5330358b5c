/*
 * Renders empty-ship plans in a RecyclerView: name, status, ship name, origin and target regions,
 * vacant time, tonnage range and valid days. onCreateViewHolder inflates a row and binds its views
 * with ButterKnife. onBindViewHolder fills them from the item at that position and wires a row
 * click. Clicks go to the OnItemClickListener registered through setOnItemOnClickListener; it is
 * read only when a click happens, so it can be set before or after binding.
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
import com.bribevan.smartlogistics.carrier.bean.EmptyShipPlanResult;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.TimeUtil;

import java.util.List;

public class EmptyShipPlanAdapter extends RecyclerView.Adapter<EmptyShipPlanAdapter.HolerView> {
    private List<EmptyShipPlanResult.DataBean.RowsBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;

    public EmptyShipPlanAdapter(Context context, List<EmptyShipPlanResult.DataBean.RowsBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = mInflater.inflate(R.layout.adapter_emptyshipplan, parent, false);
        HolerView holer = new HolerView(view);

        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        EmptyShipPlanResult.DataBean.RowsBean emptyItem = mData.get(position);
        holder.plean_name.setText(emptyItem.getName());

        // Status 1 selects one label and any other value selects the other. A null status would
        // throw when unboxed, so every item needs one.
        holder.plan_state.setText(emptyItem.getStatus().intValue() == 1 ? mContext.getString(R.string.emptyship_txt_4) : mContext.getString(R.string.emptyship_txt_5));
        // Transporter is optional; the ship name is set when one is present and cleared otherwise.
        if (emptyItem.getTransporter() != null) {
            holder.plan_shipname.setText(emptyItem.getTransporter().getName());
        } else {
            holder.plan_shipname.setText("");
        }
        holder.plan_addr.setText(emptyItem.getOriginRegionName());
        holder.plan_addrs.setText(emptyItem.getTargetRegionName());
        holder.plan_time.setText(TimeUtil.getTimeStringFormatString2(emptyItem.getVacantTime()));
        // The background follows the same status test as the label, so the two must be changed
        // together.
        holder.content_ll.setBackgroundResource(emptyItem.getStatus().intValue() == 1 ? R.drawable.circular_plan_1_degrees_5 : R.drawable.circular_plan_2_degrees_5);
        // Valid days are shown with the '天' suffix; for example, 7 becomes '7天'.
        holder.plan_day.setText(emptyItem.getValidDays() + "天");
        // Min and max deadweight are each formatted by StringUtils.formatMoney2, joined with '~'
        // and followed by the unit string. Neither may be null, since doubleValue() is called on
        // both.
        holder.plan_ton.setText(StringUtils.formatMoney2(emptyItem.getMinDwt().doubleValue()) + "~" + StringUtils.formatMoney2(emptyItem.getMaxDwt().doubleValue()) + mContext.getString(R.string.goods_text_17));

        holder.plan_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is fetched at click time so it reflects any moves since binding; it
                // can be -1 while the row is being removed.
                int position = holder.getAdapterPosition();
                // If no listener is registered, the click is ignored.
                if (mListener == null) return;
                mListener.onItemClick(v, position);
            }
        });

    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.plan_list_ll)
        LinearLayout plan_list_ll;
        @BindView(R.id.content_ll)
        LinearLayout content_ll;
        @BindView(R.id.plean_name)
        TextView plean_name;
        @BindView(R.id.plan_state)
        TextView plan_state;
        @BindView(R.id.plan_shipname)
        TextView plan_shipname;
        @BindView(R.id.plan_addr)
        TextView plan_addr;
        @BindView(R.id.plan_addrs)
        TextView plan_addrs;
        @BindView(R.id.plan_time)
        TextView plan_time;
        @BindView(R.id.plan_ton)
        TextView plan_ton;
        @BindView(R.id.plan_day)
        TextView plan_day;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    private OnItemClickListener mListener;

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
