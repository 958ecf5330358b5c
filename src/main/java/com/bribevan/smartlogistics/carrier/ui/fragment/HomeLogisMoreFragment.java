/*
 * Shows a screen of task details whose views are filled in by HomeLogisMoreFragment_ViewBinding
 * from fragment_home_more. Its one action opens OrderActivity from the order_list view and, 200 ms
 * later, posts an EventBus event with code 0 and the tag OrderActivity-->selectPage.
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
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.ui.activity.OrderActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class HomeLogisMoreFragment extends BaseFragment {
    /**
     * 显示提示图片
     */
    @BindView(R.id.plan_image)
    ImageView plan_image;

    /**
     * 开始时间
     */
    @BindView(R.id.plan_start)
    TextView plan_start;
    /**
     * 结束时间
     */
    @BindView(R.id.plan_end)
    TextView plan_end;
    /**
     * 显示任务编号
     */
    @BindView(R.id.plan_id)
    TextView plan_id;
    /**
     * 显示任务状态
     */
    @BindView(R.id.plan_statu)
    TextView plan_statu;
    /**
     * 显示任务类型
     */
    @BindView(R.id.plan_type)
    TextView plan_type;
    /**
     * Bound from home_withwaybill; the binding sets it on bind and nulls it on unbind.
     */
    @BindView(R.id.home_withwaybill)
    LinearLayout home_withwaybill;

    /**
     * Each call returns a new instance with no arguments attached, so all state comes from the
     * layout and binding.
     */
    public static Fragment getInstance() {
        HomeLogisMoreFragment fragment = new HomeLogisMoreFragment();
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home_more;
    }

    @Override
    public void initView() {

    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Reached only from order_list, which the binding wires to this method through a debouncing
     * listener; it returns early while AppUtils.isFastClick reports true.
     */
    @OnClick({R.id.order_list})
    public void onClick(final View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.order_list) {//跳转到运单页面
            AppUtils.jumpActivity(mActivity, OrderActivity.class);
            // EventBus.post delivers only to subscribers registered when it runs, so the 200 ms
            // delay lets the newly launched OrderActivity receive the event if it has subscribed
            // by then.
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBusBean event = new EventBusBean(0, "OrderActivity-->selectPage");
                    EventBus.getDefault().post(event);
                }
            }, 200);
        }
    }
}
