/*
 * Binds a list of banks to RecyclerView rows inflated from the withdrawal layout. Each row shows
 * the logo through GlideUtils, the name, and a radio button that mirrors the bean's check flag. A
 * tap on the row root goes through a single-click guard. It is then forwarded, with the holder's
 * current adapter position, to the listener set by setOnItemOnClickListener. The adapter never
 * changes check itself, so the radio moves only after the host updates the beans and notifies the
 * adapter.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.BanksResult;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

import java.util.List;

/**
 * Banks to choose from when adding a card. It uses the withdrawal row (logo, name, radio); the
 * checked state lives in each bean and the host moves it.
 */
public class BankCardAddAdapter extends RecyclerView.Adapter<BankCardAddAdapter.HolerView> {
    private List<BanksResult.DataBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mListener;

    public BankCardAddAdapter(Context context, List<BanksResult.DataBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_withdrawal, parent, false);
        return new HolerView(view);
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        BanksResult.DataBean bean = mData.get(position);
        GlideUtils.loadImageCrop(mContext, bean.getLogo(), holder.bankcard_image);
        holder.bankcard_name.setText(bean.getName());
        // The radio is set from the bean on every bind, so a recycled row never keeps the previous
        // bank's checked state.
        holder.bankcard_select.setChecked(bean.isCheck());
        holder.bankcard_add_root.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Taps made before a listener is registered are silently dropped.
                if (mListener != null) {
                    // The position is read at click time instead of capturing the bind-time
                    // position, so it stays correct after items move. It can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    mListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder {
        TextView bankcard_name;
        ImageView bankcard_image;
        RadioButton bankcard_select;
        LinearLayout bankcard_add_root;

        public HolerView(View itemView) {
            super(itemView);
            bankcard_name = itemView.findViewById(R.id.bankcard_name);
            bankcard_image = itemView.findViewById(R.id.bankcard_image);
            bankcard_select = itemView.findViewById(R.id.bankcard_select);
            bankcard_add_root = itemView.findViewById(R.id.bankcard_add_root);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
