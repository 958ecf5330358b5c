/*
 * Shows an order's subsidy items in a RecyclerView, one read-only row per SubsidyItemsBean, with
 * its type, name and formatted amount. onCreateViewHolder inflates the row layout and binds its
 * three views once. onBindViewHolder only sets text, and it overwrites all three fields on each
 * bind, so nothing from a previous row survives recycling.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import java.util.List;

public class OrdersInfoSubsidyAdapter extends RecyclerView.Adapter<OrdersInfoSubsidyAdapter.HolerView>  {
    private List<OrdersInfoResult.DataBean.SubsidyItemsBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;

    public OrdersInfoSubsidyAdapter(Context context, List<OrdersInfoResult.DataBean.SubsidyItemsBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public OrdersInfoSubsidyAdapter.HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        //将布局转变成View对象
        View itemView = mInflater.inflate(R.layout.adapter_subsidy, parent, false);
        final OrdersInfoSubsidyAdapter.HolerView holder = new OrdersInfoSubsidyAdapter.HolerView(itemView);
        ButterKnife.bind(holder, itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final OrdersInfoSubsidyAdapter.HolerView holder, int position) {
        final OrdersInfoResult.DataBean.SubsidyItemsBean value = mData.get(position);

        holder.subsidy_type.setText(value.getTypeStr());
        // The amount is converted to a float through floatValue before formatMoney; a null amount
        // throws here.
        holder.subsidy_amout.setText(StringUtils.formatMoney(value.getSubsidyAmount().floatValue()));
        holder.subsidy_name.setText(value.getName());

    }

    @Override
    public int getItemCount() {
        // The row count follows the held list, which is the caller's own list, not a copy.
        return mData.size();
    }


    /**
     * Its fields are filled by ButterKnife.bind in onCreateViewHolder, not by the constructor.
     */
    public class HolerView extends RecyclerView.ViewHolder  {

        @BindView(R.id.subsidy_type)
        TextView subsidy_type;

        @BindView(R.id.subsidy_name)
        TextView subsidy_name;

        @BindView(R.id.subsidy_amout)
        TextView subsidy_amout;


        public HolerView(View itemView) {
            super(itemView);
        }
    }

    //声明接口
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
    //声明接口变量
    private OnItemClickListener mListener;

    //自定义方法用来调用接口实现监听
    public void setOnItemOnClickListener(OnItemClickListener listener){
        //参数就是实现了接口的实现类
        mListener = listener;
    }

}
