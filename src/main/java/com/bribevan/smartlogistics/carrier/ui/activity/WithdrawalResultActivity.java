/*
 * Shows the outcome of a withdrawal. It reads a serializable AppObj from the launching intent and
 * shows either the success panel or the failure panel from its bool flag. The navigation bar gets
 * a left icon and a fixed title in initView. The back arrow and both bottom buttons only close the
 * screen.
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
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

public class WithdrawalResultActivity extends BaseActivity {
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.withdrawal_success_ll)
    LinearLayout withdrawal_success_ll;
    @BindView(R.id.withdrawal_faile_ll)
    LinearLayout withdrawal_faile_ll;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_withdrawal_result, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        // The title is set in code rather than in the layout.
        navigationBarUI_Center_Title.setText("提现结果");
    }

    @Override
    public void initData() {
        // With no AppObj extra the method returns, and both panels keep the visibility given in
        // the layout.
        AppObj obj = (AppObj) AppUtils.getIntentForSerializable(mActivity, WithdrawalResultActivity.class);
        if (obj == null) return;
        // The two panels always take opposite states: true shows success and hides failure, and
        // false does the reverse.
        withdrawal_success_ll.setVisibility(obj.bool ? View.VISIBLE : View.GONE);
        withdrawal_faile_ll.setVisibility(obj.bool ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.navigationBarUI_Left, R.id.withdrawal_back, R.id.withdrawal_over})
    public void onClick(View view) {
        // Rapid repeat taps are ignored before any branch runs.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
            // The back arrow and this button share one branch; withdrawal_over does the same in
            // its own case.
            case R.id.withdrawal_back:
                finish();
                break;
            case R.id.withdrawal_over:
                finish();
                break;
        }
    }
}
