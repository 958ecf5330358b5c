/*
 * Runs a three-page gift status screen made of a ViewPager of GiftWaitFragment2 pages, a TabLayout
 * with custom title views, a row of highlightable text tabs and a sliding indicator view. Clicks
 * on the text tabs go through onClick and selectOrderState, which update the highlight and move
 * the pager. Page swipes come back through the page listeners into setTabs, so both paths end in
 * setTabs and animView. The static oldIndex is the indicator's only position state; animView and
 * resetPosition share it, and it persists across instances of the activity. initView and initData
 * touch bound fields, so they must run after the views are bound.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.util.TypedValue;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.GiftStatusFragmentAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.ui.fragment.GiftWaitFragment2;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * vip礼遇界面
 */

public class GiftStatusActivity extends BaseActivity {
    //tab的各个小标题

    @BindViews({R.id.order_tab_all, R.id.order_tab_ing, R.id.order_tab_com, R.id.order_tab_cancel})
    List<TextView> tabs;
    /**
     * views holds the first three of the same TextViews as tabs, and only these have indicator
     * positions, so index 3 highlights a tab but never moves the indicator.
     */
    @BindViews({R.id.order_tab_all, R.id.order_tab_ing, R.id.order_tab_com})
    List<TextView> views;


    /*导航栏上面的控件*/
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Text)
    TextView navigationBarUI_Right_Text;
    @BindView(R.id.navigationBarUI_Right_Flag)
    RelativeLayout navigationBarUI_Right_Flag;
    @BindView(R.id.order_viewpager)
    ViewPager order_viewpager;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.anim)
    View anim;

    private List<Fragment> mFragmentArrayList;
    /**
     * Index of the tab the indicator currently sits under; because it is static, a new instance
     * starts where the last one left it.
     */
    private static int oldIndex = 0;

    @OnClick({R.id.navigationBarUI_Left, R.id.order_tab_all, R.id.order_tab_ing, R.id.order_tab_com, R.id.order_tab_cancel, R.id.order_dispatch_ing, R.id.goGiftCenter, R.id.navigationBarUI_Right})
    public void onClick(View view) {
        // 防重复点击
        if (AppUtils.isFastClick()) {
            return;
        }
        // Indices 0 to 3 follow the order of the tabs list, so selectOrderState highlights the
        // view that was clicked.
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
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
            case R.id.goGiftCenter:
                AppUtils.jumpActivity(mActivity, GiftCenterActivity.class);
                break;


        }
    }

    //切换tab时移动指示器
    private void animView(int index) {
        // Skips the animation when the indicator is already at index, which is why the second page
        // listener's repeat call to setTabs does nothing visible, and when no indicator position
        // exists for index, e.g. 3.
        if (index == oldIndex || index >= views.size()) return;
        //TranslateAnimation这里有四个参数。
        //第一个是fromXDelta。是x坐标的起始位置
        //第二个是toXDelta。是x坐标的结束位置。因为只在x方向上移动。所以Y坐标不需要设置
        //第三个是fromYDelta,是Y坐标的起始位置
        //第四个是toYDelta,是Y坐标的结束位置
        TranslateAnimation tranAnim = new TranslateAnimation(views.get(oldIndex).getLeft(), views.get(index).getLeft(), 0, 0);

        tranAnim.setFillAfter(true);//动画结束后保留状态 需要在结束后保持动画状态需要设置这个。
        tranAnim.setDuration(300);//设置动画执行时间 这里设置为300。

        // Both X values are offsets from the indicator's laid-out position, taken from the tabs'
        // left edges; e.g. moving from tab 0 at left 0 to tab 2 at left 480 slides it from 0 to
        // 480 over 300 ms.
        anim.startAnimation(tranAnim);
        // Recorded only after the animation starts, so the next move begins from this tab.
        oldIndex = index;

    }

    /**
     * Highlight first, then the page; if the page changes, onPageSelected calls setTabs again with
     * the same index.
     */
    private void selectOrderState(int index) {
        setTabs(index);
        order_viewpager.setCurrentItem(index);
    }

    @Override
    public View getContentView() {
        // Supplies this inflated layout as the screen's content view.
        return mInflater.inflate(R.layout.activity_consignor_giftstatus, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt2_my_card));
    }

    @Override
    public void initData() {
        // One fragment per page, created with the page indices 0, 1 and 2; the adapter's count
        // sets the tab count used below.
        mFragmentArrayList = new ArrayList<Fragment>();
        mFragmentArrayList.add(new GiftWaitFragment2(0));
        mFragmentArrayList.add(new GiftWaitFragment2(1));
        mFragmentArrayList.add(new GiftWaitFragment2(2));

        GiftStatusFragmentAdapter orderViewPagerFragmentAdapter = new GiftStatusFragmentAdapter(getSupportFragmentManager(), mFragmentArrayList);
        order_viewpager.setAdapter(orderViewPagerFragmentAdapter);
        order_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setTabs(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Passing false stops TabLayout from rebuilding its tabs when the adapter changes, which
        // would drop the custom views set just after.
        tabLayout.setupWithViewPager(order_viewpager,false);
        String[] tabTitle = {"待使用","已使用", "已失效"};//设置标签的内容
        // Runs once per adapter page (three here), matching the three entries of tabTitle; a
        // fourth page would read past the array.
        for(int i=0,length=tabLayout.getTabCount();i<length;i++){
            tabLayout.getTabAt(i).setCustomView(R.layout.tab_item);//在setupWithViewPager之后设置自定义tab布局
            TextView textView =tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_top_item);
            textView.setText(tabTitle[i]);
        }
        // The listener is added afterwards, so the initially selected tab 0 is colored here by
        // hand; its text size stays as in the layout until the listener restyles it.
        TextView textView =tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
        textView.setTextColor(AppUtils.getColor(R.color.selectColor));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab gets 16sp, the selected color and alpha 0.9, while an unselected
                // one gets 14sp, the default color and alpha 0.6, so switching tabs swaps the two
                // styles.
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(AppUtils.getColor(R.color.selectColor));
                textView.setAlpha(0.9f);
                textView.invalidate();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(false);
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(AppUtils.getColor(R.color.defultColor));
                textView.setAlpha(0.6f);
                textView.invalidate();
                //将描述文字的透明度变半透明
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A second page listener doing the same as the first; its repeated setTabs call is
        // absorbed by animView's equal-index check.
        order_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int index) {
                setTabs(index);


            }
        });

        // Highlights tab 0 at start; the indicator only moves if an earlier instance left oldIndex
        // non-zero, in which case it slides back to 0.
        setTabs(0);
    }

    private void setTabs(int index) {
        //根据当前的选择状态设置导航按钮的高亮效果
        for (int i = 0; i < tabs.size(); i++) {
            // Only the tab at index is selected, so an index outside 0 to 3 clears every
            // highlight.
            tabs.get(i).setSelected(i == index);
        }
        animView(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the indicator offset each time the screen returns to the foreground.
        resetPosition();
    }

    private void resetPosition() {
        // A zero-length animation from and to the same offset places the indicator straight under
        // the tab at oldIndex.
        TranslateAnimation tranAnim = new TranslateAnimation(views.get(oldIndex).getLeft(), views.get(oldIndex).getLeft(), 0, 0);

        tranAnim.setFillAfter(true);//动画结束后保留状态 需要在结束后保持动画状态需要设置这个。
        tranAnim.setDuration(0);//设置动画执行时间 这里设置为0。
        anim.startAnimation(tranAnim);
    }


    @Override
    public void recycleResources() {
        super.recycleResources();
        // Empties and drops the fragment list; initData would have to run again before anything
        // could read it.
        mFragmentArrayList.clear();
        mFragmentArrayList = null;
    }

}
