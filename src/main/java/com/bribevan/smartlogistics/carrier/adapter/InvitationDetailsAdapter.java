/*
 * Lists invited users from a promotions result in a RecyclerView. Each row shows a name, avatar,
 * join time, audit label, phone number and a call icon. onCreateViewHolder inflates the row and
 * connects its views to a HolerView. onBindViewHolder fills them from the entry at that position.
 * Clicking the call icon opens the phone popup from AppUtils for that entry's number. If the
 * entry's transporters list is not empty, a container is shown, and clicking it opens
 * InvitationDetailsTransportersActivity with the whole entry. The adapter keeps an Activity and
 * passes it to both actions.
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
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsListResult;
import com.bribevan.smartlogistics.carrier.ui.activity.InvitationDetailsTransportersActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import java.util.List;

public class InvitationDetailsAdapter extends RecyclerView.Adapter<InvitationDetailsAdapter.HolerView> {

    private List<UserPromotionsListResult.DataBean.RowsBean> mData;
    /**
     * Typed as Activity, not Context, because it is the value handed to
     * AppUtils.showPopwindowForPhone and AppUtils.jumpActivity.
     */
    private Activity mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;


    public InvitationDetailsAdapter(Activity context, List<UserPromotionsListResult.DataBean.RowsBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.adapter_invitationdetails, parent, false);
        // Forces each row to take the full width and its content height, whatever layout params
        // the row layout's root gave it.
        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holer = new HolerView(inflate);
        ButterKnife.bind(holer, inflate);
        return holer;
    }

    @Override
    public void onBindViewHolder(HolerView holder, final int position) {
        final UserPromotionsListResult.DataBean.RowsBean dataBean = mData.get(position);
        // A null entry returns at once and leaves the holder untouched, so a recycled row keeps
        // the texts of the entry it showed before.
        if (dataBean == null) {
            return;
        }

        String realname = dataBean.getRealname();
        // Falls back to the nickname when realname is null or empty. For example, an empty
        // realname with a nickname set shows the nickname.
        realname = StringUtils.isEmpty(realname) ? dataBean.getNickname() : realname;
        holder.inv_name.setText(realname);
        // The label is visible only when audit status is exactly 1. Its text is still set for
        // other statuses, while it stays hidden.
        holder.inv_auth.setVisibility(dataBean.getAuditStatus() == 1 ? View.VISIBLE : View.GONE); // 认证状态
        holder.inv_auth.setText(dataBean.getAuditStatuStr());
        String mobile = dataBean.getMobile();
        // A missing or empty number is shown as blank text.
        holder.inv_phone.setText(StringUtils.isEmpty(mobile) ? "" : mobile);
        holder.inv_time.setText(dataBean.getCreateTime());
        // The default avatar drawable is passed for both fallback images.
        GlideUtils.loadImageToImageView(mContext, dataBean.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, holder.inv_img);

        holder.inv_phone_call.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The number is read again when the click happens. Only null stops the click here,
                // so an empty number still reaches the popup.
                if (dataBean.getMobile() == null) {
                    return;
                }
                // The popup text asks whether to contact this user directly.
                AppUtils.showPopwindowForPhone(mContext, mInflater, dataBean.getMobile(), "是否直接联系该用户？");
            }
        });

        // Visible only when transporters is not null and has at least one entry. For example, an
        // empty list hides the container.
        holder.show_ship_root.setVisibility(dataBean.getTransporters() == null || dataBean.getTransporters().size() == 0 ? View.GONE : View.VISIBLE);
        // The click handler is set whether or not the container is shown. A view set to GONE
        // receives no clicks.
        holder.show_ship_root.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The whole entry is passed to the activity, not only its transporters list.
                AppUtils.jumpActivity(mContext, InvitationDetailsTransportersActivity.class, dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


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
        @BindView(R.id.show_ship_root)
        LinearLayout show_ship_root;


        /**
         * The ship views below are found the same way as the person views. Their ids must
         * therefore exist in the row layout too.
         */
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

        public HolerView(View inflate) {
            super(inflate);
        }
    }
}
