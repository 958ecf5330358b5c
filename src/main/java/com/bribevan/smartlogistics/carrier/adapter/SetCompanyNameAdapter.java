/*
 * Lets the user pick one consigning organisation from a list and marks the chosen one with a check
 * box. The selection is held as the chosen name in mTransportOrgName rather than as a position.
 * onBindViewHolder checks a row only when its bean's name equals that name. Tapping either the row
 * container or the check box stores that row's name and asks RecyclerView to rebind every row so
 * the old check clears. It then tells the listener the position and checks the tapped box at once.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.ConsignOrgsResult;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import java.util.List;

public class SetCompanyNameAdapter extends RecyclerView.Adapter<SetCompanyNameAdapter.HolerView> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ConsignOrgsResult.DataBean> mData;
    private OnItemClickListener mListener;
    /**
     * Name of the chosen organisation; null or empty means nothing is selected. Because matching
     * is by name, two beans with the same name would both show as checked.
     */
    private String mTransportOrgName;

    public SetCompanyNameAdapter(Context context, List<ConsignOrgsResult.DataBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Used when a choice already exists, so the row with the matching name starts checked.
     */
    public SetCompanyNameAdapter(Context context, List<ConsignOrgsResult.DataBean> data, String transportOrgName) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mTransportOrgName = transportOrgName;
    }

    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.order_list_ll)
        LinearLayout order_list_ll;

        @BindView(R.id.order_list_id)
        TextView order_list_id;

        @BindView(R.id.checkbox)
        CheckBox checkbox;

        public HolerView(View view) {
            super(view);
        }
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup arg0, int arg1) {
        View view = mInflater.inflate(R.layout.adapter_setcompany, arg0, false);
        HolerView holder = new HolerView(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        final ConsignOrgsResult.DataBean bean = mData.get(position);
        holder.order_list_id.setText(bean.getName());

        // Example: with mTransportOrgName empty, every box is cleared; with it set to one bean's
        // name, only that row is checked.
        holder.checkbox.setChecked(StringUtils.isEmpty(mTransportOrgName) ? false : mTransportOrgName.equals(bean.getName()));

        holder.order_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int i = holder.getAdapterPosition();
                // The new name is stored before notifyDataSetChanged, so the rebinding pass reads
                // it.
                mTransportOrgName = bean.getName();
                notifyDataSetChanged();
                // The listener is called without a null check, so setOnItemOnClickListener must be
                // called before any tap.
                mListener.onItemClick(view, i);
                // Checks the tapped box right away instead of waiting for the rebind to apply the
                // new name.
                holder.checkbox.setChecked(true);
            }
        });

        // A tap on the box toggles it, but this handler then forces it checked, so tapping the
        // chosen row's box does not clear the choice.
        holder.checkbox.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int i = holder.getAdapterPosition();
                mTransportOrgName = bean.getName();
                notifyDataSetChanged();
                mListener.onItemClick(view, i);
                holder.checkbox.setChecked(true);
            }
        });
    }

    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
