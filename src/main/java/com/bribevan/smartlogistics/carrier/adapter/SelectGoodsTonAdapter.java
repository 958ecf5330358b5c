/*
 * Shows weight options as selectable text rows in a RecyclerView and sends taps to a listener set
 * from outside. One shared index, mposition, records the selected row: a tap writes it, and every
 * bind reads it to decide whether that row's label is drawn selected. A default index can also
 * select a row when it is bound while nothing has been tapped. The listener must be set before any
 * row is tapped, because the click handler calls it directly.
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
import com.bribevan.smartlogistics.carrier.bean.SelectGoodsTypeResult;

import java.util.List;

/**
 * @Package: com.bribevan.smartlogistics.carrier.adapter
 */
public class SelectGoodsTonAdapter extends RecyclerView.Adapter<SelectGoodsTonAdapter.ViewHolder> {
    private List<SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Adapter position of the selected row, or -1 while none is selected. Shared by the click
     * handler and onBindViewHolder.
     */
    private int mposition = -1;
    /**
     * Row to preselect when the user has not tapped yet. The default applies only when the value
     * lies in 0..size-1.
     */
    private int mSelectDefaultIndex = -1;

    public SelectGoodsTonAdapter(Context context, List<SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        View view = mInflater.inflate(R.layout.adapter_selectgoodstype_ton, parent, false);
        //创建ViewHolder
        ViewHolder holder = new ViewHolder(view);
        //绑定对象
        ButterKnife.bind(holder, view);
        //设置点击事件
        view.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the holder's current position rather than a captured one, so the index
                // stays right after items move. Other rows are not redrawn here and keep their old
                // highlight until they are bound again.
                mposition = holder.getAdapterPosition();
                holder.goods_type.setSelected(true);
                mListener.onItemClick(v, mposition);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean data = mData.get(position);
        holder.goods_type.setText(data.getName());
        // Both branches are needed because holders are recycled. With mposition 2, row 2 is drawn
        // selected, and a holder reused for row 5 has its earlier highlight cleared.
        if (mposition == position) {
            holder.goods_type.setSelected(true);
        } else {
            holder.goods_type.setSelected(false);
        }

        // Example: with 4 items and default 1, the checks 3 >= 1 and 1 >= 0 pass. While nothing
        // has been tapped, binding row 1 sets mposition to 1, so later binds treat that row as
        // chosen.
        if (mData.size() - 1 >= mSelectDefaultIndex && mSelectDefaultIndex >= 0) {
            if (mposition == -1) {//用户没有选择，采用默认值
                if (mSelectDefaultIndex == holder.getAdapterPosition()) {
                    mposition = holder.getAdapterPosition();
                    holder.goods_type.setSelected(true);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_type)
        TextView goods_type;

        public ViewHolder(View view) {
            super(view);

        }
    }

    private OnItemClickListener mListener;

    //声明方法，给外面用来传递监听器对象的
    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    //自定义一个接口，用来回调点击操作，参数自定义
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
