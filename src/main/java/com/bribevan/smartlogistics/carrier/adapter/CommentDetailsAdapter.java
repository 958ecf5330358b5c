/*
 * Shows comment entries as a RecyclerView list of text rows and forwards taps on a row's text to
 * one registered listener, along with that row's current position. Each holder's single text view
 * is bound by ButterKnife when the holder is created and is refilled from the entry's message on
 * every bind. The adapter reads the caller's list directly, so a change to that list needs a
 * notify call to show.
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
import com.bribevan.smartlogistics.carrier.bean.CommentDetailsBean;

import java.util.List;

public class CommentDetailsAdapter extends RecyclerView.Adapter<CommentDetailsAdapter.HolerView> {

    private List<CommentDetailsBean> mData;

    private Context mContext;
    private LayoutInflater mInflater;
    private CommentDetailsAdapter.OnItemClickListener mListener;

    public CommentDetailsAdapter(Context mContext, List<CommentDetailsBean> mData) {
        this.mData = mData;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public CommentDetailsAdapter.HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_commentdetails_comment, parent, false);
        CommentDetailsAdapter.HolerView holer = new CommentDetailsAdapter.HolerView(view);
        // Without this bind the holder's text field stays null and setText in onBindViewHolder
        // fails.
        ButterKnife.bind(holer, view);

        return holer;
    }

    @Override
    public void onBindViewHolder(CommentDetailsAdapter.HolerView holder, int position) {
        CommentDetailsBean commentDetailsBean = mData.get(position);
            holder.text.setText(commentDetailsBean.getMsg());
        // A new click listener is set on every bind and replaces the one from the holder's
        // previous row.
        holder.text.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                // Read when tapped, so the position follows later inserts or removals; it is
                // NO_POSITION (-1) once the row is detached.
                int position = holder.getAdapterPosition();
                if (mListener != null) {
                    mListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.recentlyused_txt)
        TextView text;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only one listener is held, so a later call replaces it, and null turns tap reporting off.
     */
    public void setOnItemOnClickListener(CommentDetailsAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onItemClick(View v, int position);
    }
}
