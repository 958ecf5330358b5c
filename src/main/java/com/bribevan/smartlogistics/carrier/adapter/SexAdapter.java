/*
 * Shows a list of plain strings as selectable rows, each with a delete button, and reports taps on
 * either through separate listeners. Rows are inflated from item_sex_select and bound by
 * ButterKnife. onBindViewHolder sets the label and attaches two click handlers that look up the
 * holder's current position. Both listeners are installed through overloads of
 * setOnItemOnClickListener that differ only in listener type, so the argument's type decides which
 * field is set.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;

import java.util.List;

public class SexAdapter extends RecyclerView.Adapter<SexAdapter.HolerView> {
    private boolean isShowDelBtn = true;//是否显示删除按钮，此adapter中未使用

    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mData;
    private OnItemClickListener mListener;
    /**
     * Receives delete-button taps. It stays null until the OnItemDeleteClickListener overload is
     * called.
     */
    private OnItemDeleteClickListener mDeleteListener;

    public SexAdapter(Context context, List<String> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup arg0, int arg1) {
        View view = mInflater.inflate(R.layout.item_sex_select, arg0, false);
        HolerView holder = new HolerView(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        // The row shows the string at this position directly, with no lookup or formatting.
        String type = mData.get(position);
        holder.transactiondetails_list_type.setText(type);

        holder.transactiondetails_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int i = holder.getAdapterPosition();
                // A tap on the row is ignored while no row listener is set.
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(v, i);
            }
        });

        // The delete button has its own handler, so a delete tap is reported to mDeleteListener
        // and not to the row listener.
        holder.delete.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int i = holder.getAdapterPosition();
                // Like the row handler, this does nothing when no delete listener was given. The
                // adapter itself never removes the entry from mData.
                if (mDeleteListener != null){
                    mDeleteListener.onItemDeleteClick(v,i);
                }
            }
        });
    }

    /**
     * The count follows the caller's list, which the adapter holds by reference.
     */
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * A lambda or a bare null passed here is ambiguous between the two overloads, since both
     * interfaces take (View, int). A cast or a typed variable decides which listener is set.
     */
    public void setOnItemOnClickListener(OnItemDeleteClickListener deleteListener) {
        mDeleteListener = deleteListener;
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View v, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.transactiondetails_list_ll)
        LinearLayout transactiondetails_list_ll;

        @BindView(R.id.transactiondetails_list_type)
        TextView transactiondetails_list_type;

        @BindView(R.id.delete)
        Button delete;

        public HolerView(View view) {
            super(view);
        }
    }
}
