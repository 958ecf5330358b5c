/*
 * Shows the agreement page: it sets the title from a string resource, hides the right navigation
 * area, and loads a fixed page into the WebView. A tap on the left navigation area closes the
 * screen.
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

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout rightView;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;


    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_agreement, null);
    }

    @Override
    public void initView() {
        title.setText(getString(R.string.set_text_145));
        // INVISIBLE keeps the right area's space in the layout, so the title stays where it would
        // be with the area shown.
        rightView.setVisibility(View.INVISIBLE);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // The page loads once, when initData runs; nothing here reloads it.
        webView.loadUrl("https://carrier.example/privacy/24.html");
    }

    @OnClick({R.id.navigationBarUI_Left})
    public void goBack(View view) {
        // Only the left navigation id is handled; there is no fast-click check here, apart from
        // the debouncing in the binding.
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
