/*
 * Shows business waybills on four pager pages (in progress, completed, cancelled, all) under a tab
 * strip, and switches pages on clicks on header tab views, on swipes and on event-bus messages.
 * initData fills the fragment list, hands it to OrderFragmentAdapter, ties the TabLayout to the
 * pager, and then gives each tab a custom view whose text size, color and alpha follow the
 * selection. A page index from 0 to 3 is the shared key: onClick, the selectPage event and page
 * swipes all reach selectOrderState or setTabs with that index. Fragment order, tab_Values order
 * and the order of the bound tabs list must therefore match.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.util.TypedValue;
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

import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrderFragmentAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersBusAllFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersBusCancelFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersBusCompletedFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersBusProgressFragment;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderBusinessActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.order_viewpager)
    ViewPager order_viewpager;

    @BindView(R.id.anim)
    View anim;
    /**
     * Bound in page order (in progress, completed, cancelled, all), so tabs.get(index) in animView
     * finds the header view for pager page index.
     */
    @BindViews({R.id.order_tab_ing, R.id.order_tab_com, R.id.order_tab_cancel, R.id.order_tab_all})
    List<TextView> tabs;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Holds the page fragments in page order. recycleResources sets it to null, so nothing may
     * touch it after that call.
     */
    private List<Fragment> mFragmentArrayList = new ArrayList<>(2);
    /**
     * Static, so the last animated index is shared by every instance and outlives a recreated
     * activity. It starts at 0, which matches the first tab.
     */
    private static int oldIndex;

    @OnClick({R.id.navigationBarUI_Left, R.id.order_tab_all, R.id.order_dispatch_ing, R.id.order_tab_ing, R.id.order_tab_com, R.id.order_tab_cancel})
    public void onClick(View view){
        // Ignores the tap when AppUtils.isFastClick reports true, so a quick second tap does not
        // switch pages again.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Each tab id maps to the page index of its fragment in initData. order_dispatch_ing is
        // bound to this method but matches no case, so a tap on it does nothing here.
        switch (view.getId()){
            case R.id.navigationBarUI_Left://返回
                finish();
                break;
            case R.id.order_tab_ing:this.selectOrderState(0); break;
            case R.id.order_tab_com:this.selectOrderState(1); break;
            case R.id.order_tab_cancel:this.selectOrderState(2); break;
            case R.id.order_tab_all:this.selectOrderState(3); break;
        }
    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        // The base class handles the event first; a null event stops here.
        super.onMessageEvent(event);
        if(null==event){
            return;
        }
        String message=event.getMsg();
        // Matches the exact message text; any other message gets no handling here beyond the base
        // class.
        switch (message){
            case "OrderBusinessActivity-->showLogin":
                d("调起登录界面");
                this.showLogin(event);
                break;
            // event.getId() is used directly as the page index, so senders must pass 0 to 3.
            // ViewPager clamps an out-of-range item to the nearest page.
            case "OrderBusinessActivity-->selectPage":
                this.selectPageView(event);
                break;
        }
    }

    //打开登录
    private void showLogin(EventBusBean event){
        if(null==event){
            return;
        }
        d("=========打开登录界面");
        AppUtils.jumpActivity(mActivity,LoginActivity.class);
    }
    private void selectPageView(EventBusBean event){
        if(null==event){
            return;
        }
        this.selectOrderState(event.getId());
    }

    @Override
    public View getContentView() {
        // Inflated with no parent, so the root layout params in the XML are not resolved at this
        // point.
        return mInflater.inflate(R.layout.activity_consignor_orderbusiness, null);
    }
    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);//本界面统一返回按钮
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText("业务运单");
    }

    @Override
    public void initData() {
        // The add order sets the page indices: 0 in progress, 1 completed, 2 cancelled, 3 all.
        mFragmentArrayList.add(OrdersBusProgressFragment.getInstance());
        mFragmentArrayList.add(OrdersBusCompletedFragment.getInstance());
        mFragmentArrayList.add(OrdersBusCancelFragment.getInstance());
        mFragmentArrayList.add(OrdersBusAllFragment.getInstance());
        OrderFragmentAdapter adapter = new OrderFragmentAdapter(getSupportFragmentManager(), mFragmentArrayList);
        order_viewpager.setAdapter(adapter);
        // Passing false turns off auto-refresh, so the tabs are not rebuilt when the adapter data
        // changes and the custom views set below are kept.
        tabLayout.setupWithViewPager(order_viewpager, false);

        //自定义tab布局
        String[] tab_Values = {"进行中", "已完成", "已取消", "全部"};
        // The tab count comes from the adapter (four pages) and must not exceed tab_Values. A
        // fifth fragment without a fifth title would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(R.layout.tab_item);
            TextView textView = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_top_item);
            textView.setText(tab_Values[i]);
        }
        //自定义tab默认选中第一个
        TextView newesTab = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
        newesTab.setTextColor(AppUtils.getColor(R.color.tab_select));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Marks the text view as selected so that state-based drawables or colors in
                // tab_item can react to it.
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                //获取Layout里面的view进行设置
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                // A selected tab gets 16sp, the tab_select color and 0.9 alpha. onTabUnselected
                // sets 14sp, defultColor and 0.6 alpha.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(AppUtils.getColor(R.color.tab_select));
                textView.setAlpha(0.9f);
                textView.invalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(false);
                //获取Layout里面的view进行设置
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(AppUtils.getColor(R.color.defultColor));
                textView.setAlpha(0.6f);
                textView.invalidate();

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A swipe reaches setTabs through onPageSelected, so tapped and swiped page changes end in
        // the same method.
        order_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                setTabs(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setTabs(0);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // resetPosition runs on every resume, including the first one after creation.
        resetPosition();
    }
    private void resetPosition(){

    }
    @Override
    public void recycleResources() {
        super.recycleResources();
        // The list is cleared before the reference is dropped, so any holder of the same list
        // object also sees it empty.
        mFragmentArrayList.clear();
        mFragmentArrayList = null;
    }
    //设置切换效果
    private void animView(int index) {
        // Nothing happens for the same index, so oldIndex changes only when a move is animated.
        if (oldIndex == index) return;
        TextView oldTv = tabs.get(oldIndex);
        TextView newTv = tabs.get(index);
        // Slides the anim view sideways from the old tab's left edge to the new tab's left edge.
        // For example, with getLeft() values of 0 and 270 it travels 270 px to the right over 300
        // ms.
        TranslateAnimation animation = new TranslateAnimation(oldTv.getLeft(), newTv.getLeft(), 0, 0);
        // Keeps the view drawn at its end position; otherwise it would snap back when the
        // animation ends.
        animation.setFillAfter(true);
        animation.setDuration(300);
        anim.startAnimation(animation);
        oldIndex = index;
    }
    private void setTabs(int index) {
    }
    //选中状态
    private void selectOrderState(int index) {
        // Tab state is set before the page moves. If the page actually changes, setCurrentItem
        // then fires onPageSelected, which calls setTabs again with the same index.
        this.setTabs(index);
        order_viewpager.setCurrentItem(index);
    }
}
