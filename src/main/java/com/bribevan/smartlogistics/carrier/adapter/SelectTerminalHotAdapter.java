/*
 * Shows hot city entries from a RegionsCitiesResult200 response as a RecyclerView of short names
 * and forwards taps to one listener. Rows are inflated from adapter_selectterminal_recentlyused,
 * the same layout the recently used adapter uses, and ButterKnife fills each holder's text field.
 * onBindViewHolder sets the text and attaches a click handler to the text view itself. The handler
 * looks up the current adapter position and passes it, with the tapped view, to the listener if
 * one was set.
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
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult200;

import java.util.List;

public class SelectTerminalHotAdapter extends RecyclerView.Adapter<SelectTerminalHotAdapter.HolerView> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list is held by reference, not copied. Changes the caller makes to it appear once the
     * adapter is notified.
     */
    private List<RegionsCitiesResult200.DataBean.HotsBean> mData;
    private OnItemClickListener mListener;

    public SelectTerminalHotAdapter(Context context, List<RegionsCitiesResult200.DataBean.HotsBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup arg0, int arg1) {
        View view = mInflater.inflate(R.layout.adapter_selectterminal_recentlyused, arg0, false);
        HolerView holder = new HolerView(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        holder.text.setText(mData.get(position).getShortName());

        holder.text.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is taken when the tap happens, so a row that has moved since
                // binding still reports its current index.
                int i = holder.getAdapterPosition();
                // Taps are dropped without effect while no listener is set.
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(v, i);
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

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.recentlyused_txt)
        TextView text;

        public HolerView(View view) {
            super(view);
        }

    }


}
