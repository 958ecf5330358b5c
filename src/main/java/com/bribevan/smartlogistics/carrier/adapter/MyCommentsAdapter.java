/*
 * Shows a list of comment records in a RecyclerView. onCreateViewHolder inflates each row and
 * binds its views. onBindViewHolder fills the row from the record at that position: the
 * consignor's avatar and name, the day part of the creation time, the star rating, the tags and
 * the text. The adapter keeps the caller's list by reference, so getItemCount follows its size.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.CrirCommentsResult;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import java.util.List;

public class MyCommentsAdapter extends RecyclerView.Adapter<MyCommentsAdapter.HolerView> {

    private List<CrirCommentsResult.DataBean.RowsBean> mData;

    private Context mContext;
    private OnItemClickListener mListener;
    private LayoutInflater mInflater;

    public MyCommentsAdapter(Context context, List<CrirCommentsResult.DataBean.RowsBean> data) {
        this.mData = data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_mycomments, parent, false);
        // Forces full width and content height on the row, replacing the parameters set by
        // inflation.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        HolerView holder = new HolerView(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        CrirCommentsResult.DataBean.RowsBean crirCommentsBean = mData.get(position);

        // With no consignor, the avatar falls back to the placeholder and the name is cleared.
        CrirCommentsResult.DataBean.RowsBean.ConsignorBean consignor = crirCommentsBean.getConsignor();
        if (consignor != null) {
            GlideUtils.loadImageCrop(mContext, consignor.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, holder.head);
            // Anonymous comments still load the consignor's avatar but hide the nickname behind
            // asterisks; any anonymous value other than 1 shows the nickname.
            if (1 == crirCommentsBean.getAnonymous()) {
                holder.name.setText("******");
            } else {
                holder.name.setText(consignor.getNickname());
            }
        } else {
            holder.head.setImageResource(R.mipmap.app_def);
            holder.name.setText("");
        }

        // Trimming first keeps a leading space from making the first split element empty. A value
        // like 'day time' shows only 'day', and a value with no space shows whole. If it is empty
        // after trimming, the time view is not written and keeps the text of the previous record
        // on this recycled row.
        String createTimeStr = crirCommentsBean.getCreateTime().trim();
        if (!StringUtils.isEmpty(createTimeStr)) {
            String[] split = createTimeStr.split(" ");
            holder.time.setText(split[0]);
        }

        holder.star.setRating(crirCommentsBean.getStarRatingNum());

        List<String> tags = crirCommentsBean.getTags();
        // Tags go one per line: [a, b] becomes "a" newline "b". A null or empty list clears flag.
        if (null != tags && tags.size() > 0) {
            // StringBuffer joins the tags, and a null element is appended as the text null.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < tags.size(); i++) {
                if (0 != i) {
                    sb.append("\n");
                }
                String tag = tags.get(i);
                sb.append(tag);
            }
            holder.flag.setText(sb.toString());
        } else {
            holder.flag.setText("");
        }
        // Content is set on every bind, so a recycled row never keeps the previous comment text.
        holder.content.setText(crirCommentsBean.getContent());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    @SuppressWarnings("all")
    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.star)
        RatingBar star;
        @BindView(R.id.flag)
        TextView flag;
        @BindView(R.id.content)
        TextView content;

        public HolerView(View view) {
            super(view);
        }
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
