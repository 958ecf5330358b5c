/*
 * Hosts three tab pages in a ViewPager under a tab row with a sliding indicator view, and keeps
 * the selected tab and the current page in step both ways. Tapping a tab calls selectOrderState,
 * which selects the tab and moves the page. Swiping calls setTabs from the page listener. lazyLoad
 * builds the three EmptyShipPlanAllFragment pages and selects tab 0, and an add message calls
 * refreshLoad.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.bribevan.smartlogistics.carrier.ui.activity.EmptyShipAddActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class EmptyShipPlanFragmentBack extends BaseFragment {
   private static EmptyShipPlanFragmentBack mFragment;
   @BindView(R.id.navigationBarUI_Center)
   LinearLayout navigationBarUI_Center;
   @BindView(R.id.navigationBarUI_Center_Title)
   TextView navigationBarUI_Center_Title;
   @BindView(R.id.navigationBarUI_Right)
   LinearLayout navigationBarUI_Right;
   @BindView(R.id.navigationBarUI_Right_Flag)
   RelativeLayout navigationBarUI_Right_Flag;
   @BindView(R.id.navigationBarUI_Right_Text)
   TextView navigationBarUI_Right_Text;

   @BindViews({ R.id.order_tab_all, R.id.order_tab_ing, R.id.order_tab_out })
   List<TextView> tabs;
   /**
    * Bound to the same three ids as tabs. animView reads the tabs' left edges from this list.
    */
   @BindViews({ R.id.order_tab_all, R.id.order_tab_ing, R.id.order_tab_out })
   List<TextView> views;
   @BindView(R.id.anim)
   View anim;
   /**
    * Index of the tab the indicator currently sits under. It is static, so all instances share it.
    */
   private static int oldIndex;

   @BindView(R.id.order_viewpager)
   ViewPager order_viewpager;

   private List<Fragment> mFragmentArrayList;

   @OnClick({ R.id.navigationBarUI_Right, R.id.order_tab_all, R.id.order_tab_ing, R.id.order_tab_out })
   public void onClick(View view) {
       switch (view.getId()) {
           case R.id.navigationBarUI_Right:
               AppUtils.jumpActivity(mActivity, EmptyShipAddActivity.class);
               break;
           case R.id.order_tab_all:
               selectOrderState(0);
               break;
           case R.id.order_tab_ing:
               selectOrderState(1);
               break;
           case R.id.order_tab_out:
               selectOrderState(2);
               break;
       }
   }

   /**
    * Slides the indicator from the old tab's left edge to the new tab's left edge over 300 ms, and
    * fillAfter keeps it at the end position. Example: going from a tab at left 0 to one at left
    * 400 moves it from 0 to 400 px. If the index is unchanged it returns without animating.
    */
   private void animView(int index) {
       if (index == oldIndex) return;
       TranslateAnimation animation = new TranslateAnimation(
               views.get(oldIndex).getLeft(),
               views.get(index).getLeft(), 0, 0);
       animation.setFillAfter(true);
       animation.setDuration(300);
       anim.startAnimation(animation);
       oldIndex = index;
   }

   /**
    * Marks only the tab at index as selected, then moves the indicator.
    */
   private void setTabs(int index) {
       for (int i = 0; i < tabs.size(); i++) {
           tabs.get(i).setSelected(i == index);
       }
       animView(index);
   }

   /**
    * setCurrentItem fires onPageSelected, which calls setTabs a second time. By then oldIndex
    * already equals index, so animView returns early and the indicator animates only once.
    */
   private void selectOrderState(int index) {
       setTabs(index);
       order_viewpager.setCurrentItem(index);
   }

   @Override
   public void onMessageEvent(EventBusBean event) {
       super.onMessageEvent(event);
       if (event == null) return;
       switch (event.getMsg()) {
           case "EmptyShipPlanFragment-->modifyUpdata":
               modifyUpdata(event);
               break;
           case "EmptyShipPlanFragment-->delUpdata":
               delUpdata();
               break;
           case "EmptyShipPlanFragment-->addUpdata":
               refreshLoad();
               break;
       }
   }

   private void delUpdata() {
   }

   private void modifyUpdata(EventBusBean event) {
   }


   /**
    * Returns a new instance.
    */
   public static Fragment getInstance() {
       return new EmptyShipPlanFragmentBack();
   }

   @Override
   public void initView() {
       navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt_1));
       navigationBarUI_Right_Flag.setVisibility(View.GONE);
       navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
       navigationBarUI_Right_Text.setText(getString(R.string.level_text_1641));
       navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.blackColor));
   }

   @Override
   public void lazyLoad() {

       mFragmentArrayList = new ArrayList<>();
       mFragmentArrayList.add(new EmptyShipPlanAllFragment());
       mFragmentArrayList.add(new EmptyShipPlanAllFragment());
       mFragmentArrayList.add(new EmptyShipPlanAllFragment());
       // Uses the child fragment manager because the pages are nested inside this fragment.
       OrderFragmentAdapter orderFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), mFragmentArrayList);
       order_viewpager.setAdapter(orderFragmentAdapter);
       order_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           @Override
           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
           }
           @Override
           public void onPageSelected(int position) {
               setTabs(position);
           }
           @Override
           public void onPageScrollStateChanged(int state) {
           }
       });

       // If oldIndex is already 0, this only marks the first tab as selected and the indicator
       // does not move.
       setTabs(0);
   }

   @Override
   protected void refreshLoad() {
       super.refreshLoad();
   }


   @Override
   public int getContentView() {
       return R.layout.fragment_emptyshipplan;
   }
}
