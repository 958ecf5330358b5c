/*
 * Shows one order row as a card in fragment_home_order and opens OrdersInfoActivity with the row
 * id on tap, built on BaseFragment instead of a plain Fragment. It gives the layout through
 * getContentView and fills the views in its lazyLoad override, using the mActivity and mContext
 * fields inherited from BaseFragment. It has no EventBus use: with no row set, lazyLoad just
 * returns and the views stay as the layout defines them.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.bean.HomeOrderFragmentBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

public class HomeLogisOrderFragmentBack extends BaseFragment {

    @BindView(R.id.home_withwaybill)
    LinearLayout home_withwaybill;
    @BindView(R.id.plan_id)
    TextView plan_id;
    @BindView(R.id.plan_start)
    TextView plan_start;
    @BindView(R.id.plan_end)
    TextView plan_end;
    @BindView(R.id.plan_statu)
    TextView plan_statu;
    @BindView(R.id.plan_type)
    TextView plan_type;
    @BindView(R.id.plan_image)
    ImageView plan_image;

    private HomeOrderFragmentBean mBean;
    /**
     * The row the card shows. Only the RowsBean constructor or the matching getInstance overload
     * sets it.
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;

    public HomeLogisOrderFragmentBack() {
    }

    public HomeLogisOrderFragmentBack(HomeOrderFragmentBean bean) {
        mBean = bean;
    }

    public HomeLogisOrderFragmentBack(OrdersResult.DataBean.RowsBean mRowsBean) {
        this.mRowsBean = mRowsBean;
    }

    public static Fragment getInstance(HomeOrderFragmentBean bean) {
        return new HomeLogisOrderFragmentBack(bean);
    }

    public static Fragment getInstance(OrdersResult.DataBean.RowsBean mRowsBean) {
        return new HomeLogisOrderFragmentBack(mRowsBean);
    }

    @OnClick({R.id.home_withwaybill})
    public void onClick(View view) {
        // A click for which AppUtils.isFastClick() returns true is dropped by the empty branch.
        if (AppUtils.isFastClick()) {
        } else {
            switch (view.getId()) {
                case R.id.home_withwaybill:
                    // With no row there is no id to open, so the tap is ignored.
                    if (mRowsBean != null) {
                        AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, Long.valueOf(mRowsBean.getId()));
                    }
                    break;
                default:
            }
        }
    }

    @Override
    public void initView() {
    }


    @Override
    public void lazyLoad() {
        // Requires mRowsBean. When built with the no-arg or HomeOrderFragmentBean constructor it
        // is null, and the views are left unfilled.
        if (mRowsBean == null) {
            return;
        }
        // These first writes are replaced below: plan_id by the underlined HTML id, and start, end
        // and type by labelled text.
        plan_id.setText(mRowsBean.getId() + "");
        plan_start.setText(mRowsBean.getOriginRegionName() + "");
        plan_end.setText(mRowsBean.getTargetRegionName() + "");
        plan_type.setText(mRowsBean.getCargoCatgName() + "");
        plan_statu.setText(mRowsBean.getStatuStr());
        AppUtils.setTextWithHtml(plan_id, "运单编号：<u>" + mRowsBean.getId() + "</u>");
        // A long press on plan_id copies the bare id, not the labelled HTML text.
        AppUtils.onLongClickCopyTextView(mActivity, plan_id, mRowsBean.getId() + "");
        plan_type.setText("货物类型：" + mRowsBean.getCargoCatgName());
        plan_start.setText("始发地点：" + mRowsBean.getOriginRegionName() + "-" + mRowsBean.getOriginName());
        plan_end.setText("目的地点：" + mRowsBean.getTargetRegionName() + "-" + mRowsBean.getTargetName());
        // The row's cargo-category icon value is loaded into plan_image through GlideUtils, using
        // mContext.
        GlideUtils.loadImageToImageView2(mContext, mRowsBean.getCargoCatgIcon(), plan_image);
        // Same colour mapping as HomeLogisOrderFragment. For example, status 23 gives red, 35
        // green, 10 black, and 30, 31 or an unlisted value such as 0 gives selectColor.
        switch (mRowsBean.getStatus()) {
            case 10:
                plan_statu.setTextColor(AppUtils.getColor(mContext, R.color.blackColor));
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                plan_statu.setTextColor(AppUtils.getColor(mContext, R.color.redColor));
                break;
            case 30:
            case 31:
                plan_statu.setTextColor(AppUtils.getColor(mContext, R.color.selectColor));
                break;
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                plan_statu.setTextColor(AppUtils.getColor(mContext, R.color.greenColor));
                break;
            default:
                plan_statu.setTextColor(AppUtils.getColor(mContext, R.color.selectColor));
                break;
        }


    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home_order;
    }

}
