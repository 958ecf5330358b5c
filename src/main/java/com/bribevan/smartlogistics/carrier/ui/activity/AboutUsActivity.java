/*
 * About screen that shows the app icon, a version label and links to the agreement and privacy
 * pages. Taps on the back area and on the two link rows go through onClick, which ignores rapid
 * repeats and then either finishes the screen or opens the matching activity. initView sets the
 * left icon and the title, and initData loads the icon and the version text.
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
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.app_icon)
    ImageView app_icon;
    @BindView(R.id.app_version)
    TextView app_version;

    @OnClick({R.id.navigationBarUI_Left,R.id.set_agreement,R.id.set_pro})
    public void onClick(View v){
        // Returns before any navigation when AppUtils.isFastClick flags the tap as a rapid repeat.
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.set_agreement:
                AppUtils.jumpActivity(mActivity,AgreementActivity.class);
                break;
            case R.id.set_pro:
                AppUtils.jumpActivity(mActivity,PrivacyActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_aboutus, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.set_text_147));
    }

    @Override
    public void initData() {
        // The same logo resource is passed in all three image arguments.
        GlideUtils.loadImageToImageView(mContext,R.mipmap.app_logistics,R.mipmap.app_logistics,R.mipmap.app_logistics,app_icon);
        // The version label is a fixed string, not read from the package info, so it must be
        // edited by hand when the version changes.
        app_version.setText("V 2.0.7");
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
