/*
 * Opens the agreement screen on click, starting AgreementActivity from the activity reference
 * captured at construction through AppUtils.jumpActivity.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;

import com.bribevan.smartlogistics.carrier.utils.AppUtils;

class AgreementClickListener implements View.OnClickListener {
    final WelcomeActivity activity;

    AgreementClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.jumpActivity(activity.mActivity, AgreementActivity.class);
    }
}
