/*
 * Shows a help page in a WebView beneath a navigation bar whose left button closes the screen. The
 * annotated fields are filled by CustomerCenterActivity_ViewBinding, so initView and initData,
 * which both use them, only work once binding has run.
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

public class CustomerCenterActivity extends BaseActivity {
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


    @OnClick({ R.id.navigationBarUI_Left})
    public void onClick(View v) {
        // Taps that isFastClick reports as too quick are dropped here, on top of the debouncing
        // the binding's listener already applies.
        if (AppUtils.isFastClick()) {
            return;
        }
        // The left bar button is the only id listed in @OnClick, so this check is the single path
        // to finish().
        if (v.getId() == R.id.navigationBarUI_Left) {
            finish();
        }

    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_customercenter, null);
    }

    @Override
    public void initView() {
        //初始化导航
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_137));
    }

    @Override
    public void initData() {
        webView.loadUrl("https://app.example/privacy/25.html");
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

}
