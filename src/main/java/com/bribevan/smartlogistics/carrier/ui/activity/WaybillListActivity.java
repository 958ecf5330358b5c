/*
 * Shows a carrier's waybills as five fragment pages in a ViewPager, with a row of five tab
 * TextViews above them and an indicator view that slides under the selected tab. A tab click goes
 * through onClick to setCurrentItem. The pager's onPageSelected then calls setTabs, which marks
 * one tab selected and calls animView to move the indicator. The shared oldIndex records which tab
 * the indicator was last moved to. animView uses it as the starting point, and onResume reuses it
 * to put the indicator back.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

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
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.ui.fragment.LogisticsStatuPrepareForLoadingFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.LogisticsStatusCancelFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.LogisticsStatusCompletedFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.LogisticsStatusInOrderFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.LogisticsStatusInTransitFragment;

import java.util.ArrayList;
import java.util.List;

public class WaybillListActivity extends BaseActivity{

    /**
     * Holds the five status pages; page index i matches the i-th TextView in tabs and views and
     * the setCurrentItem value used for that tab in onClick.
     */
    @BindView(R.id.order_viewpager)
    ViewPager order_viewpager;

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    /**
     * Indicator that animView and resetPosition translate horizontally so it sits under the
     * current tab.
     */
    @BindView(R.id.anim)
    View anim;
    /**
     * Used only to set each tab's selected state in setTabs.
     */
    @BindViews({R.id.order_tab_all,R.id.order_tab_pre,R.id.order_tab_ing,R.id.order_tab_com,R.id.order_tab_cancel})
    List<TextView> tabs;
    /**
     * Binds the same five TextViews as tabs, in the same order; animView and resetPosition read
     * their getLeft positions as animation offsets.
     */
    @BindViews({R.id.order_tab_all,R.id.order_tab_pre,R.id.order_tab_ing,R.id.order_tab_com,R.id.order_tab_cancel})
    List<TextView> views;

    /**
     * This belongs to this activity instance, so each instance keeps its own last selected index.
     * A new instance starts from index 0.
     */
    private int oldIndex = 0;

    @OnClick({R.id.navigationBarUI_Left, R.id.order_tab_cancel, R.id.order_tab_com, R.id.order_tab_ing, R.id.order_tab_pre, R.id.order_tab_all})
    public void onClick(View view){
        // Each tab id maps to the page index of its fragment in initData; the highlight and
        // indicator move later through onPageSelected, not here.
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.order_tab_all:
                order_viewpager.setCurrentItem(0);
                break;
            case R.id.order_tab_pre:
                order_viewpager.setCurrentItem(1);
                break;
            case R.id.order_tab_ing:
                order_viewpager.setCurrentItem(2);
                break;
            case R.id.order_tab_com:
                order_viewpager.setCurrentItem(3);
                break;
            case R.id.order_tab_cancel:
                order_viewpager.setCurrentItem(4);
                break;
            default:break;
        }
    }

    //指示块的平移动画
    private void animView(int newIndex) {
        // Returns without animating when the index is unchanged, so the startup call setTabs(0),
        // with oldIndex also 0, starts no animation.
        if(newIndex==oldIndex)return;
        // Animates the X offset from the old tab's left edge to the new one's; going from tab 1 to
        // tab 3 runs from views.get(1).getLeft() to views.get(3).getLeft(), with no vertical
        // movement.
        TranslateAnimation animation = new TranslateAnimation(views.get(oldIndex).getLeft(),views.get(newIndex).getLeft(),0,0);
        // Keeps the indicator at the end offset after the 300 ms run instead of letting it snap
        // back to its layout position.
        animation.setFillAfter(true);
        animation.setDuration(300);
        anim.startAnimation(animation);
        // Stored only after the animation starts, so the next call starts from this tab.
        oldIndex = newIndex;
    }


    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_logistics_waybilllist,null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt2_7));


    }

    @Override
    public void initData() {
        // Order matters: each fragment's list position is the index used by onClick and setTabs,
        // from all (0) through cancelled (4).
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(LogisticsStatusInOrderFragment.getInstance());
        fragmentList.add(LogisticsStatuPrepareForLoadingFragment.getInstance());
        fragmentList.add(LogisticsStatusInTransitFragment.getInstance());
        fragmentList.add(LogisticsStatusCompletedFragment.getInstance());
        fragmentList.add(LogisticsStatusCancelFragment.getInstance());
        OrderFragmentAdapter adapter = new OrderFragmentAdapter(getSupportFragmentManager(),fragmentList);
        order_viewpager.setAdapter(adapter);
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
        // Marks the first tab selected at startup; the indicator stays in place because animView
        // sees no index change.
        setTabs(0);
    }

    private void setTabs(int index){
        // Only the tab at index is selected and every other tab is cleared.
        for(int i = 0; i < tabs.size(); i++)
            tabs.get(i).setSelected(i == index ? true : false);
        animView(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the indicator back under the last selected tab each time the activity resumes.
        resetPosition();
    }

    //重置指示块位置
    private void resetPosition() {
        //无时长的平移动画，把指示块放回当前页签
        TranslateAnimation animation = new TranslateAnimation(views.get(oldIndex).getLeft(),views.get(oldIndex).getLeft(),0,0);
        animation.setFillAfter(true);
        // Zero duration applies the offset at once and fillAfter keeps it, so the indicator
        // reappears at views.get(oldIndex) without visible motion.
        animation.setDuration(0);
        anim.startAnimation(animation);
    }

}
