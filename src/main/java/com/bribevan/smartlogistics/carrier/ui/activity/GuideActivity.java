/*
 * Shows an onboarding pager whose images come from GuideViewModel, with a row of dot indicators
 * and a button that either advances one page or leaves for LoginActivity. initView obtains the
 * view model before initData observes it, so the two must run in that order. Each image list the
 * view model emits builds one ImageView and one dot per image, sets the adapter and selects dot 0.
 * After that, page changes and button clicks share mIndex through resetCircleState.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.GuidePagerAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.GuideViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */

public class GuideActivity extends BaseActivity {
    @BindView(R.id.guide_viewpager)
    ViewPager guide_viewpager;
    @BindView(R.id.guide_group)
    LinearLayout guide_group;
    @BindView(R.id.templetView)
    View templetView;
    @BindView(R.id.guide_experiencenow)
    Button guide_experiencenow;

    /**
     * One dot per image, in page order; its size is the page count that resetCircleState and
     * onClick compare against.
     */
    private List<View> circles = new ArrayList<>();
    /**
     * Kept in step with the pager by resetCircleState; onClick reads it to choose between the next
     * page and leaving.
     */
    private int mIndex = 0;//滑动到的页面索引

    //引导页数据模型
    private GuideViewModel mGuideViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_guide, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        AppUtils.setStatusColor(mActivity, R.color.whiteColor);
        AppUtils.setAndroidNativeLightStatusBar(mActivity, true);

        mGuideViewModel = ViewModelProviders.of(this).get(GuideViewModel.class);

        // Records this class name in a shared static field that other screens can read.
        ConstantUtils.Common.comfromFlag = GuideActivity.class.getName();
    }

    @Override
    public void initData() {
        // Observing with this activity as lifecycle owner means updates arrive only while it is
        // active.
        mGuideViewModel.getImages().observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> data) {
                List<ImageView> list = getImages(data);
                GuidePagerAdapter adapter = new GuidePagerAdapter(mActivity, list);
                guide_viewpager.setAdapter(adapter);
                guide_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        resetCircleState(i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                resetCircleState(0);
            }
        });
    }

    //重置引导页指示器状态
    private void resetCircleState(int showIndex) {
        // The last page shows the entry label and the others show "下一步"; e.g. with three images,
        // index 2 gets the entry label while 0 and 1 get the next-step label.
        guide_experiencenow.setText(showIndex==(circles.size()-1)?"进入船旺":"下一步");

        mIndex = showIndex;

        for (int i = 0; i < circles.size(); i++) {
            View circle = circles.get(i);
            // Exactly one dot, the one at showIndex, is blue; all the others are grey.
            circle.setBackgroundResource(i == showIndex ? R.drawable.circular_blue_degrees_90 : R.drawable.circular_grey_degrees_90);
        }
    }

    private List<ImageView> getImages(List<Integer> mData) {
        List<ImageView> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            ImageView image = new ImageView(mActivity);
            // Each page image fills the pager.
            LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            image.setLayoutParams(params2);
            image.setImageResource(mData.get(i));
            list.add(image);

            //每次初始化一个LinearLayout.LayoutParams对象时，通过其构造方法，设置控件的宽高
            View circle = new View(mActivity);
            // Dots are 25 by 25 pixels with a 30-pixel left margin; the margin is set on the same
            // params object already attached, so it still applies at layout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 25);
            circle.setLayoutParams(params);
            params.setMargins(30,0,0,0);
            circle.setBackgroundResource(R.drawable.circular_grey_degrees_90);
            // Dots are appended to guide_group and to circles in the same loop that makes the
            // pages, so the two counts match.
            guide_group.addView(circle);
            circles.add(circle);
        }
        return list;
    }

    @OnClick({R.id.guide_goto, R.id.guide_experiencenow})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.guide_goto:
                // Skip goes straight to LoginActivity from any page.
                AppUtils.jumpActivity(mActivity, LoginActivity.class,true);
                break;
            case R.id.guide_experiencenow:

                // E.g. with three pages, mIndex 2 leaves for login, while mIndex 0 or 1 moves to
                // mIndex+1, whose onPageSelected then updates the dots and mIndex.
                if (mIndex==(circles.size()-1)){
                    AppUtils.jumpActivity(mActivity, LoginActivity.class,true);
                }else {//还没到最后一个引导页,点击体验则将页面移至下一个
                    guide_viewpager.setCurrentItem(mIndex+1);
                }

                break;
        }
    }
}
