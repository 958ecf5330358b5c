/*
 * Lists account transactions in a RecyclerView, each row showing title, creation time, trade mode
 * and an amount label whose text and colour depend on the trade status. Each holder remembers the
 * amount label's original colours when created, and every bind resets to them before the status
 * switch may recolour it, so a recycled row never keeps a stale colour. Row taps go with the
 * holder's current position to one listener.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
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
import com.bribevan.smartlogistics.carrier.bean.AccountDetailsListResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import java.util.List;

public class TransactionDetailsAdapter extends RecyclerView.Adapter<TransactionDetailsAdapter.HolerView> {
    private List<AccountDetailsListResult.DataBean.RowsBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mListener;

    public TransactionDetailsAdapter(Context context, List<AccountDetailsListResult.DataBean.RowsBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化布局
        View view = mInflater.inflate(R.layout.adapter_transactiondetails, parent, false);
        //设置布局宽高
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Replaces the inflated row's layout params so it spans the full width and wraps its
        // height.
        view.setLayoutParams(params);
        HolerView holerView = new HolerView(view);
        //绑定ButterKnife
        ButterKnife.bind(holerView, view);
        // Captured right after binding and before any onBindViewHolder call, so this is the
        // layout's own colour set.
        holerView.defaultMoneyColors = holerView.transactiondetails_list_money.getTextColors();
        return holerView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        AccountDetailsListResult.DataBean.RowsBean listBean = mData.get(position);
        //设置显示文字内容
        holder.transactiondetails_list_type.setText(listBean.getTitle());
        holder.transactiondetails_list_time.setText(listBean.getCreateTime());
        String money = "未知";
        holder.transactiondetails_list_bank.setText(listBean.getTradeModeStr());
        holder.transactiondetails_list_money.setTextColor(holder.defaultMoneyColors);

        // A status outside 0 to 3 matches no case, leaving 未知 in the default colour.
        switch (listBean.getTradeStatus()) {
            case 0:
                money = "未知";
                break;

            case 1:
                // Only a positive amount gets a leading plus; for zero or a negative one the value
                // is used as StringUtils.formatMoney returns it, followed by 元.
                money = (listBean.getTotalAmount() > 0 ? "+" : "") + StringUtils.formatMoney(listBean.getTotalAmount()) + "元";
                holder.transactiondetails_list_money.setTextColor(AppUtils.getColor(mContext, R.color.selectColor));
                break;
            case 2:
                money = "操作失败";
                holder.transactiondetails_list_money.setTextColor(AppUtils.getColor(mContext, R.color.redColor));
                break;

            case 3:
                money = "处理中";
                holder.transactiondetails_list_money.setTextColor(AppUtils.getColor(mContext, R.color.blackColor));
                break;
        }

        holder.transactiondetails_list_money.setText(money);

        //设置监听
        holder.transactiondetails_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The position is read at tap time so it stays right after list changes; the
                // listener is called without a null check, so setOnItemOnClickListener has to run
                // before any row can be tapped.
                int positions = holder.getAdapterPosition();
                mListener.onItemClick(view, positions);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the caller must notify the adapter after changing
        // it.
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

        @BindView(R.id.transactiondetails_list_bank)
        TextView transactiondetails_list_bank;

        /**
         * Holds the amount label's colours from the inflated layout, used to undo a previous row's
         * status colour.
         */
        ColorStateList defaultMoneyColors;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
