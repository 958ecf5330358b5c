/*
 * Screen with no content of its own: getContentView returns null, initView and initData do
 * nothing, and the status bar stays visible.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;

import com.bribevan.smartlogistics.carrier.base.BaseActivity;

public class ShipAddActivity extends BaseActivity {



    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
