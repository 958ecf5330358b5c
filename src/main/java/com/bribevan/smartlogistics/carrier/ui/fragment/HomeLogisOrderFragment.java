/*
 * Shows one order row (OrdersResult.DataBean.RowsBean) as a card in the fragment_home_order
 * layout, and opens OrdersInfoActivity with the row id when the card is tapped. The row comes in
 * through a constructor or getInstance. The first onCreateView inflates the layout, binds views
 * with ButterKnife, registers with EventBus and calls lazyLoad, which fills the views. When no row
 * is set, lazyLoad posts an EventBusBean on the default bus instead. The inflated view is cached
 * in contentView and returned on later onCreateView calls, and onDestroy removes the EventBus
 * registration.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.HomeOrderFragmentBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeLogisOrderFragment extends Fragment {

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
     * The row the card shows. It is null when the fragment is built through the no-arg or
     * HomeOrderFragmentBean constructor, which makes lazyLoad post an event and makes taps do
     * nothing.
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;
    /**
     * Layout root inflated on the first onCreateView and kept for the fragment's lifetime, so
     * later view creations reuse it instead of inflating again.
     */
    private View contentView;

    public HomeLogisOrderFragment(HomeOrderFragmentBean bean) {
        mBean = bean;
    }

    public HomeLogisOrderFragment(OrdersResult.DataBean.RowsBean rowsBean) {
        mRowsBean = rowsBean;
    }

    /**
     * Leaves both beans null and only writes a log line.
     */
    public HomeLogisOrderFragment() {
        GXLogUtils.getInstance().d("空 构造器");
    }

    public static Fragment getInstance(HomeOrderFragmentBean bean) {
        return new HomeLogisOrderFragment(bean);
    }

    public static Fragment getInstance(OrdersResult.DataBean.RowsBean mRowsBean) {
        return new HomeLogisOrderFragment(mRowsBean);
    }

    @OnClick({R.id.home_withwaybill})
    public void onClick(View view) {
        // A click for which AppUtils.isFastClick() returns true falls into the empty branch and is
        // dropped.
        if (AppUtils.isFastClick()) {
        } else {
            switch (view.getId()) {
                case R.id.home_withwaybill:
                    if (mRowsBean != null) {
                        // The row id goes through Long.valueOf and is passed along to
                        // OrdersInfoActivity; with no row there is no id, so the tap does nothing.
                        AppUtils.jumpActivity(getActivity(), OrdersInfoActivity.class, Long.valueOf(mRowsBean.getId()));
                    }
                    break;
                default:
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The branch depends on whether the view was already inflated. A repeat call skips
        // binding, EventBus registration and lazyLoad, so the views keep what the first lazyLoad
        // wrote.
        if (contentView != null) {
            // Reuse the cached view, detaching it from its previous parent first
            GXLogUtils.getInstance().d("onCreateView - 1");
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                // A View can have only one parent, so returning it while still attached to the old
                // container would make the later addView throw IllegalStateException.
                parent.removeView(contentView);
            }
            return contentView;
        } else {
            GXLogUtils.getInstance().d("onCreateView - 2");
            contentView = inflater.inflate(R.layout.fragment_home_order, container, false);
            // Binding must come before lazyLoad, because lazyLoad writes to the bound fields.
            ButterKnife.bind(this, contentView);
            // EventBus throws if the same subscriber registers twice, so registration is guarded.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            lazyLoad();
            return contentView;
        }

    }

    /**
     * Fills the card from mRowsBean. Each text view is first set to a bare value and then replaced
     * by labelled text. plan_id ends as HTML with the id underlined, and a long press copies the
     * bare id.
     */
    public void lazyLoad() {
        if (null == mRowsBean) {
            // The fragment is already registered at this point, so its own empty onMessageEvent
            // receives this event along with any other subscriber.
            EventBusBean bean = new EventBusBean("HomeLogisFragment-->refreshLoad");
            EventBus.getDefault().post(bean);
        } else {
            plan_id.setText(mRowsBean.getId() + "");
            plan_start.setText(mRowsBean.getOriginRegionName() + "");
            plan_end.setText(mRowsBean.getTargetRegionName() + "");
            plan_type.setText(mRowsBean.getCargoCatgName() + "");
            plan_statu.setText(mRowsBean.getStatuStr());
            AppUtils.setTextWithHtml(plan_id, "运单编号：<u>" + mRowsBean.getId() + "</u>");
            AppUtils.onLongClickCopyTextView(getActivity(), plan_id, mRowsBean.getId() + "");
            plan_type.setText("货物类型：" + mRowsBean.getCargoCatgName());
            // Start and end read as region name, a hyphen, then place name.
            plan_start.setText("始发地点：" + mRowsBean.getOriginRegionName() + "-" + mRowsBean.getOriginName());
            plan_end.setText("目的地点：" + mRowsBean.getTargetRegionName() + "-" + mRowsBean.getTargetName());
            GlideUtils.loadImageToImageView2(getActivity(), mRowsBean.getCargoCatgIcon(), plan_image);
            // The status picks the label colour: 10 is black, 21 to 24 red, 32 to 36 green, and
            // 30, 31 or any unlisted value such as 40 gets selectColor.
            switch (mRowsBean.getStatus()) {
                case 10:
                    plan_statu.setTextColor(AppUtils.getColor(getActivity(), R.color.blackColor));
                    break;
                case 21:
                case 22:
                case 23:
                case 24:
                    plan_statu.setTextColor(AppUtils.getColor(getActivity(), R.color.redColor));
                    break;
                case 30:
                case 31:
                    plan_statu.setTextColor(AppUtils.getColor(getActivity(), R.color.selectColor));
                    break;
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                    plan_statu.setTextColor(AppUtils.getColor(getActivity(), R.color.greenColor));
                    break;
                default:
                    plan_statu.setTextColor(AppUtils.getColor(getActivity(), R.color.selectColor));
                    break;
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean eventBusBean) {
    }

    @Override
    public void onDestroy() {
        // This pairs with the register in onCreateView. The guard covers a fragment whose view was
        // never created and so never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Returns the same layout id that onCreateView inflates.
     */
    public int setLayoutView() {
        return R.layout.fragment_home_order;
    }

}
