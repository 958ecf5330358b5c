/*
 * Shows the payment-success screen. initData reads the order ID passed in the launching intent.
 * onClick then closes the screen, opens that order's details, or goes to MainTabActivity. A tap
 * that AppUtils.isFastClick reports as a rapid repeat is ignored.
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

public class PaySucActivity extends BaseActivity {

    private int payCatg;
    /**
     * 订单ID
     */
    private long orderID = -1;

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @OnClick({R.id.navigationBarUI_Left, R.id.pay_show_order, R.id.pay_back})
    public void onClick(View v) {
        // Returns before the switch so a repeat tap cannot start the same screen twice.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.pay_show_order:
                jumpOrdersInfoActivity();
                break;
            case R.id.pay_back:
                // pay_back leaves for MainTabActivity instead of just finishing, unlike the
                // navigation bar button.
                AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到 该单的订单
     */
    private void jumpOrdersInfoActivity() {
        // Passes orderID unchanged, so -1 is forwarded when initData could not read one.
        AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, orderID, true);
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_paysuc, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.pay_suc));
    }

    @Override
    public void initData() {
        try {
            // Example: if the helper returns null, unboxing the null Long throws and the catch
            // sets orderID to -1. A value that is not a Long fails the cast and ends up the same
            // way.
            orderID = (Long) AppUtils.getIntentForSerializable(mActivity, PaySucActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
            orderID = -1;
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
