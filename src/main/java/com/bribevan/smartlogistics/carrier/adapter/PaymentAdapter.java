/*
 * Lists payment methods in a RecyclerView with at most one checked row, whose position is kept in
 * mposition. A tap records the row's adapter position, checks its box and reports that position to
 * the item listener. onBindViewHolder checks only the row whose position equals mposition, so
 * recycled rows show the right state when rebound.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.PaymentResult;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

import java.util.List;

/**
 * @instruction: 支付方式列表适配器
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {
    private List<PaymentResult> mData;
    private Context mContext;
    private LayoutInflater mInflater;

    private OnItemClickListener mListener;
    /**
     * Position of the checked row, or -1 for none. The click handler writes it and
     * onBindViewHolder reads it.
     */
    private int mposition = -1;

    //选中的默认项
    private int mSelectDefaultIndex = -1;


    public PaymentAdapter(Context context, List<PaymentResult> data) {
        this.mData = data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.adapter_payment, parent, false);
        // New layout params make each row fill the parent's width and wrap its height, whatever
        // the inflated root declared.
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        final ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder,view);


        // Attached once per holder, not per bind, so the handler reads the holder's position at
        // tap time instead of capturing one.
        view.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // getAdapterPosition returns NO_POSITION (-1) while the row has no current
                // position, which leaves mposition at -1.
                mposition = holder.getAdapterPosition();
                holder.payment_bind.setChecked(true);

                // Called without a null check, so the listener must be registered before the first
                // tap.
                mListener.onItemClick(v,mposition);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        PaymentResult entity = mData.get(position);

        holder.payment_name.setText(entity.name);
        GlideUtils.loadImageToImageView2(mContext, entity.path, holder.payment_icon);


        // Every bind sets the box explicitly, because a recycled holder may still carry the check
        // of the row it showed before.
        if (mposition == position) {
            holder.payment_bind.setChecked(true);
        } else {
            holder.payment_bind.setChecked(false);
        }

        //尚未选中任何项时，选中默认项
        if (mData.size() - 1 >= mSelectDefaultIndex && mSelectDefaultIndex >= 0 && mposition == -1) {
            // Only while nothing is chosen and the default index lies in 0..size-1 does the row at
            // that index become the selection. For example, default 1 with three items selects the
            // second row on its first bind.
            int pos = holder.getAdapterPosition();
            if (mSelectDefaultIndex == pos) {
                mposition = holder.getAdapterPosition();
                holder.payment_bind.setChecked(true);
            }
        }

    }


    @Override
    public int getItemCount() {
        // Taken straight from the caller's list, which must therefore be non-null.
        return mData.size();
    }


    // ========================== 布局相关 开始 =============================
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.payment_icon)
        ImageView payment_icon;

        @BindView(R.id.payment_name)
        TextView payment_name;

        @BindView(R.id.payment_bind)
        CheckBox payment_bind;



        public ViewHolder(@NonNull View itemView) {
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
