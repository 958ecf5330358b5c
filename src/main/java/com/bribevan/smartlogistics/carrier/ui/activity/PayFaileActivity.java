/*
 * Shows a payment-failure screen with a title bar. The back item and pay_again both close the
 * screen, while pay_back opens MainTabActivity. initView sets the back icon and the title, and
 * initData does nothing.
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
 * 支付失败页面
 */
public class PayFaileActivity extends BaseActivity {
    // 标题栏
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @OnClick({R.id.navigationBarUI_Left, R.id.pay_again, R.id.pay_back})
    public void onClick(View view) {
        // isFastClick guards all three actions, so a click that AppUtils judges too quick is
        // dropped before the switch.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {

            // 返回键
            case R.id.navigationBarUI_Left:
                finish();
                break;

            // Behaves exactly like the back item: it only finishes this activity.
            case R.id.pay_again:
                finish();
                break;

            case R.id.pay_back:
                AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                break;

        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_payfaile, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Center_Title.setText(getString(R.string.pay_fai));
    }

    @Override
    public void initData() {

    }

}
