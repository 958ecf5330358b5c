/*
 * Lists the child entries of a goods-type result as tappable text rows in a RecyclerView. It keeps
 * a single selected position, which the click handler sets and onBindViewHolder compares against
 * each row to set the label's selected state. When nothing has been tapped yet, a default index in
 * range can select its row during binding. Taps go to the listener set with
 * setOnItemOnClickListener, which has to be set before the first tap.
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
public class SelectGoodsType2Adapter extends RecyclerView.Adapter<SelectGoodsType2Adapter.ViewHolder> {
    private List<SelectGoodsTypeResult.DataBean.ChildrenBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Selected adapter position, with -1 meaning nothing selected yet. Written on tap and on the
     * default path, and read on every bind.
     */
    private int mposition = -1;
    /**
     * Default row index. It takes effect only if it falls within 0..size-1 and nothing has been
     * tapped.
     */
    private int mSelectDefaultIndex = -1;

    public SelectGoodsType2Adapter(Context context, List<SelectGoodsTypeResult.DataBean.ChildrenBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        View view = mInflater.inflate(R.layout.adapter_selectgoodstype_ton2, parent, false);
        //创建ViewHolder
        ViewHolder holder = new ViewHolder(view);
        //绑定对象
        ButterKnife.bind(holder, view);
        //设置点击事件
        view.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Uses the holder's live position. Only this row is marked here; a previously
                // selected row loses its highlight only when it is rebound.
                mposition = holder.getAdapterPosition();
                holder.goods_type.setSelected(true);
                mListener.onItemClick(v, mposition);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SelectGoodsTypeResult.DataBean.ChildrenBean data = mData.get(position);
        holder.goods_type.setText(data.getName());
        // Recycled holders carry their last state, so selection is set explicitly either way. With
        // mposition 0, only the holder bound at position 0 ends up selected.
        if (mposition == position) {
            holder.goods_type.setSelected(true);
        } else {
            holder.goods_type.setSelected(false);
        }
        // Example: with 3 children and default 2, the range check passes (2 >= 2 and 2 >= 0).
        // Binding row 2 before any tap sets mposition to 2 and highlights it.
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

        /**
         * Set by ButterKnife.bind in onCreateViewHolder; it is null before that call.
         */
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
