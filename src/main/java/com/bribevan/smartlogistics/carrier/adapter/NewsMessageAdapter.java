/*
 * Shows the caller's list of messages in a RecyclerView. Each row holds a title, the content, the
 * creation time, an unread marker and a marker for messages that open a target. onCreateViewHolder
 * inflates adapter_newsmessage and binds a HolerView with ButterKnife. onBindViewHolder fills it
 * from the row at that position and attaches click handlers that report the adapter position at
 * click time. A row tap goes to mListener and a delete tap goes to mDeleteListener, and the two
 * are set through two overloads of one setter name. The list is held by reference, not copied.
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
import com.bribevan.smartlogistics.carrier.bean.MessagesResult;

import java.util.List;

public class NewsMessageAdapter extends RecyclerView.Adapter<NewsMessageAdapter.HolerView> {

    private List<MessagesResult.DataBean.RowsBean> mMessageData;
    private Context mContext;
    private LayoutInflater mInflater;

    public NewsMessageAdapter(Context context, List<MessagesResult.DataBean.RowsBean> mMessageData) {
        this.mMessageData = mMessageData;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public NewsMessageAdapter.HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_newsmessage, parent, false);
        HolerView holer = new HolerView(view);
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(final NewsMessageAdapter.HolerView holder, int position) {
        MessagesResult.DataBean.RowsBean rowsBean = mMessageData.get(position);
        holder.newsmessage_list_title.setText(rowsBean.getTitle());
        holder.newsmessage_list_content.setText(rowsBean.getContent());

        int readedType = rowsBean.getReaded();
        // Only readed == 1 hides the unread marker; 0 or any other value shows it.
        holder.newsmessage_list_red.setVisibility(readedType == 1 ? View.GONE : View.VISIBLE);

        String message_type_array[] = new String[]{"文本", "订单", "资讯"};
        //消息跳转目标类型（1.无，2.订单，3.资讯）
        int targetType = rowsBean.getTargetType();
        // The view named for the type shows the creation time.
        holder.newsmessage_list_type.setText(rowsBean.getCreateTime());
        // INVISIBLE, not GONE, keeps the marker's space when targetType is 1, so rows line up. Any
        // other target type shows the marker.
        holder.message_goto.setVisibility(targetType == 1 ? View.INVISIBLE : View.VISIBLE);

        holder.newsmessage_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // This handler has no null check, so an OnItemClickListener must be set before any
                // row can be tapped.
                mListener.onItemClick(v, position);
            }
        });

        holder.delete.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // With no delete listener set, delete taps do nothing.
                if (mDeleteListener != null) {
                    mDeleteListener.onItemDeleteClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Tracks the list's current size, so it reflects the caller's changes once the adapter is
        // notified.
        return mMessageData.size();
    }

    /**
     * Its fields are package-private so the binding class in this package can fill them.
     */
    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.newsmessage_list_ll)
        LinearLayout newsmessage_list_ll;
        @BindView(R.id.newsmessage_list_title)
        TextView newsmessage_list_title;
        @BindView(R.id.newsmessage_list_red)
        View newsmessage_list_red;
        @BindView(R.id.newsmessage_list_content)
        TextView newsmessage_list_content;
        @BindView(R.id.newsmessage_list_type)
        TextView newsmessage_list_type;
        @BindView(R.id.message_goto)
        View message_goto;
        @BindView(R.id.delete)
        Button delete;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    private OnItemClickListener mListener;


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * This overload and the one below share a name, and the argument's declared type picks between
     * them. A lambda fits both interfaces, so it needs a cast.
     */
    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }


    private OnItemDeleteClickListener mDeleteListener;

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View view, int position);
    }

    /**
     * Despite its name, this overload sets the delete listener.
     */
    public void setOnItemOnClickListener(OnItemDeleteClickListener listener) {
        this.mDeleteListener = listener;
    }


}
