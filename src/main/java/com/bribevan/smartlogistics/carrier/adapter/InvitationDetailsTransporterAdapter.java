/*
 * Shows a list of transporter records as ship cards in a RecyclerView. The constructor keeps the
 * caller's list, whose size drives getItemCount and whose entries are read by position at bind
 * time. onCreateViewHolder inflates a row and binds its view fields through ButterKnife.
 * onBindViewHolder fills the ship text lines and the certification status from one record.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.app.Activity;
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
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsListResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

import java.util.List;

public class InvitationDetailsTransporterAdapter extends RecyclerView.Adapter<InvitationDetailsTransporterAdapter.HolerView> {

    /**
     * The caller's list, kept by reference; changes to it show only after the caller notifies the
     * adapter.
     */
    private List<UserPromotionsListResult.DataBean.RowsBean.TransportersBean> mData;

    /**
     * Used to resolve the status text colours during binding.
     */
    private Activity mContext;
    private OnItemClickListener mListener;
    private LayoutInflater mInflater;

    public InvitationDetailsTransporterAdapter(Activity context, List<UserPromotionsListResult.DataBean.RowsBean.TransportersBean> data) {
        this.mData = data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_invitationdetails_transporter, parent, false);
        // Replaces whatever parameters inflation gave the row, so it spans the full width and
        // grows with its content.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        HolerView holder = new HolerView(view);
        // Fills the holder's view fields through the matching _ViewBinding class, which throws if
        // the layout lacks any of them.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        UserPromotionsListResult.DataBean.RowsBean.TransportersBean bean = mData.get(position);
        // A null entry returns early, so the recycled row keeps the text of whatever record it
        // last showed.
        if (bean == null) {
            return;
        }

        holder.inv_ship_name_1.setText(bean.getName());
        // Each line is a grey HTML label followed by the value, and string concatenation turns a
        // null value into the word null. Net weight gets a tonne suffix, and hold depth and full
        // draft get a metre suffix.
        AppUtils.setTextWithHtml(holder.inv_ship_mmsi, "<font color='#B5B5B5' >AIS码(MMSI)：</font>" + bean.getMmsi());
        AppUtils.setTextWithHtml(holder.inv_ship_name, "<font color='#B5B5B5' >船舶名称：</font>" + bean.getName());
        AppUtils.setTextWithHtml(holder.inv_ship_alias, "<font color='#B5B5B5' >别名：</font>" + bean.getAlias());
        AppUtils.setTextWithHtml(holder.inv_ship_type, "<font color='#B5B5B5' >船舶类型：</font>" + bean.getShipTypeStr());
        AppUtils.setTextWithHtml(holder.inv_ship_cockpitFloor, "<font color='#B5B5B5' >驾驶舱楼层：</font>" + bean.getCockpitFloorStr());
        AppUtils.setTextWithHtml(holder.inv_ship_coverDevice, "<font color='#B5B5B5' >封仓篷布：</font>" + bean.getCoverDeviceStr());
        AppUtils.setTextWithHtml(holder.inv_ship_dwct, "<font color='#B5B5B5' >净载重量：</font>" + bean.getDwct() + "吨");
        AppUtils.setTextWithHtml(holder.inv_ship_holdDepth, "<font color='#B5B5B5' >货舱深度：</font>" + bean.getHoldDepth() + "米");
        AppUtils.setTextWithHtml(holder.inv_ship_fullDraft, "<font color='#B5B5B5' >满载吃水：</font>" + bean.getFullDraft() + "米");
        // The text first reads certified only for status 1 and not certified for any other value.
        // The switch below then sets the colour and, for status 1, replaces the text with idle or
        // in transport.
        holder.inv_ship_auditStatus.setText("（" + (bean.getAuditStatus() == 1 ? "已认证" : "未认证") + "）");
        // Example: status 1 with idle 1 ends as green (空闲中), and with idle 0 as green (运输中).
        // Status 2 ends as red (未认证) and status 3 as green (未认证). A value outside 0 to 4 matches
        // no case and keeps the colour last set on this recycled view.
        switch (bean.getAuditStatus()) {
            case 0:
                holder.inv_ship_auditStatus.setTextColor(AppUtils.getColor(mContext, R.color.blackColor));
                break;
            case 1://已认证
                holder.inv_ship_auditStatus.setTextColor(AppUtils.getColor(mContext, R.color.greenColor));
                holder.inv_ship_auditStatus.setText("（" + (bean.getIdle() == 1 ? "空闲中" : "运输中") + "）");
                break;
            case 2:
                holder.inv_ship_auditStatus.setTextColor(AppUtils.getColor(mContext, R.color.redColor));
                break;
            case 3:
                holder.inv_ship_auditStatus.setTextColor(AppUtils.getColor(mContext, R.color.greenColor));
                break;
            case 4:
                holder.inv_ship_auditStatus.setTextColor(AppUtils.getColor(mContext, R.color.redColor));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Holds the row's views. Its field list must match the binding class, which assigns and clears
     * each field by name.
     */
    @SuppressWarnings("all")
    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.inv_img)
        ImageView inv_img;
        @BindView(R.id.inv_name)
        TextView inv_name;
        @BindView(R.id.inv_time)
        TextView inv_time;
        @BindView(R.id.inv_auth)
        TextView inv_auth;
        @BindView(R.id.inv_phone)
        TextView inv_phone;
        @BindView(R.id.inv_phone_call)
        ImageView inv_phone_call;
        @BindView(R.id.inv_ship_root)
        LinearLayout inv_ship_root;
        @BindView(R.id.inv_ship)
        LinearLayout inv_ship;
        @BindView(R.id.inv_ship_info)
        LinearLayout inv_ship_info;
        @BindView(R.id.inv_f)
        ImageView inv_f;
        @BindView(R.id.inv_ship_mmsi)
        TextView inv_ship_mmsi;
        @BindView(R.id.inv_ship_name)
        TextView inv_ship_name;

        @BindView(R.id.inv_ship_name_1)
        TextView inv_ship_name_1;
        @BindView(R.id.inv_ship_alias)
        TextView inv_ship_alias;
        @BindView(R.id.inv_ship_type)
        TextView inv_ship_type;
        @BindView(R.id.inv_ship_cockpitFloor)
        TextView inv_ship_cockpitFloor;
        @BindView(R.id.inv_ship_coverDevice)
        TextView inv_ship_coverDevice;
        @BindView(R.id.inv_ship_dwct)
        TextView inv_ship_dwct;
        @BindView(R.id.inv_ship_holdDepth)
        TextView inv_ship_holdDepth;
        @BindView(R.id.inv_ship_fullDraft)
        TextView inv_ship_fullDraft;
        @BindView(R.id.inv_ship_auditStatus)
        TextView inv_ship_auditStatus;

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
