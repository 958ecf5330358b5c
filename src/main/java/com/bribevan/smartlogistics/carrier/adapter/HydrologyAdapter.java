/*
 * Shows one row per SluicesResult row bean, with alternating background colours and "--" in place
 * of missing values. onCreateViewHolder inflates adapter_hydrology, forces it to full width and
 * content height, and binds its views. onBindViewHolder writes the name, river, publish time and
 * two numeric readings, formatting the numbers with StringUtils.formatMoney2.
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
import com.bribevan.smartlogistics.carrier.bean.SluicesResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import java.util.List;

public class HydrologyAdapter extends RecyclerView.Adapter<HydrologyAdapter.HolerView> {

    private Context mContext;
    private List<SluicesResult.DataBean.RowsBean> mData;
    private LayoutInflater mInflater;
    private HydrologyAdapter.OnItemClickListener mListener;

    public HydrologyAdapter(Context context,
                            List<SluicesResult.DataBean.RowsBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HydrologyAdapter.HolerView onCreateViewHolder(@NonNull ViewGroup parent,
                                                         int viewType) {
        View itemView = mInflater.inflate(R.layout.adapter_hydrology, parent, false);
        // Replaces the layout params created by inflate with LinearLayout params: full parent
        // width, height wrapping the content.
        itemView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        HydrologyAdapter.HolerView htmlView = new HydrologyAdapter.HolerView(itemView);
        ButterKnife.bind(htmlView, itemView);
        return htmlView;
    }

    @Override
    public void onBindViewHolder(@NonNull HydrologyAdapter.HolerView view, int position) {

        SluicesResult.DataBean.RowsBean bean = mData.get(position);

        // Even positions (0, 2, 4) get hydrology_1 and odd positions (1, 3) get hydrology_2.
        // Setting the colour on every bind makes a recycled row match its new position.
        view.root.setBackgroundColor(AppUtils.getColor(position % 2 == 0 ?
                R.color.hydrology_1 :
                R.color.hydrology_2));

        // Whenever StringUtils.isEmpty reports the text as empty, the cell shows "--" instead.
        view.name.setText(StringUtils.isEmpty(bean.getName()) ? "--" : bean.getName());
        view.riverName.setText(StringUtils.isEmpty(bean.getRiverName()) ? "--" : bean.getRiverName());
        view.publishTime.setText(StringUtils.isEmpty(bean.getPublishTime()) ? "--" : bean.getPublishTime());
        // The numeric cells check only for null; a zero reading is formatted and shown, not
        // replaced by "--".
        view.waterLevel.setText(bean.getWaterLevel() == null ? "--" :
                StringUtils.formatMoney2(bean.getWaterLevel().doubleValue()));
        view.waterFlowRate.setText(bean.getWaterFlowRate() == null ? "--" :
                StringUtils.formatMoney2(bean.getWaterFlowRate().doubleValue()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemOnClickListener(
            HydrologyAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    // 自定义接口，用于回调点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.riverName)
        TextView riverName;
        @BindView(R.id.publishTime)
        TextView publishTime;
        @BindView(R.id.waterLevel)
        TextView waterLevel;
        @BindView(R.id.waterFlowRate)
        TextView waterFlowRate;

        public HolerView(@NonNull View itemView) {
            super(itemView);
        }
    }
}
