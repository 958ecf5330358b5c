/*
 * Feeds cargo listing rows to a RecyclerView as an endless loop. When the list has rows,
 * getItemCount reports Integer.MAX_VALUE. Binding and view-type lookup both reduce the adapter
 * position modulo the list size, so the rows repeat in order. Each row shows the cargo category,
 * origin, destination and part of the publish time. The holder's TextViews are filled through
 * ButterKnife when the holder is created.
 */
package com.bribevan.smartlogistics.carrier.ui.view.autoscroll;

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
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsListResult;

import java.util.List;

public class NoticeRecyclerViewAdapter extends RecyclerView.Adapter<NoticeRecyclerViewAdapter.HolerView> {

    /**
     * Kept by reference, not copied. It must not be null, since getItemCount calls isEmpty on it.
     */
    private List<CrirPalletsListResult.DataBean.RowsBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;

    public NoticeRecyclerViewAdapter(Context context, List<CrirPalletsListResult.DataBean.RowsBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_orderrecords, parent, false);
        // Replaces the layout params from inflation so that each row fills the width and wraps its
        // height.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        HolerView holerView = new HolerView(view);
        ButterKnife.bind(holerView, view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        // 用一个很大的数与数据的长度取余,确定不会越界
        // 且这个很大的数也无需担心无穷滚动后越界(超过最大整数),切换不会跳变(或卡顿)
        // 也无需担心负数(position不存在负数)
        int pos = position % getData().size();

        holder.data_1.setText(getData().get(pos).getCargoCatgName());
        holder.data_2.setText(getData().get(pos).getOriginRegionName());
        holder.data_3.setText(getData().get(pos).getTargetRegionName());

        // 取第一个"-"与第一个空格之间的部分
        String publishTime = getData().get(pos).getPublishTime();
        // e.g. "x-yz w" shows "yz". With no "-" the text starts at index 0, and with no space it
        // runs to the end.
        int space = publishTime.indexOf(" ");
        holder.data_4.setText(publishTime.substring(publishTime.indexOf("-")+1, space < 0 ? publishTime.length() : space));

    }

    private List<CrirPalletsListResult.DataBean.RowsBean> getData() {
        return mData;
    }

    @Override
    public int getItemViewType(int position) {
        // 可以理解为从0到数据长度-1的循环
        int realCount = 0 + getData().size();
        // Guards the modulo against a zero size: with 0 rows, realCount becomes 1 and pos is 0.
        if (realCount <= 0) {
            realCount = 1;
        }
        int pos = position % realCount;
        return super.getItemViewType(pos);
    }

    @Override
    public int getItemCount() {
        // 无数据时不显示条目，避免取余时除以零
        if (getData().isEmpty()) {
            return 0;
        }
        // With 3 rows the adapter reports 2147483647 items, so scrolling effectively never reaches
        // the end.
        return Integer.MAX_VALUE;
    }

    /**
     * Row holder whose four fields are assigned by the binding class and cleared by its unbind.
     */
    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.data_1)
        TextView data_1;
        @BindView(R.id.data_2)
        TextView data_2;
        @BindView(R.id.data_3)
        TextView data_3;
        @BindView(R.id.data_4)
        TextView data_4;

        public HolerView(View itemView) {
            super(itemView);
        }
    }
}
