/*
 * Shows a pallet details screen made of three parts: a title bar whose left button closes the
 * screen, a WebView that loads a fixed https page, and a bottom sheet that a floating button
 * expands. initView fills the title bar and then calls loadMap and initBottomSheetBehavior. Both
 * rely on views already bound by the generated binding class. The WebView has JavaScript, DOM
 * storage and zoom turned on, shows page alerts as native dialogs, and lets page scripts call
 * hello through the interface named test. The bottom sheet callback logs each state change and
 * records its name in mState.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;

/**
 * 托盘详情
 */
public class PalletDetailsActivity extends BaseActivity {
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    /**
     * Bound from R.id.map by the binding class; loadMap configures it and then loads the page.
     */
    @BindView(R.id.map)
    WebView map;

    @Override
    public View getContentView() {
        // Inflated with a null parent, so layout_* attributes on the layout's root element are not
        // resolved against any container here.
        return mInflater.inflate(R.layout.activity_logistics_palletdetails, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        // Makes the left icon visible; taps on its parent navigationBarUI_Left reach onClick and
        // finish the screen.
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Center_Title.setText(getString(R.string.orderrob_txt1_5));

        // 加载第三方网页
        loadMap();
        // 初始化 BottomSheetBehavior 控件 (底部弹出框)
        initBottomSheetBehavior();
    }



    /**
     * Both set once in initBottomSheetBehavior. BottomSheetBehavior.from throws if the
     * bottom_sheet view has no bottom sheet behavior attached in the layout.
     */
    private View bottomSheet;
    private BottomSheetBehavior behavior;
    /**
     * Name of the last reported sheet state, such as "STATE_EXPANDED". It is null until the first
     * state change, and becomes the text "null" for a state the switch does not list.
     */
    private String mState;
    private void initBottomSheetBehavior() {
        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        //1.得到BottomSheetBehavior 设置弹出框状态改变监听
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback(){
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                //不同的状态,做不同的事情
                String cacheState = "null";
                // Turns the state constant into its name for the log; any state not listed keeps
                // the literal "null".
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        cacheState = "STATE_COLLAPSED";
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        cacheState = "STATE_DRAGGING";
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        cacheState = "STATE_EXPANDED";
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        //隐藏时恢复为折叠状态,避免弹出框被完全滑走
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        // Recorded as hidden for this call, even though a collapse was requested
                        // just above.
                        cacheState = "STATE_HIDDEN";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        cacheState = "STATE_SETTLING";
                        break;
                }
                GXLogUtils.getInstance().d("---newState:"+cacheState);
                mState = cacheState;
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        //2.点击按钮 设置弹出框显示状态
        FloatingActionButton button = (FloatingActionButton) findViewById(R.id.fab);
        // Only ever requests the expanded state; collapsing the sheet is left to the user dragging
        // it.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置为展开状态
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }


    /**
     * 加载第三方WebView
     */
    private void loadMap() {
        // Loaded at the end of this method, after every setting and client below is in place.
        String URL = "https://www.baidu.com";

        WebSettings webSettings = map.getSettings();
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and only goes to the
        // network when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //设置JS代码是否可以打开网页
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // A wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        //设置JS代码是否可以打开网页
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置网页需调用该方法才能支持JS的弹窗
        map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The JsResult has to be confirmed, otherwise the page's script stays blocked
                // waiting on the alert.
                AlertDialog.Builder b = new AlertDialog.Builder(mActivity);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                // Not cancelable, so OK is the only way to dismiss the dialog, and it always calls
                // confirm().
                b.setCancelable(false);
                b.create().show();
                // Returning true tells WebView the alert is handled here, so it shows no default
                // dialog of its own.
                return true;
            }
        });
        //开启Android与js互相调用权限
        map.addJavascriptInterface(new AndroidtoJs(), "test");
        map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在 Android 的 webview 内拦截 http/https 以外的协议的 url
                if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        //跳转到相应的Activity
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    //加载的URL如果是http或者https开头时,继续加载
                    view.loadUrl(url);
                    // http and https links load in this same WebView rather than an outside
                    // browser. Returning true after loadUrl stops WebView from also handling the
                    // original navigation.
                    return true;
                }
            }
        });
        //背景透明
        map.setBackgroundColor(0);
        map.loadUrl(URL);
    }

    @Override
    public void initData() {

    }

    public class AndroidtoJs {
        @JavascriptInterface
        public void hello(String msg) {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }

    /**
     * The binding class attaches this handler only to navigationBarUI_Left, and that view closes
     * the screen.
     */
    @OnClick({R.id.navigationBarUI_Left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
        }
    }

}
