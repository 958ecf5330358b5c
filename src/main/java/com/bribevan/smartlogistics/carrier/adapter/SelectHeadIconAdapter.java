/*
 * Shows a grid or list of avatar images in a RecyclerView and lets the user pick one. A single
 * position, mposition, marks the chosen avatar: its container is set selected and the head_select
 * marker is made visible. A tap updates the position and either calls an optional listener or,
 * when there is no listener, asks for the previously chosen row to be redrawn. The three-argument
 * constructor gives a default row that binding selects while nothing has been tapped.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.SelectHeadIconResult;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

import java.util.List;

/**
 * @Package: com.bribevan.smartlogistics.carrier.adapter
 */
public class SelectHeadIconAdapter extends RecyclerView.Adapter<SelectHeadIconAdapter.ViewHolder> {
    private List<SelectHeadIconResult.DataBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    String mAvatar;
    /**
     * Chosen adapter position, or -1 if none. The click handler and the default path both write
     * it.
     */
    private int mposition = -1;
    /**
     * Default avatar index. It is -1 for the two-argument constructor and only applies within
     * 0..size-1.
     */
    private int mSelectDefaultIndex = -1;

    public SelectHeadIconAdapter(Context context, List<SelectHeadIconResult.DataBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    public SelectHeadIconAdapter(Context context, List<SelectHeadIconResult.DataBean> data, int selectDefaultIndex) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mSelectDefaultIndex = selectDefaultIndex;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        View view = mInflater.inflate(R.layout.adapter_selectheadicon, parent, false);
        //创建ViewHolder
        ViewHolder holder = new ViewHolder(view);
        //绑定对象
        ButterKnife.bind(holder, view);
        //设置点击事件
        view.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The old value must be read before mposition is overwritten on the next line,
                // because it names the row to redraw.
                int previous = mposition;
                mposition = holder.getAdapterPosition();
                holder.head_icon_ll.setSelected(true);
                // The check mark follows the container's selected state, which the line above has
                // just set to true.
                holder.head_select.setVisibility(holder.head_icon_ll.isSelected() ? View.VISIBLE : View.GONE);
                // Unlike the other adapters, the listener is optional here. Without one, the click
                // still marks the row, and the row chosen before is redrawn unmarked.
                if (mListener == null) {
                   // Clicking the same row again gives previous equal to mposition, so the rebind
                   // keeps that row selected.
                   if (previous != -1) notifyItemChanged(previous);
                   return;
                }
                mListener.onItemClick(v, mposition);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SelectHeadIconResult.DataBean data = mData.get(position);
        GlideUtils.loadImageToImageViewCrop(mContext, data.getUrl(), R.drawable.circular_white_degrees_10, R.drawable.circular_white_degrees_10, holder.head_icon);
        if (mposition == position) {
            holder.head_icon_ll.setSelected(true);
        } else {
            holder.head_icon_ll.setSelected(false);
        }
        // Recycled holders may carry an old marker, so visibility is recomputed on every bind.
        holder.head_select.setVisibility(holder.head_icon_ll.isSelected() ? View.VISIBLE : View.GONE);

        // Example: with default 0 and no tap yet, the first bind of row 0 compares -1 with 0 and
        // hides the marker. This block then sets mposition to 0 and selects the row, so the
        // visibility is recomputed below to show the marker.
        if (mData.size() - 1 >= mSelectDefaultIndex && mSelectDefaultIndex >= 0) {
            if (mposition == -1) {//用户没有选择，采用默认值
                if (mSelectDefaultIndex == holder.getAdapterPosition()) {
                    mposition = holder.getAdapterPosition();
                    holder.head_icon_ll.setSelected(true);
                }
            }
            holder.head_select.setVisibility(holder.head_icon_ll.isSelected() ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_icon_ll)
        LinearLayout head_icon_ll;

        @BindView(R.id.head_icon)
        ImageView head_icon;

        @BindView(R.id.head_select)
        ImageView head_select;


        public ViewHolder(View view) {
            super(view);

        }
    }

    private OnItemClickListener mListener;

    //声明方法，给外面用来传递监听器对象的
    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
    //获取当前设置的监听器对象
    public OnItemClickListener getOnItemOnClickListener() {
         // Returns the current listener, or null if none has been set. The click handler uses that
         // null case to decide whether to redraw the previous row itself.
         return  mListener;
    }

    //自定义一个接口，用来回调点击操作，参数自定义
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }


}
