/*
 * Shows a list of strings as rows inflated from adapter_giftcenter_discountcoupon and forwards
 * taps on a row's root layout to the listener set with setOnItemOnClickListener. Each holder is
 * created and bound through ButterKnife in onCreateViewHolder. onBindViewHolder then attaches the
 * tap handler, replacing the one from any earlier bind of a recycled holder. The item count is the
 * size of the list passed to the constructor, which is held by reference.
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

import java.util.List;

public class GiftCenterDiscountCouponAdapter extends
        RecyclerView.Adapter<GiftCenterDiscountCouponAdapter.HolerView> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mData;
    private OnItemClickListener mListener;

    public GiftCenterDiscountCouponAdapter(Context mContext, List<String> mData) {
        this.mData = mData;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_giftcenter_discountcoupon, parent, false);
        HolerView holerView = new HolerView(view);
        ButterKnife.bind(holerView, view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        String item = mData.get(position);

        holder.gift_root.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Looked up when tapped, so the index matches the row the holder shows now, not
                // the position given to this bind. It can be NO_POSITION (-1) while the holder is
                // being removed.
                int position = holder.getAdapterPosition();
                // Taps made before a listener is registered are dropped.
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.gift_root)
        LinearLayout gift_root;
        @BindView(R.id.gift_money)
        TextView gift_money;
        @BindView(R.id.gift_type)
        TextView gift_type;
        @BindView(R.id.gift_time)
        TextView gift_time;

        public HolerView(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setOnItemOnClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

}
