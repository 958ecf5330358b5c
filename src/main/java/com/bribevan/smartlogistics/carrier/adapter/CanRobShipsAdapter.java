/*
 * Lists ships in a RecyclerView with a single-selection check icon, a status tag and an optional
 * delete button. Tapping a row stores its position in mPosition, redraws every row so that only
 * that row shows the checked icon, and then reports the tap; delete taps go to a separate
 * listener. The tag's text, colour and border come from the ship's audit status and idle text.
 * Both listener types are declared in ShipListAdapter, and the two setters share one name, so the
 * argument type decides which listener is set.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.TransportersListResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import java.util.List;

public class CanRobShipsAdapter extends RecyclerView.Adapter<CanRobShipsAdapter.HolerView> {

    /**
     * Audit status for which the tag shows the idle text, coloured by idle state, instead of the
     * audit text.
     */
    private static final int BUSY_CODE = 1;
    private List<TransportersListResult.DataBean.RowsBean> mData;

    private Context mContext;
    private LayoutInflater mInflater;
    private ShipListAdapter.OnItemClickListener mListener;

    private ShipListAdapter.OnItemDeleteClickListener mDeleteListener;

    /**
     * Set by the three-argument constructor; the two-argument one leaves it true.
     */
    private boolean isShowDelBtn = true; // 默认按钮显示

    public CanRobShipsAdapter(Context context, List<TransportersListResult.DataBean.RowsBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public CanRobShipsAdapter(Context context, List<TransportersListResult.DataBean.RowsBean> data, boolean isShowDelBtn) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.isShowDelBtn = isShowDelBtn;
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_can_robships, parent, false);
        final HolerView holer = new HolerView(view);
        ButterKnife.bind(holer, view);

        return holer;
    }

    /**
     * Position of the selected row; -1 means no row has been tapped, so no row starts checked. It
     * is not shifted when items are inserted or removed.
     */
    private int mPosition = -1;

    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        if (mData.size()<0&&mData==null){
            return;
        }
        // The icon is set on every bind because a recycled holder still shows the icon from the
        // row it last displayed.
        if (position == mPosition) {
            // 设置选中背景
            setBackCheckGb(holder, R.drawable.ic_svg_single_checked);
        } else {
            setBackCheckGb(holder, R.drawable.ic_svg_single_unselected);
        }
        TransportersListResult.DataBean.RowsBean rowsBean = mData.get(position);
        holder.transactiondetails_list_type.setText(rowsBean.getName());  // 运输船名称
        // getDwct() is unboxed with doubleValue(), so a null weight throws NullPointerException.
        holder.transactiondetails_list_time.setText("MMSI：" + rowsBean.getMmsi() + "       载重：" + StringUtils.formatMoney2(rowsBean.getDwct().doubleValue()) + "吨"); // mmsi 载重
        int auditStatus = rowsBean.getAuditStatus();
        String idleStr = rowsBean.getIdleStr();
        // Example: auditStatus 1 with idle text "空闲中" shows "空闲中"; any other status shows
        // getAuditStatuStr().
        holder.transactiondetails_list_money.setText(auditStatus == BUSY_CODE ? idleStr : rowsBean.getAuditStatuStr());
        // Visibility is set on every bind so that a recycled row never keeps its old state; an
        // idle value of 2 then hides the button even when isShowDelBtn is true.
        holder.delete.setVisibility(isShowDelBtn ? View.VISIBLE : View.GONE);
        if (rowsBean.getIdle() == 2) {
            holder.delete.setVisibility(View.GONE);
        }
        if (auditStatus == BUSY_CODE) {
            // A String switch throws NullPointerException if idleStr is null. Idle texts other
            // than the two listed leave the tag's colour and background as they were.
            switch (idleStr) {
                case "空闲中":
                    setTextColor(holder, R.color.color_1455D6);
                    setBackgroundRes(holder, R.drawable.shape_leisure_stroke_bg_11);
                    break;
                case "运输中":
                    setTextColor(holder, R.color.color_FF3B30);
                    setBackgroundRes(holder, R.drawable.shape_transport_stroke_bg_11);
                    break;
                default:
                    break;
            }
        } else {
            // Every status other than 1 gets the grey text and the audit border.
            setTextColor(holder, R.color.color_999999);
            setBackgroundRes(holder, R.drawable.shape_audit_stroke_bg_11);
        }
        holder.transactiondetails_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // notifyDataSetChanged rebinds every row so that the previously checked row is
                // drawn unchecked; the selection changes even when no listener is set.
                mPosition = position;
                notifyDataSetChanged();
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(v, position);
            }
        });
        holder.delete.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Read at tap time, so the position reflects later list changes; it is -1 if the
                // row is detached.
                int position = holder.getAdapterPosition();
                if (mDeleteListener != null) {
                    mDeleteListener.onItemDeleteClick(v, position);
                }
            }
        });
    }

    /**
     * Sets the drawable as the icon view's background, not as its image source.
     */
    private void setBackCheckGb(HolerView holder, int resId) {
        Drawable backgroundGb = mContext.getResources().getDrawable(resId);
        holder.checkStatusIv.setBackground(backgroundGb);
    }

    private void setBackgroundRes(HolerView holder, int resId) {
        holder.transactiondetails_list_money.setBackgroundResource(resId);
    }

    private void setTextColor(HolerView holder, int colorResId) {
        // The colour is resolved through AppUtils rather than through the adapter's own context.
        holder.transactiondetails_list_money.setTextColor(AppUtils.getColor(colorResId));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.transactiondetails_list_ll)
        RelativeLayout transactiondetails_list_ll;
        @BindView(R.id.transactiondetails_list_type)
        TextView transactiondetails_list_type;
        @BindView(R.id.transactiondetails_list_time)
        TextView transactiondetails_list_time;
        @BindView(R.id.transactiondetails_list_money)
        TextView transactiondetails_list_money;
        @BindView(R.id.delete)
        Button delete;
        @BindView(R.id.checkStatusIv)
        ImageView checkStatusIv;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    /**
     * Overload that the compiler picks for a ShipListAdapter.OnItemClickListener; a bare null
     * argument would not compile because both overloads accept it.
     */
    public void setOnItemOnClickListener(ShipListAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Same method name, but this overload stores the delete listener.
     */
    public void setOnItemOnClickListener(ShipListAdapter.OnItemDeleteClickListener listener) {
        this.mDeleteListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onItemClick(View v, int position);
    }

    public interface OnItemDeleteClickListener {
        /**
         * item点击事件
         */
        void onItemDeleteClick(View v, int position);
    }
}
