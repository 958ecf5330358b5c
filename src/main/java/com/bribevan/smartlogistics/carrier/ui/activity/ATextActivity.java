/*
 * Shows the content of an AppObj passed in the launching intent, under a fixed title bar. initView
 * sets up the navigation bar, whose left tap closes the screen. initData reads the extra and
 * writes its object field into the content text.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

public class ATextActivity extends BaseActivity {
    @BindView(R.id.navBar)
    SJNavigationBar navBar;

    @BindView(R.id.content)
    TextView content;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_atext, null);
    }

    @Override
    public void initView() {
        navBar.isStartusBarHideAndBgColor(false, R.color.transparent)//true 状态栏隐藏,false 状态栏不隐藏
                .isStatusBarTextColorBlack(true)//true 黑色字符，false 白色字符
                .setCustomStatusBarBackgroundColor(AppUtils.getColor(R.color.transparent))//自定义状态栏背景颜色
                .setCustomTitleBarBackgroundColor(AppUtils.getColor(R.color.whiteColor))//自定义标题栏背景颜色
                .setTextColor(AppUtils.getColor(R.color.blackColor))//文本颜色
                .setTextLeftIcon(R.mipmap.orders_20_1)//左侧icon
                .setNavText(null, "消息内容", null)
                .setOnClickLeft(navigationBar -> {
                    finish();
                });
    }

    @Override
    public void initData() {
        AppObj appObj = null;
        try {
            // The extra is looked up under this class's full name. Any exception from the lookup
            // or the cast returns early and leaves the text unchanged.
            appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, ATextActivity.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (appObj == null) return;

        // String concatenation renders a null object as the text null instead of throwing.
        content.setText("" + appObj.object);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

}
