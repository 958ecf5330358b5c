/*
 * Shows a list of saved pallet entries (origin, target, and cargo category with weight) in a
 * RecyclerView, and lets each row open either an edit screen or an order confirmation screen.
 * onCreateViewHolder inflates a row and binds its widgets via ButterKnife. onBindViewHolder fills
 * the texts and attaches two click handlers. Each handler packs the row's item and its current
 * adapter position into a Bundle and starts its screen through AppUtils.jumpActivity.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.PalletsResult;
import com.bribevan.smartlogistics.carrier.ui.activity.CommonPalletEditActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.ConfirmOrderActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

import java.util.List;

public class CommonPalletAdapter extends RecyclerView.Adapter<CommonPalletAdapter.HolerView> {
    /**
     * Held by reference, so the rows and item count follow the list the caller passed in. The
     * caller must notify the adapter after changing that list.
     */
    private List<PalletsResult.DataBean.RowsBean> mData;
    private Activity mActivity;
    private LayoutInflater mInflater;

    public CommonPalletAdapter(Activity mActivity, List<PalletsResult.DataBean.RowsBean> mData) {
        this.mData = mData;
        this.mActivity = mActivity;
        mInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = mInflater.inflate(R.layout.adapter_commentpallet, parent, false);
        HolerView holer = new HolerView(view);

        // Fills the holder's @BindView fields from the inflated row; onBindViewHolder relies on
        // them being set.
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        PalletsResult.DataBean.RowsBean rowsBean = mData.get(position);
        holder.commentpallet_start.setText(mActivity.getString(R.string.level_text_159) + rowsBean.getOriginName());
        holder.commentpallet_end.setText(mActivity.getString(R.string.level_text_160) + rowsBean.getTargetName());
        // Label prefixes come from string resources, and values are appended as they are. For
        // example, category 'Coal' with weight 30 gives the label, then 'Coal - 30', then the unit
        // string.
        holder.commentpallet_type.setText(mActivity.getString(R.string.level_text_161) + rowsBean.getCargoCatgName() + " - " + rowsBean.getWeight() + mActivity.getString(R.string.goods_text_17));

        holder.commonpallet_edit.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the position at click time rather than using the bound one, since the row
                // may have moved after binding. It can be -1 (NO_POSITION) while the row is being
                // removed.
                int position = holder.getAdapterPosition();
                Bundle bundle = new Bundle();
                // The serialized item is keyed by the destination activity's class name and the
                // position by "index"; the receiving screen must read the same keys.
                bundle.putSerializable(CommonPalletEditActivity.class.getName(), rowsBean);
                bundle.putInt("index", position);
                AppUtils.jumpActivity(mActivity, CommonPalletEditActivity.class, bundle);
            }
        });

        holder.commonpallet_use.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                Bundle bundle = new Bundle();
                // Same packing as the edit handler, but keyed by ConfirmOrderActivity's class
                // name.
                bundle.putSerializable(ConfirmOrderActivity.class.getName(), rowsBean);
                bundle.putInt("index", position);
                AppUtils.jumpActivity(mActivity, ConfirmOrderActivity.class, bundle);
            }
        });

    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.commentpallet_start)
        TextView commentpallet_start;
        @BindView(R.id.commentpallet_end)
        TextView commentpallet_end;
        @BindView(R.id.commentpallet_type)
        TextView commentpallet_type;

        @BindView(R.id.commonpallet_edit)
        Button commonpallet_edit;
        @BindView(R.id.commonpallet_use)
        Button commonpallet_use;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private OnItemClickListener mListener;

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
