/*
 * Lists recently used terminal beans in a RecyclerView, shows each wharf name and lets the user
 * toggle rows on and off. Each row is inflated from adapter_ordersrob_goods and bound through
 * ButterKnife. onBindViewHolder restores the row's selected state from a SparseBooleanArray keyed
 * by position. It also installs a click handler that flips that state and then reports the click.
 * The listener is optional and set through setOnItemOnClickListener; it receives the view and the
 * adapter position after the toggle.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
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
import com.bribevan.smartlogistics.carrier.bean.SelectTerminalRecentlyUsedBean;

import java.util.List;

public class SelectOrdersRobListPopAdapter extends RecyclerView.Adapter<SelectOrdersRobListPopAdapter.HolerView> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<SelectTerminalRecentlyUsedBean> mData;
    private OnItemClickListener mListener;
    /**
     * Holds the selection for each adapter position. A position never put here reads as false, so
     * every row starts unselected. Keys are positions, not items, so they do not follow an item if
     * the list changes.
     */
    private SparseBooleanArray mSelected = new SparseBooleanArray();

    public SelectOrdersRobListPopAdapter(Context context, List<SelectTerminalRecentlyUsedBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup arg0, int arg1) {
        View view = mInflater.inflate(R.layout.adapter_ordersrob_goods, arg0, false);
        HolerView holder = new HolerView(view);
        ButterKnife.bind(holder,view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        holder.text.setText(mData.get(position).getWharfName());
        // A recycled holder must have the stored state applied again, or it would keep the look of
        // the row it last showed.
        holder.recharge_ll.setSelected(mSelected.get(position));
        holder.recharge_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at click time, not captured at bind. Example: unset row 3
                // reads false, flips to true and is stored before the listener hears of it.
                int i = holder.getAdapterPosition();
                boolean selected = !mSelected.get(i);
                mSelected.put(i, selected);
                holder.recharge_ll.setSelected(selected);
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(v, i);
            }
        });


    }


    public int getItemCount() {
        // The row count comes straight from the caller's list, so mData must not be null.
        return mData.size();
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {

        void onItemClick(View v, int position);

    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.recharge_ll)
        LinearLayout recharge_ll;
        @BindView(R.id.recentlyused_txt)
        TextView text;

        public HolerView(View view) {
            super(view);
        }

    }


}
