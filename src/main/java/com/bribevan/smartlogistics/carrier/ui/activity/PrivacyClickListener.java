/*
 * Opens the privacy screen on click, starting PrivacyActivity from the activity reference captured
 * at construction through AppUtils.jumpActivity.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;

import com.bribevan.smartlogistics.carrier.utils.AppUtils;

class PrivacyClickListener implements View.OnClickListener {
    final WelcomeActivity activity;

    PrivacyClickListener(WelcomeActivity target) {
        this.activity = target;
    }

    @Override
    public void onClick(View v) {
        AppUtils.jumpActivity(activity.mActivity, PrivacyActivity.class);
    }
}
