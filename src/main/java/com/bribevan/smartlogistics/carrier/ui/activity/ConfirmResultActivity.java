/*
 * Shows a result screen with three actions: the back arrow closes it, pay_back goes to
 * MainTabActivity, and pay_show_order opens EvaluateBoatmanActivity for the order whose id came in
 * the launching intent. initData reads that id once into orderID, which the click handler later
 * passes on.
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

public class ConfirmResultActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    private int payCatg;
    /**
     * Stays -1 when no usable id came with the intent, and that value is then passed unchanged to
     * EvaluateBoatmanActivity.
     */
    private long orderID = -1;

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_paysuc, null);
    }

    @OnClick({R.id.navigationBarUI_Left, R.id.pay_show_order, R.id.pay_back})
    public void onClick(View v) {
        // Taps for which AppUtils.isFastClick reports true are dropped before the switch.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.pay_back:
                AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);//返回首页
                break;
            case R.id.pay_show_order:
                jumpOrdersInfoActivity();
                break;
        }
    }

    private void jumpOrdersInfoActivity() {
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, orderID, true);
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
            // Casting then unboxing fails for a missing extra (null unboxing throws
            // NullPointerException) or a non-Long value (ClassCastException); both are caught and
            // orderID falls back to -1.
            orderID = (Long) AppUtils.getIntentForSerializable(mActivity, ConfirmResultActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
            orderID = -1;
        }
    }
}
