/*
 * Payment screen that returns no content view, keeps the status bar shown and leaves its view and
 * data setup hooks empty.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;

import com.bribevan.smartlogistics.carrier.base.BaseActivity;

/**
 * 支付页面
 */
public class PaymentActivity extends BaseActivity {

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initData() {

    }
}
