/*
 * A welcome screen that inflates its layout and gives the status bar a white colour with the
 * light-status-bar flag set in initView. In initData it jumps straight to GuideActivity. Clicks on
 * the agree, disagree and know buttons pass a fast-click filter. They then open LaunchActivity,
 * show a centred alert, or open GuideActivity.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.welcome_useragreement)
    TextView welcomeUseragreement;

    @Override
    public View getContentView() {
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // here.
        return mInflater.inflate(R.layout.activity_consignor_welcome, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        AppUtils.setStatusColor(mActivity, R.color.whiteColor);
        AppUtils.setAndroidNativeLightStatusBar(mActivity, true);
    }

    private int count;

    @Override
    public void initData() {
        initTextView();
    }

    @OnClick({R.id.welcome_agree, R.id.welcome_disagree, R.id.welcome_know})
    public void onClick(View v) {
        // Returns early when AppUtils.isFastClick reports a rapid repeat, on top of the binding's
        // own debouncing.
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.welcome_agree:
                AppUtils.jumpActivity(mActivity,LaunchActivity.class);
                break;
            case R.id.welcome_disagree:
                // Disagreeing only shows the alert; the screen stays open.
                ToastUtils.showCenterAlertDef(mContext,getString(R.string.welcom_text_11));
                break;
            case R.id.welcome_know:
                AppUtils.jumpActivity(mActivity, GuideActivity.class, true);
                break;
        }
    }

    /**
     * Sets up no text: it only starts GuideActivity, the same call the know button makes.
     */
    private void initTextView() {
        AppUtils.jumpActivity(mActivity, GuideActivity.class, true);
    }
}
