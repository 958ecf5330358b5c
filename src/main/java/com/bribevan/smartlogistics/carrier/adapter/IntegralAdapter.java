/*
 * Lists points log entries in a RecyclerView. Each row shows the entry's type text, its creation
 * time and a point amount with a sign. onCreateViewHolder inflates the row and connects its views
 * to a HolerView. onBindViewHolder fills them from the entry at that position and attaches a click
 * handler. The handler passes the clicked view and the holder's current position to the listener
 * set through setOnItemOnClickListener. While no listener is set, clicks do nothing.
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
import com.bribevan.smartlogistics.carrier.bean.ProfileIntegralLogsResult;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.HolerView> {

    /**
     * Holds the caller's list itself, not a copy. Its size is the row count, and each position
     * maps directly to one entry.
     */
    private List<ProfileIntegralLogsResult.DataBean.RowsBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;


    public IntegralAdapter(Context mContext, List<ProfileIntegralLogsResult.DataBean.RowsBean> data) {
        this.mData = data;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.adapter_integral, parent, false);
        HolerView holler = new HolerView(inflate);
        ButterKnife.bind(holler, inflate);
        return holler;
    }

    @Override
    public void onBindViewHolder(HolerView holder, final int position) {
        ProfileIntegralLogsResult.DataBean.RowsBean dataBean = mData.get(position);
        holder.transactiondetails_list_type.setText(dataBean.getIntegralTypeStr());
        holder.transactiondetails_list_time.setText(dataBean.getCreateTime());

        int type = dataBean.getIntegralType(); // 积分 类型，1 增加积分，其他 消耗积分
        // Only type 1 counts as a gain. Any other value, 0 included, is shown as a deduction. For
        // example, integral 20 shows as "+20" with type 1 and as "-20" with type 2.
        String str = type == 1 ? "+" : "-";
        // String concatenation turns the amount into text, whatever its numeric type.
        String s = str + dataBean.getIntegral();
        holder.transactiondetails_list_money.setText(s);

        holder.transactiondetails_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The position is read when the click happens, because the row may have moved
                // since it was bound.
                int p = holder.getAdapterPosition();
                // A missing listener makes the click a no-op, so the adapter works without one.
                if (null == mListener) {
                    return;
                }
                mListener.onItemClick(view, p);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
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

        public HolerView(View inflate) {
            super(inflate);
        }
    }
}
