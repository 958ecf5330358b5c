/*
 * Shows coupon rows in a RecyclerView, one per CrirCouponsResult.DataBean.RowsBean.
 * onCreateViewHolder inflates adapter_giftselect2 and lets ButterKnife fill the HolerView fields.
 * onBindViewHolder then copies the bean's name, value, order, ship, expiry and status styling into
 * those views and attaches two click handlers. Clicks report the holder's adapter position to
 * listeners registered through the setters. The exchange handler forwards a click only when the
 * bean passes two status checks. The adapter stores the caller's list reference, so the caller
 * changes rows through that list.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.CrirCouponsResult;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import java.util.List;

public class GiftSelectAdapter2 extends RecyclerView.Adapter<GiftSelectAdapter2.HolerView> {


    private Context mContext;
    private LayoutInflater mInflater;
    private List<CrirCouponsResult.DataBean.RowsBean> mData;
    private GiftSelectAdapter2.OnItemClickListener mListener;
    private GiftSelectAdapter2.OnItemClickInfoListener mInfoListener;
    private GiftSelectAdapter2.OnItemLongClickListener  mLongListener;
    private float alpha;

    public GiftSelectAdapter2(Context context, List<CrirCouponsResult.DataBean.RowsBean> data,float alpha){

        this.mData = data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.alpha = alpha;
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.adapter_giftselect2, viewGroup, false);
        GiftSelectAdapter2.HolerView holerView = new GiftSelectAdapter2.HolerView(view);
        ButterKnife.bind(holerView,view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(@NonNull final HolerView holder, int position) {
        final CrirCouponsResult.DataBean.RowsBean bean = mData.get(position);
        // A null entry returns here without touching the views, so a recycled row keeps the texts
        // and listeners from its previous binding.
        if (bean == null){
            return;
        }

        holder.gift_name.setText(bean.getName());

        String money = "";
        // A percent that is non-null and non-zero takes priority: it is formatted with
        // StringUtils.formatMoney2 and given a % suffix. A null or 0.0 percent falls through to
        // the real amount with a ￥ prefix. In that branch getRealAmount is dereferenced, so it
        // must be non-null.
        if (bean.getPercent() != null && 0.0 != bean.getPercent().doubleValue()){
            money = StringUtils.formatMoney2(bean.getPercent().doubleValue()) + "%";
        }else{
            money = "￥" + StringUtils.formatMoney2(bean.getRealAmount().doubleValue());
        }

        // The background, status text and colors all come from getters on the bean, so the mapping
        // from status to resources lives there. The expiry text below reuses the same status
        // color.
        holder.exchange_ll.setBackgroundResource(bean.getStatusResId());
        holder.gift_exchange.setText(bean.getStatusText());
        holder.gift_exchange.setTextColor(bean.getStatusTextColor());
        holder.gift_tip.setTextColor(bean.getOrderFinishedTextColor());
        holder.gift_tip.setText(bean.getOrderFinishedText());



        holder.gift_money.setText(money);
        // A null order ID, or a transporter name that StringUtils.isEmpty reports as empty, blanks
        // the field entirely, label prefix included.
        holder.gift_order.setText(bean.getOrderId() == null ? "" : "订单："+bean.getOrderId().toString());
        holder.gift_ship.setText(StringUtils.isEmpty(bean.getTransporterName()) ? "":"船号："+bean.getTransporterName());
        // The expiry value is concatenated as is, so a null would show as the text null before the
        // suffix.
        holder.gift_time.setText(bean.getExpiredTime() + " 到期");
        holder.gift_time.setTextColor(bean.getStatusTextColor());


        holder.gift_info.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The position is read at click time rather than captured at bind time, so a row
                // that has moved since binding reports its current adapter position.
                int position = holder.getAdapterPosition();
                if(null == mInfoListener){
                    return ;
                }
                mInfoListener.onItemClick(view,position);
            }
        });

        holder.gift_exchange.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int position = holder.getAdapterPosition();
                if(null == mListener){
                    return ;
                }

                //禁止该按钮的点击事件
                if(bean.getStatus() != 0){
                    return;
                }

                if (bean.getOrderFinished() != 1){
                    return;
                }

                mListener.onItemClick(view,position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count is read straight from the shared list, so after changing that list the caller
        // must notify the adapter before the RecyclerView sees the new size.
        return mData.size();
    }

    ////侦听器
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public interface OnItemClickInfoListener{
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener{
        void onItemClick(View view, int position);
    }

    /////设置侦听
    public void setOnItemOnClickListener(GiftSelectAdapter2.OnItemClickListener listener){
        this.mListener = listener;
    }

    /**
     * This overload shares its name with the one above, and the argument type chooses between
     * them. This one sets the listener for the info text, while the other sets the listener for
     * the exchange button.
     */
    public void setOnItemOnClickListener(GiftSelectAdapter2.OnItemClickInfoListener listener){
        this.mInfoListener = listener;
    }



    public void setOnItemLongClickListener(GiftSelectAdapter2.OnItemLongClickListener listener){
        this.mLongListener = listener;
    }

    /**
     * The fields are package-private because the binding class assigns them directly. Each
     * annotation names the layout ID the field is found under.
     */
    public class HolerView extends RecyclerView.ViewHolder{

        @BindView(R.id.gift_root)
        LinearLayout gift_root;
        @BindView(R.id.gift_name)
        TextView gift_name;
        @BindView(R.id.gift_money)
        TextView gift_money;
        @BindView(R.id.gift_info)
        TextView gift_info;
        @BindView(R.id.gift_exchange)
        TextView gift_exchange;
        @BindView(R.id.gift_time)
        TextView gift_time;
        @BindView(R.id.gift_order)
        TextView gift_order;
        @BindView(R.id.gift_ship)
        TextView gift_ship;
        @BindView(R.id.gift_tip)
        TextView gift_tip;
        @BindView(R.id.exchange_ll)
        RelativeLayout exchange_ll;

        public HolerView(View itemView) {
            super(itemView);
        }
    }
}
