/*
 * Shows one clickable row per string in the caller's list. onCreateViewHolder inflates
 * adapter_giftselect and lets ButterKnife fill the HolerView fields. Binding only attaches a click
 * handler to the row root, and that handler reports the row's adapter position to the listener set
 * through setOnItemOnClickListener. The row's view contents are whatever the layout defines.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;

import java.util.List;

public class GiftWaitAdapter extends RecyclerView.Adapter<GiftWaitAdapter.HolerView> {


    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mData;
    private GiftWaitAdapter.OnItemClickListener mListener;

    public GiftWaitAdapter(Context context, List<String> data){

        this.mData = data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated view is not attached to the parent (false), so the RecyclerView can add it
        // itself while the parent's layout params still apply.
        View view = mInflater.inflate(R.layout.adapter_giftselect, viewGroup, false);
        HolerView holerView = new HolerView(view);
        ButterKnife.bind(holerView,view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(@NonNull final HolerView holder, int position) {
        String data = mData.get(position);

        // A new handler replaces the previous one each time a recycled holder is bound.
        holder.gift_root.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The position is read at click time, so it reflects the row's current place in
                // the adapter rather than the one it had at bind time.
                int position = holder.getAdapterPosition();
                if(null == mListener){
                    return ;
                }
                mListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size comes directly from the caller's list, so the caller must notify the adapter
        // after changing that list.
        return mData.size();
    }

    ////侦听器
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /////设置侦听
    public void setOnItemOnClickListener(GiftWaitAdapter.OnItemClickListener listener){
        this.mListener = listener;
    }

    /**
     * The fields stay package-private because the binding class assigns them directly.
     */
    public class HolerView extends RecyclerView.ViewHolder{

        @BindView(R.id.gift_root)
        LinearLayout gift_root;
        @BindView(R.id.gift_bg)
        ImageView gift_bg;
        @BindView(R.id.gift_type)
        TextView gift_type;
        @BindView(R.id.gift_type_1)
        TextView gift_type_1;
        @BindView(R.id.gift_type_2)
        TextView gift_type_2;
        @BindView(R.id.gift_type_3)
        TextView gift_type_3;
        @BindView(R.id.gift_type_4)
        TextView gift_type_4;
        @BindView(R.id.gift_time)
        TextView gift_time;

        public HolerView(View itemView) {
            super(itemView);
        }
    }
}
