/*
 * Shows selectable recharge amounts in a RecyclerView and marks one row through its text view's
 * selected state. A tap stores the row's position in mposition, rebinds the whole list so that
 * only that row stays selected, then tells the item listener. With the second constructor, a
 * default index is reported at once to the given IRechargeActivity and selects its row on the
 * first bind, provided it is in range.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.RechargeAmountsResult;
import com.bribevan.smartlogistics.carrier.interfaces.IRechargeActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

import java.util.List;

/**
 * @instruction: 充值金额列表适配器
 */
public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.HolerView> {
    private List<RechargeAmountsResult.DataBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;

    private RechargeAdapter.OnItemClickListener mListener;
    /**
     * Selected position, -1 until a tap or the default index sets it. onBindViewHolder compares
     * every row against it.
     */
    private int mposition = -1;

    //选中的默认项
    private int mSelectDefaultIndex = -1;


    public RechargeAdapter(Context context, List<RechargeAmountsResult.DataBean> data) {
        this.mData = data;
        this.mContext = context;
        // from is static, so calling it through the not-yet-assigned field behaves like
        // LayoutInflater.from(mContext).
        this.mInflater = mInflater.from(mContext);
    }

    public RechargeAdapter(Context context, List<RechargeAmountsResult.DataBean> data, int selectDefaultIndex, IRechargeActivity iRechargeActivity) {
        this.mData = data;
        this.mContext = context;
        this.mInflater = mInflater.from(mContext);
        this.mSelectDefaultIndex = selectDefaultIndex;
        // Reported during construction, before any row is bound, and whether or not the index fits
        // the list.
        iRechargeActivity.selectDefault(selectDefaultIndex);
    }


    @NonNull
    @Override
    public RechargeAdapter.HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_recharge, parent, false);

        final RechargeAdapter.HolerView holerView = new RechargeAdapter.HolerView(view);
        ButterKnife.bind(holerView,view);

        // Only taps on the text view select a row. The listener is attached once per holder and
        // reads the position when tapped.
        holerView.recharge_txt.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mposition = holerView.getAdapterPosition();
                holerView.recharge_txt.setSelected(true);
                // Rebinding every row clears the old row's selected state through the mposition
                // check in onBindViewHolder.
                notifyDataSetChanged();

                // Called without a null check, so the listener must be set before the first tap.
                mListener.onItemClick(v,mposition);
            }
        });

        return holerView;
    }

    @Override
    public void onBindViewHolder(@NonNull final RechargeAdapter.HolerView holder, final int position) {

        RechargeAmountsResult.DataBean entity = mData.get(position);

        // Wraps the amount in big bold HTML followed by a string resource, e.g. a real price of
        // 100 gives "<big><b>100</b></big>" plus that text.
        String str = "<big><b>" + entity.getRealPrice() + "</b></big>"+ mContext.getResources().getString(R.string.personal_text_127);
        AppUtils.setTextWithHtml(holder.recharge_txt,str);


        // Set explicitly on each bind, since a recycled holder may still be selected from another
        // row.
        if (mposition == position) {
            holder.recharge_txt.setSelected(true);
        } else {
            holder.recharge_txt.setSelected(false);
        }

        //尚未选中任何项时，选中默认项
        if (mData.size() - 1 >= mSelectDefaultIndex && mSelectDefaultIndex >= 0 && mposition == -1) {
            // Applies only while mposition is -1 and the index is within 0..size-1. For example,
            // index 2 of five amounts selects the third row on its first bind. After that,
            // mposition holds the row, so later binds go through the plain check above.
            int pos = holder.getAdapterPosition();
            if (mSelectDefaultIndex == pos) {
                mposition = holder.getAdapterPosition();
                holder.recharge_txt.setSelected(true);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Taken straight from the caller's list, which must be non-null.
        return mData.size();
    }

    // ========================== 布局相关 开始 =============================
    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.recharge_ll)
        LinearLayout recharge_ll;

        @BindView(R.id.recharge_txt)
        TextView recharge_txt;

        public HolerView(@NonNull View itemView) {
            super(itemView);
        }
    }

    //item 点击回调接口
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    // ========================== 布局相关 结束 =============================
}
