/*
 * Shows the caller's list of pallet rows in a RecyclerView, one card per row. onCreateViewHolder
 * inflates adapter_mypallet and fills a HolerView through ButterKnife. onBindViewHolder copies the
 * route, cargo category, loading time, period, statuses and amount of the row at that position
 * into the card. A tap on the card goes to mListener and a tap on its delete button goes to
 * mDelListener, and each listener is read only at click time, so the setters may be called before
 * or after binding. The list is held by reference, so changes the caller makes show up only after
 * the caller notifies the adapter.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.app.Activity;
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
import com.bribevan.smartlogistics.carrier.bean.MyPalletsResult;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import java.util.List;

public class MyPalletAdapter extends RecyclerView.Adapter<MyPalletAdapter.HolerView> {
    private LayoutInflater mInflater;
    /**
     * The caller's own list, not a copy; getItemCount and onBindViewHolder read it directly.
     */
    private List<MyPalletsResult.DataBean.RowsBean> mData;
    private Activity mActivity;

    public MyPalletAdapter(Activity activity, List<MyPalletsResult.DataBean.RowsBean> data) {
        this.mData = data;
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(activity);
    }

    @Override
    public MyPalletAdapter.HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_mypallet, parent, false);
        // Forces every card to fill the parent's width and wrap its height, whatever params the
        // layout root gave it.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holder = new HolerView(view);
        // Fills the holder's @BindView fields, which onBindViewHolder reads. The returned Unbinder
        // is dropped, so the fields stay set for the holder's whole life.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyPalletAdapter.HolerView holder, int position) {
        MyPalletsResult.DataBean.RowsBean rowsBean = mData.get(position);
        holder.commentpallet_type_statu.setText(rowsBean.getStatuStr());
        // Route text is region and name joined by a dash, e.g. region "A" and name "B" give "A-B";
        // a null part is printed as the word null.
        holder.commentpallet_end.setText(rowsBean.getTargetRegionName() + "-" + rowsBean.getTargetName());
        holder.commentpallet_type.setText(rowsBean.getCargoCatgName());
        holder.commentpallet_start.setText(rowsBean.getOriginRegionName() + "-" + rowsBean.getOriginName());
        String dateStr = rowsBean.getPlanLoadingTime();
        // When StringUtils.isEmpty reports the planned loading time empty, the date view shows an
        // empty string.
        if (StringUtils.isEmpty(dateStr)) {
            dateStr = "";
        }
        holder.commentpallet_date.setText(dateStr);
        // Appending an empty string makes the period days plain text, so setText never takes the
        // number as a resource id.
        holder.commentpallet_day.setText(rowsBean.getPeriodDays() + "");
        holder.commentpallet_flag.setText(rowsBean.getPeriodTypeStr());
        holder.commentpallet_money_statu.setText(rowsBean.getPayStatuStr());
        double start_value = rowsBean.getPlanMinAmount();
        double end_value = rowsBean.getPlanMaxAmount();
        // Exact comparison of the two amounts: equal amounts, e.g. 500 and 500, show one formatted
        // amount followed by 元. Different amounts, e.g. 300 and 500, show formatMoney(300) + "~" +
        // formatMoney(500) + 元.
        if (start_value == end_value) {
            holder.commentpallet_money.setText(StringUtils.formatMoney(end_value) + "元");
        } else {
            holder.commentpallet_money.setText(StringUtils.formatMoney(start_value) + "~" + StringUtils.formatMoney(end_value) + "元");
        }
        // Listeners are set again on every bind, which replaces those left on a recycled holder.
        // getAdapterPosition is read at click time, so it follows moves, and it can be
        // RecyclerView.NO_POSITION for a row that is being removed.
        holder.del_pallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no delete listener set, the tap is ignored. This button uses a plain
                // listener, unlike the card below.
                if (mDelListener == null) return;
                mDelListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        // The card tap goes through BaseClickLimit.OnSingleClickListener and is ignored while no
        // row listener is set.
        holder.pallet_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mListener == null) return;
                mListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Its fields are package-private, so the binding class in this package can assign them.
     */
    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.pallet_list_ll)
        LinearLayout pallet_list_ll;
        @BindView(R.id.commentpallet_start)
        TextView commentpallet_start;
        @BindView(R.id.commentpallet_end)
        TextView commentpallet_end;
        @BindView(R.id.commentpallet_type)
        TextView commentpallet_type;
        @BindView(R.id.commentpallet_flag)
        TextView commentpallet_flag;
        @BindView(R.id.commentpallet_date)
        TextView commentpallet_date;
        @BindView(R.id.commentpallet_day)
        TextView commentpallet_day;
        @BindView(R.id.commentpallet_type_statu)
        TextView commentpallet_type_statu;
        @BindView(R.id.commentpallet_money)
        TextView commentpallet_money;
        @BindView(R.id.commentpallet_money_statu)
        TextView commentpallet_money_statu;
        @BindView(R.id.del_pallet)
        Button del_pallet;


        public HolerView(View itemView) {
            super(itemView);
        }
    }

    /**
     * Null until setOnItemOnClickListener is called; it is checked on each tap.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    private OnItemDelClickListener mDelListener;

    /**
     * Has the same shape as OnItemClickListener but is a separate type, so the two setters stay
     * distinct.
     */
    public interface OnItemDelClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemDelClickListener(OnItemDelClickListener listener) {
        this.mDelListener = listener;
    }

}
