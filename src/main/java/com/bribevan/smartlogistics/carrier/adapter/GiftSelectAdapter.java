/*
 * Shows coupon rows inflated from adapter_giftselect, each filled from a RowsBean and its
 * CategoryBean, with every row root faded to the alpha given to the constructor. onBindViewHolder
 * picks the badge background, value, unit, description, threshold and background image by coupon
 * type. It then sets the expiry text and attaches both a tap handler and a long-press handler.
 * Taps and long presses go to two separate listeners, registered through setOnItemOnClickListener
 * and setOnItemLongClickListener.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsResult;

import java.util.List;

public class GiftSelectAdapter extends RecyclerView.Adapter<GiftSelectAdapter.HolerView> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CouponItemsResult.DataBean.RowsBean> mData;
    private OnItemClickListener mListener;
    private OnItemLongClickListener mLongListener;

    /**
     * Single alpha applied to every row's root layout; for example, 0.5 draws all rows half
     * transparent.
     */
    private float alpha;

    public GiftSelectAdapter(Context mContext, List<CouponItemsResult.DataBean.RowsBean> mData, float alpha) {
        this.mData = mData;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.alpha = alpha;
    }


    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_giftselect, parent, false);
        final HolerView holder = new HolerView(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        CouponItemsResult.DataBean.RowsBean bean = mData.get(position);
        // A null row, or a row without a category, returns before any view is touched, so a
        // recycled holder keeps the text, images and click handlers from its previous bind.
        if (bean == null) {
            return;
        }
        CouponItemsResult.DataBean.RowsBean.CategoryBean categoryBean = bean.getCategory();
        if (bean.getCategory() == null) {
            return;
        }

        holder.gift_type.setText(categoryBean.getCouponTypeStr());
        holder.gift_type_1.setText(categoryBean.getName());

        // Coupon types other than 1, 2 and 3 match no case, so the badge, value, unit,
        // description, threshold and background image keep whatever the holder showed before.
        switch (categoryBean.getCouponType()) {
            case 1:
                holder.gift_type.setBackgroundResource(R.drawable.circular_gifi_2_down_degrees_5);
                holder.gift_type_2.setText("全额减免");
                holder.gift_type_2_1.setText("");
                holder.gift_type_3.setText("服务费全部减免");
                holder.gift_type_4.setText("无门槛");
                holder.gift_bg.setBackgroundResource(R.mipmap.gift_bg_2);
                break;
            case 2:
                holder.gift_type.setBackgroundResource(R.drawable.circular_gifi_3_down_degrees_5);
                // For example, an amount that prints as 10 with a minimum spend of 50 shows 10 and
                // 元, a fee reduction of 10 元, and a threshold of 50 元可用.
                holder.gift_type_2.setText(categoryBean.getAmount()+"");
                holder.gift_type_2_1.setText("元");
                holder.gift_type_3.setText("服务费减免"+categoryBean.getAmount()+"元");
                // A minimum spend of -1 means no threshold and shows the no-threshold text; any
                // other value is shown as the spend needed before the coupon can be used.
                if (categoryBean.getMinConsumeAmount().doubleValue() !=-1) {
                    holder.gift_type_4.setText(categoryBean.getMinConsumeAmount()+"元可用");
                } else {
                    holder.gift_type_4.setText("无门槛");
                }
                holder.gift_bg.setBackgroundResource(R.mipmap.gift_bg_3);
                break;

            case 3:
                holder.gift_type.setBackgroundResource(R.drawable.circular_gifi_1_down_degrees_5);
                holder.gift_type_2.setText(categoryBean.getPercent()+"");
                holder.gift_type_2_1.setText("%");
                // The description combines the percent with the cap from getMaxAmount; a percent
                // of 20 with a cap of 50 reads 服务费享受20%优惠（上限50）.
                holder.gift_type_3.setText("服务费享受"+categoryBean.getPercent()+"%优惠（上限"+categoryBean.getMaxAmount()+"）");
                if (categoryBean.getMinConsumeAmount().doubleValue() !=-1) {
                    holder.gift_type_4.setText(categoryBean.getMinConsumeAmount()+"元可用");
                } else {
                    holder.gift_type_4.setText("无门槛");
                }
                holder.gift_bg.setBackgroundResource(R.mipmap.gift_bg_1);
                break;
        }

        holder.gift_time.setText(bean.getExpiredTime()+" 到期");

        // Set on each bind because holders are recycled; since the value is shared, all rows get
        // the same fade.
        holder.gift_root.setAlpha(alpha);

        holder.gift_root.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Read at tap time so it names the row shown now; it may be NO_POSITION (-1) while
                // the holder is being removed.
                int position = holder.getAdapterPosition();
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(view, position);
            }
        });

        // With a long-press listener set, the long press is consumed, so on release the tap
        // listener does not fire.
        holder.gift_root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int position = holder.getAdapterPosition();
                // Returning false leaves the long press unconsumed, so when no long-press listener
                // is set, the click listener above still gets the click on release.
                if (mLongListener == null) {
                    return false;
                }
                // The long-press listener's method is also named onItemClick; only the interface
                // type tells the two apart.
                mLongListener.onItemClick(view, position);
                return true;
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

        @BindView(R.id.gift_bg)
        ImageView gift_bg;

        @BindView(R.id.gift_type)
        TextView gift_type;
        @BindView(R.id.gift_type_1)
        TextView gift_type_1;
        @BindView(R.id.gift_type_2)
        TextView gift_type_2;
        @BindView(R.id.gift_type_2_1)
        TextView gift_type_2_1;
        @BindView(R.id.gift_type_3)
        TextView gift_type_3;
        @BindView(R.id.gift_type_4)
        TextView gift_type_4;
        @BindView(R.id.gift_time)
        TextView gift_time;

        public HolerView(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }
    public interface OnItemLongClickListener {
        void onItemClick(View view, int postion);
    }

    public void setOnItemOnClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mLongListener) {
        this.mLongListener = mLongListener;
    }

}
