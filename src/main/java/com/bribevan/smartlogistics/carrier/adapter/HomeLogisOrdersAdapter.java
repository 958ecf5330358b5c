/*
 * Lists order rows on the home screen and ends with a row holding a button that opens the full
 * order list. getItemViewType decides for each position whether the row is an order card or the
 * "more" row. onCreateViewHolder inflates fragment_home_order or fragment_home_more to match, and
 * onBindViewHolder fills the card from mData or wires the button. The context must be an Activity,
 * because binding casts it to one for copying text and for starting screens. Tapping a card opens
 * OrdersInfoActivity with the order id. The button opens OrderActivity and then, after a delay,
 * posts an EventBus message.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.ui.activity.OrderActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeLogisOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrdersResult.DataBean.RowsBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mListener;

    public HomeLogisOrdersAdapter(Context context,
                                  List<OrdersResult.DataBean.RowsBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    private static final int ORDER_VIEW = 1;
    private static final int ORDER_MORE = 2;


    @Override
    public int getItemViewType(int position) {
        // Only positions before the last are order cards; the last position becomes the more row.
        // With five entries, positions 0 to 3 are cards and 4 is the more row; with one entry,
        // position 0 is the more row. Because getItemCount returns mData.size(), the more row
        // takes the position of the last list entry, and that entry is not shown as a card.
        if (position < mData.size() - 1) {
            return ORDER_VIEW;
        }
        return ORDER_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // Any other view type falls through to the order card layout below.
        if (viewType == ORDER_MORE) {
            View itemView = mInflater.inflate(R.layout.fragment_home_more, parent, false);
            HolerViewMore htmlView = new HolerViewMore(itemView);
            ButterKnife.bind(htmlView, itemView);
            return htmlView;
        }
        View itemView = mInflater.inflate(R.layout.fragment_home_order, parent, false);
        HolerView htmlView = new HolerView(itemView);
        ButterKnife.bind(htmlView, itemView);
        return htmlView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolerView) {
            // Declared final so the anonymous click listener below can capture the row it was
            // bound with.
            final OrdersResult.DataBean.RowsBean mRowsBean = mData.get(position);
            HolerView view = (HolerView) holder;

            // plan_id, plan_start, plan_end and plan_type are set again further down in this
            // method, so the later texts are the ones shown. plan_statu is set only here.
            view.plan_id.setText("" + mRowsBean.getId());
            view.plan_start.setText("" + mRowsBean.getOriginRegionName());
            view.plan_end.setText("" + mRowsBean.getTargetRegionName());
            view.plan_type.setText("" + mRowsBean.getCargoCatgName());
            view.plan_statu.setText(mRowsBean.getStatuStr());
            // Shows the id underlined with HTML <u> tags after its label.
            AppUtils.setTextWithHtml(view.plan_id, "运单编号：<u>" + mRowsBean.getId() + "</u>");

            // A long press copies the bare id without its label. The cast throws
            // ClassCastException if the adapter was built with a context that is not an Activity.
            AppUtils.onLongClickCopyTextView((Activity) mContext, view.plan_id, "" + mRowsBean.getId());

            view.plan_type.setText("货物类型：" + mRowsBean.getCargoCatgName());
            // Format is label, region name, a hyphen, then place name; for region A and place B
            // this gives "始发地点：A-B".
            view.plan_start.setText("始发地点：" + mRowsBean.getOriginRegionName() + "-" + mRowsBean.getOriginName());
            view.plan_end.setText("目的地点：" + mRowsBean.getTargetRegionName() + "-" + mRowsBean.getTargetName());

            GlideUtils.loadImageToImageView2(mContext,
                    mRowsBean.getCargoCatgIcon(), view.plan_image);

            // A new listener is set on every bind and replaces the one from the row's previous
            // data, so a recycled card opens the order it currently shows.
            view.home_withwaybill.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Long.valueOf turns the id into a Long before it is passed to jumpActivity.
                    AppUtils.jumpActivity((Activity) mContext,
                            OrdersInfoActivity.class,
                            Long.valueOf(mRowsBean.getId()));
                }
            });

            // Status 37 selects app_home_1 for the header strip, and every other status selects
            // app_home_2. Both branches set a background, so a recycled row never keeps the
            // previous row's image.
            if (mRowsBean.getStatus() != 37) {
                view.item_order_head.setBackgroundResource(R.mipmap.app_home_2);
            } else {
                view.item_order_head.setBackgroundResource(R.mipmap.app_home_1);
            }
        } else {
            ((HolerViewMore) holder).order_list.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    AppUtils.jumpActivity((Activity) mContext, OrderActivity.class);
                    // The event is posted through AppUtils.postDelayed with a delay of 200L, after
                    // the jump to OrderActivity has been started rather than at the same moment.
                    // It carries code 0 and the tag "OrderActivity-->selectPage".
                    AppUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBusBean eventBusBean = new EventBusBean(0,
                                    "OrderActivity-->selectPage");
                            EventBus.getDefault().post(eventBusBean);
                        }
                    }, 200L);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // This count includes the more row, which takes the last position.
        return mData.size();
    }

    public void setOnItemOnClickListener(
            OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class HolerViewMore extends RecyclerView.ViewHolder {
        @BindView(R.id.order_list)
        Button order_list;

        public HolerViewMore(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_head)
        LinearLayout item_order_head;
        @BindView(R.id.home_withwaybill)
        RelativeLayout home_withwaybill;
        @BindView(R.id.plan_id)
        TextView plan_id;
        @BindView(R.id.plan_start)
        TextView plan_start;
        @BindView(R.id.plan_end)
        TextView plan_end;
        @BindView(R.id.plan_statu)
        TextView plan_statu;
        @BindView(R.id.plan_type)
        TextView plan_type;
        @BindView(R.id.plan_image)
        ImageView plan_image;
        @BindView(R.id.moveView)
        ImageView moveView;

        public HolerView(@NonNull View itemView) {
            super(itemView);
        }
    }
}
