/*
 * Shows cargo categories as RecyclerView rows, each with an icon loaded through GlideUtils and a
 * name. Selection is tracked as one position; a tap sets it and rebinding highlights the goods_ll
 * container of the matching row. The four-argument constructor also takes a default index, reports
 * it to the activity at once, and lets binding select that row until the user taps one. A click
 * listener must be set before any row is tapped.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.carrier.interfaces.IRechargeActivity;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

import java.util.List;

/**
 * @Package: com.bribevan.smartlogistics.carrier.adapter
 */
public class SelectGoodsTypeAdapterBack extends RecyclerView.Adapter<SelectGoodsTypeAdapterBack.ViewHolder> {
    private List<CargoCatgsResult.DataBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Selected position, or -1 if none. The click handler and the default path both write it.
     */
    private int mposition = -1;
    /**
     * Default index from the second constructor. It stays -1 when the two-argument constructor is
     * used, and values outside 0..size-1 are ignored during binding.
     */
    private int mSelectDefaultIndex = -1;

    public SelectGoodsTypeAdapterBack(Context context, List<CargoCatgsResult.DataBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public SelectGoodsTypeAdapterBack(Context context, List<CargoCatgsResult.DataBean> data,int selectDefaultIndex,IRechargeActivity  activity ) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        //设置默认选项，并通知界面
        mSelectDefaultIndex = selectDefaultIndex;
        // Called during construction, before any row is bound. The index is passed unchecked, even
        // when it is outside the list range.
        activity.selectDefault(selectDefaultIndex);


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        View view = mInflater.inflate(R.layout.adapter_selectgoodstype_goods, parent, false);
        //创建ViewHolder
        ViewHolder holder = new ViewHolder(view);
        //绑定对象
        ButterKnife.bind(holder, view);
        //设置点击事件
        view.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The current adapter position of the tapped holder becomes the selection. Rows
                // selected before keep their highlight until they are rebound.
                mposition = holder.getAdapterPosition();
                holder.goods_ll.setSelected(true);
                mListener.onItemClick(v, mposition);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CargoCatgsResult.DataBean data = mData.get(position);
        // Loads the entry's icon, passing the same grey rounded drawable for both drawable
        // arguments.
        GlideUtils.loadImageToImageView(mContext,data.getIcon(),R.drawable.circular_grey_degrees_10,R.drawable.circular_grey_degrees_10,holder.goods_image);
        holder.goods_name.setText(data.getName());
        // The highlight is on the container, not the label. Both branches are needed so recycled
        // holders do not keep an old selection.
        if(mposition == position){
            holder.goods_ll.setSelected(true);
        }else{
            holder.goods_ll.setSelected(false);
        }

        // Example: with 5 categories and default 0, the checks pass (4 >= 0 and 0 >= 0). The first
        // bind of row 0 before any tap sets mposition to 0.
        if (mData.size() - 1 >= mSelectDefaultIndex && mSelectDefaultIndex >= 0) {
            // Without braces, this if governs the whole nested if below it.
            if (mposition == -1) //用户没有选择，采用默认值
                if (mSelectDefaultIndex == holder.getAdapterPosition()) {
                    mposition = holder.getAdapterPosition();
                    holder.goods_ll.setSelected(true);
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
         * The row container whose selected state marks the chosen category.
         */
        @BindView(R.id.goods_ll)
        LinearLayout goods_ll;

        @BindView(R.id.goods_image)
        ImageView goods_image;

        @BindView(R.id.goods_name)
        TextView goods_name;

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
