/*
 * Shows comment tags as selectable text chips in a RecyclerView. Each row's click listener is
 * attached once, when the holder is created, and reports the holder's current position to the
 * registered OnItemClickListener. onBindViewHolder only copies the tag text and its isSelect flag
 * onto the TextView. The highlight changes only when items are updated and the adapter is
 * notified, which this adapter does not do itself.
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
import com.bribevan.smartlogistics.carrier.bean.CnorCommentTagsResult;

import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {
    /**
     * Last clicked adapter position; -1 until a row is clicked.
     */
    private int mposition = -1;
    private int mSelectDefaultIndex = -1;
    private List<CnorCommentTagsResult.Temp> mData;
    private LayoutInflater mInflater;
    private Context mContext;

    public EvaluateAdapter(Context context, List<CnorCommentTagsResult.Temp> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = mInflater.inflate(R.layout.adapter_selectgoodstype_ton, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);

        // Attaching here rather than in onBindViewHolder gives one listener per holder instead of
        // one per bind. That is why the position must be looked up at click time.
        view.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mposition = holder.getAdapterPosition();
                // With no listener registered, the click still records mposition but goes nowhere
                // else.
                if (mListener == null) return;
                mListener.onItemClick(v, mposition);

            }
        });


        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CnorCommentTagsResult.Temp goodsResult = mData.get(position);
        holder.goods_type.setText(goodsResult.msg);
        // Selected state is reapplied on every bind, so recycled rows show their own item's state.
        holder.goods_type.setSelected(goodsResult.isSelect);

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_type)
        TextView goods_type;

        public ViewHolder(View itemView) {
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
