/*
 * Shows coupon categories as rows inflated from adapter_giftcenter_substitute, filling each row
 * from one CategoriesBean and forwarding taps on its root layout to the registered listener.
 * onBindViewHolder first picks the value and unit from the compute mode, then lets a coupon type
 * of 1 override them. It then fills the type, time and received state and applies one shared
 * background resource. Every displayed value is written on each bind, so recycled rows do not keep
 * an earlier item's text.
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
import com.bribevan.smartlogistics.carrier.bean.CouponCatgsResult;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import java.util.List;

public class GiftCenterSubstituteAdapter extends
        RecyclerView.Adapter<GiftCenterSubstituteAdapter.HolerView> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CouponCatgsResult.DataBean.CategoriesBean> mData;
    private OnItemClickListener mListener;
    /**
     * Background resource given to the constructor and applied to gift_bg_root of every row.
     */
    private int mResid;

    public GiftCenterSubstituteAdapter(Context mContext, List<CouponCatgsResult.DataBean.CategoriesBean> mData, int resid) {
        this.mData = mData;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        mResid = resid;
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_giftcenter_substitute, parent, false);
        final HolerView holerView = new HolerView(view);
        ButterKnife.bind(holerView, view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        CouponCatgsResult.DataBean.CategoriesBean bean = mData.get(position);

        // Shown when the compute mode is neither 1 nor 2, together with an empty unit.
        String money = "---";
        switch (bean.getComputeMode()) {
            //比例
            case 1:
                holder.gift_money_txt.setText("%");
                // For example, a percent of 15 shows as 15 followed by a % unit.
                money = bean.getPercent()+"";
                break;
            //固定金额
            case 2:
                holder.gift_money_txt.setText("元");
                money =StringUtils.formatMoney(bean.getAmount());
                break;
            default:
                holder.gift_money_txt.setText("");
                break;
        }
        holder.gift_money.setText(money);

        // Applied after the compute-mode switch so it wins over any value set there: a type-1
        // coupon shows the full-waiver text with no unit, whatever its compute mode.
        if (bean.getCouponType()==1) {
            holder.gift_money.setText("全额减免");
            holder.gift_money_txt.setText("");
        }

        holder.gift_type.setText(bean.getCouponTypeStr());
        holder.gift_time.setText(bean.getReceiveLimitStr());
        holder.received.setVisibility(bean.isReceived() ? View.VISIBLE: View.GONE);
        // The newlines stack the status text one character per line; it reads as received or as
        // claim now, depending on isReceived.
        holder.gift_status.setText(bean.isReceived() ? "已\n领\n取" : "立\n即\n领\n取");

        holder.gift_bg_root.setBackgroundResource(mResid);

        holder.gift_root.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Taken at tap time so it reflects the row shown now; it can be NO_POSITION (-1)
                // while the holder is being removed. Taps are dropped until a listener is set.
                int position = holder.getAdapterPosition();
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
        @BindView(R.id.gift_bg_root)
        LinearLayout gift_bg_root;
        @BindView(R.id.gift_money)
        TextView gift_money;
        @BindView(R.id.gift_money_txt)
        TextView gift_money_txt;
        @BindView(R.id.gift_type)
        TextView gift_type;
        @BindView(R.id.gift_time)
        TextView gift_time;
        @BindView(R.id.gift_status)
        TextView gift_status;
        @BindView(R.id.received)
        ImageView received;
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
