/*
 * Shows the pricing rules description screen: initView sets the back icon and the title, initData
 * does nothing, and tapping the left navigation area closes the activity.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

/**
 * 计价规则说明界面
 */
public class CostDescriptionActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left) LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image) ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center) LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title) TextView navigationBarUI_Center_Title;

    @OnClick({R.id.navigationBarUI_Left})
    public void onClick(View view) {
        // Taps that AppUtils.isFastClick() reports as fast are ignored before the id switch.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
        }
    }

    @Override
    public View getContentView() {
        // Because no parent is passed, the root element's layout parameters are not applied by
        // this call.
        return mInflater.inflate(R.layout.activity_consignor_costdescription, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {

        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);


        navigationBarUI_Center_Title.setText(getString(R.string.costdesc_text_33));

    }

    @Override
    public void initData() {

    }
}
