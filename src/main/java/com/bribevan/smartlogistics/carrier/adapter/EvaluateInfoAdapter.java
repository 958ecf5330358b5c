/*
 * Adapts a list of strings to a RecyclerView, one row per string, inflated from
 * adapter_selectgoodstype_ton with the string shown in goods_type. The click handler is attached
 * once per holder in onCreateViewHolder. Each click stores the holder's current position in
 * mposition and passes it to the listener set through setOnItemOnClickListener, if any. The list
 * is read directly, so it must be non-null and its size is the item count.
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

import java.util.List;

/**货物类型适配器
 */
public class EvaluateInfoAdapter extends   RecyclerView.Adapter<EvaluateInfoAdapter.ViewHolder>  {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mData;
    /**
     * Last clicked adapter position; it stays -1 until a row is clicked.
     */
    private int mposition = -1;
    private OnItemClickListener mListener;
    private int mSelectDefaultIndex = -1;
    public EvaluateInfoAdapter(Context mContext, List<String> mData) {
        this.mData = mData;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_selectgoodstype_ton, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        view.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Read at click time rather than captured at creation, so a recycled holder
                // reports the row it shows now. RecyclerView gives NO_POSITION (-1) if the holder
                // is no longer tied to a row, and that value is passed on.
                mposition = holder.getAdapterPosition();
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(view, mposition);
            }
        });
        return holder;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String opt = mData.get(position);
        holder.goods_type.setText(opt);
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_type)
        TextView goods_type;
        public ViewHolder(View view) {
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
