/*
 * Hosts a four-page ViewPager of order fragments (all, in progress, completed, cancelled) with a
 * tab row and a sliding indicator view. Tab clicks and page swipes both go through setTabs, which
 * marks the selected tab and slides the indicator from the previous tab's left edge to the new
 * one. The static oldIndex records which tab the indicator is on. onResume places the indicator
 * back on that tab at once, then posts an event-bus refresh message 500 ms later. lazyLoad builds
 * the child fragments, and recycleResources drops them.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrderFragmentAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.PaymentResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 空车计划
 */
public class EmptyShipPlanFragmentBack3 extends BaseFragment {

    private static EmptyShipPlanFragmentBack3 mFragment;
    private List<Fragment> mFragmentArrayList;
    private List<PaymentResult> paymentResults = new ArrayList<>();
    /**
     * Static, so the indicator's tab is remembered across instances of this fragment.
     */
    private static int oldIndex = 0;
    private int indexTmp = -1;
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.anim)
    View anim;
    /**
     * tabs and views are bound to the same four ids: tabs is used to toggle selection, views to
     * read left edges for the indicator.
     */
    @BindViews({R.id.order_tab_all, R.id.order_tab_ing, R.id.order_tab_com, R.id.order_tab_cancel})
    List<TextView> tabs;
    @BindViews({R.id.order_tab_all, R.id.order_tab_ing, R.id.order_tab_com, R.id.order_tab_cancel})
    List<TextView> views;
    @BindView(R.id.order_viewpager)
    ViewPager order_viewpager;


    /**
     * Slides the indicator horizontally from the old tab's left edge to the new one over 300 ms;
     * fill-after keeps it at the end point. For example, moving from a tab at left 0 to one at
     * left 360 animates x from 0 to 360.
     */
    private void animView(int index) {
        if (index == oldIndex) {
            return;
        }

        TranslateAnimation translateAnimation = new TranslateAnimation(views.get(oldIndex).getLeft(), views.get(index).getLeft(), 0, 0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);
        anim.startAnimation(translateAnimation);
        oldIndex = index;
    }

    /**
     * setCurrentItem fires onPageSelected when the page changes, which calls setTabs again; that
     * second animView returns early because oldIndex already equals index.
     */
    private void selectOrderState(int index) {
        setTabs(index);
        order_viewpager.setCurrentItem(index);

    }

    @OnClick({2131296992, R.id.order_tab_all, 2131297064, R.id.order_tab_ing, R.id.order_tab_com, R.id.order_tab_cancel})
    public void onClick(View view) {
        // Clicks that AppUtils judges too close together are ignored.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.order_tab_all:
                selectOrderState(0);
                break;
            case R.id.order_tab_ing:
                selectOrderState(1);
                break;
            case R.id.order_tab_com:
                selectOrderState(2);
                break;
            case R.id.order_tab_cancel:
                selectOrderState(3);
                break;
        }
    }

    public static Fragment getInstance() {
        if (mFragment == null)
            mFragment = new EmptyShipPlanFragmentBack3();

        return mFragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_emptyshipplan_3;
    }

    @Override
    public void initView() {
        navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt2_7));
    }

    /**
     * Each child fragment gets its page index, and the adapter uses the child fragment manager, so
     * the pages belong to this fragment.
     */
    @Override
    public void lazyLoad() {
        mFragmentArrayList = new ArrayList<>();

        mFragmentArrayList.add(OrdersAllFragment.getInstance(0));
        mFragmentArrayList.add(OrdersProgressFragment.getInstance(1));
        mFragmentArrayList.add(OrdersCompletedFragment.getInstance(2));
        mFragmentArrayList.add(OrdersCancelFragment.getInstance(3));
        OrderFragmentAdapter orderFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), mFragmentArrayList);
        order_viewpager.setAdapter(orderFragmentAdapter);
        order_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab selection and indicator in step with swipes.
                setTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts on the first tab; if oldIndex is non-zero from an earlier instance, the indicator
        // slides back to tab 0.
        setTabs(0);
    }

    @Override
    protected void refreshLoad() {
        super.refreshLoad();
    }

    private void setTabs(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
        animView(index);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Places the indicator back on the stored tab after resume, before the refresh message is
        // posted.
        resetPosition();
        // The 500 ms delay posts a refresh message that order pages subscribed to it can act on.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusBean eventBusBean = new EventBusBean("OredersFragment-->refreshLoad");
                EventBus.getDefault().post(eventBusBean);
                GXLogUtils.getInstance().d(eventBusBean.getMsg());
            }
        }, 500);
    }

    private void resetPosition() {
        // Start and end are the same left edge with zero duration, so the indicator jumps there
        // without visible movement.
        TranslateAnimation translateAnimation = new TranslateAnimation(views.get(oldIndex).getLeft(), views.get(oldIndex).getLeft(), 0, 0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(0);
        anim.startAnimation(translateAnimation);
    }

    @Override
    public void recycleResources() {
        super.recycleResources();
        mFragmentArrayList.clear();
        mFragmentArrayList = null;
    }


}
