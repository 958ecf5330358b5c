/*
 * Shows a fixed web page in a WebView under a title bar whose left button closes the screen.
 * initView sets the back icon and title, and initData loads the page. Taps go through a fast-click
 * guard before the activity finishes.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

public class PrivacyActivity extends BaseActivity {


    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public View getContentView() {
        // The layout is inflated with no parent.
        View view = mInflater.inflate(R.layout.activity_consignor_privacy, null);
        return view;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.welcom_text_81));
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @OnClick({R.id.navigationBarUI_Left})
    public void onClick(View view) {
        // When isFastClick reports true, the tap is ignored, so a quick second tap cannot act
        // twice.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Only the left title-bar button is bound to this handler, so the switch has a single
        // case.
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        // The page is loaded from a fixed address rather than from bundled content.
        webView.loadUrl("https://app.example/privacy/23.html");
    }
}
