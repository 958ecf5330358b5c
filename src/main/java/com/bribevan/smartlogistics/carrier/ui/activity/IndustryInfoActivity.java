/*
 * Shows a web page for an item passed in through the intent, with a back button and a share button
 * in a custom header. initData configures the WebView and installs a client that keeps link
 * navigation inside the view and closes the loading dialog two seconds after each page finishes.
 * It then registers this activity as the JavaScript object "App" and loads the page. The intent
 * extra is first read as a news row, whose URL and title are shown and kept in bean for sharing.
 * If that is null or of another type, the extra is read again as a plain URL string and the share
 * button is hidden. Sharing sends the row's title, summary, link and picture to WeChat chat and
 * moments, with results reported through umShareListener. The back key walks back through the
 * WebView history before leaving.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.RealTimeInfo;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 行业资讯
 */
public class IndustryInfoActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.industryinfo_webview)
    WebView industryinfo_webview;

    /**
     * Set only when the intent extra is a news row. It stays null in the plain URL case, which
     * makes shared do nothing.
     */
    private RealTimeInfo.DataBean.RowsBean bean;

    /**
     * Both header containers are routed here by the generated binding; a tap that isFastClick
     * reports as too quick is ignored.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right})
    public void onClick(View view) {
        //调用AppUtils中的isFastClick方法，判断按钮是否快速点击。
        if (AppUtils.isFastClick()) {
            return;
        } else {
            switch (view.getId()) {
                case R.id.navigationBarUI_Left:
                    this.finish();
                    break;
                case R.id.navigationBarUI_Right:
                    //分享
                    shared();
                    break;
            }
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_industryinfo, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        // The title starts as a string resource and is replaced with the row's title in initData
        // when a row was passed.
        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_139));
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.info_wx);
    }

    @Override
    public void initData() {
        // The dialog is closed only from onPageFinished, two seconds after a page finishes
        // loading.
        AppUtils.showLoading(mActivity);
        WebSettings webSettings = industryinfo_webview.getSettings();

        webSettings.setAppCacheEnabled(true);
        webSettings.setLightTouchEnabled(true);

        webSettings.setDomStorageEnabled(true);//DOM Storage
        webSettings.setDatabaseEnabled(true);//开启 database storage API 功能
        //设置字体默认缩放大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptEnabled(true);//设置JS
        // setMixedContentMode exists only from API 21, so older devices skip it; compatibility
        // mode lets a secure page load some insecure content such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        industryinfo_webview.setWebViewClient(new WebViewClient() {

            // Returning true tells WebView the app has handled the navigation; the explicit
            // loadUrl is what actually opens the link here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器
                industryinfo_webview.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs script in the finished page that passes the body height to resize through
                // the "App" bridge registered below.
                industryinfo_webview.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
                // The loading dialog stays up 2000 ms after each finished page, including pages
                // reached from links.
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.closeLoading();
                    }
                }, 2000);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        // 供JS调用的接口
        industryinfo_webview.addJavascriptInterface(this, "App");
        //单列布局
        industryinfo_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //去掉右边滚动条宽度
        industryinfo_webview.setVerticalScrollBarEnabled(false);
        industryinfo_webview.setVerticalScrollbarOverlay(false);
        //去掉底部滚动条高度
        industryinfo_webview.setHorizontalScrollBarEnabled(false);
        industryinfo_webview.setHorizontalScrollbarOverlay(false);

        // Runs after the "App" interface is registered, so the first page can already call it. The
        // extra stored under this class name can be a row or a URL string. Casting a string to the
        // row type throws ClassCastException, and the outer catch turns that into the string path.
        // A null row takes the inner string path, and in either path a null or empty URL loads
        // nothing.
        try {
            bean = (RealTimeInfo.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, IndustryInfoActivity.class.getName());
            if (bean != null) {
                d(bean.toString());
                d(bean.getTitleUrl());
                // The title comes from the row and replaces the resource title set in initView.
                industryinfo_webview.loadUrl(bean.getTitleUrl());
                navigationBarUI_Center_Title.setText(bean.getTitle());
            } else {
                try {
                    String newsUrl = (String) AppUtils.getIntentForSerializable(mActivity, IndustryInfoActivity.class.getName());
                    if (!StringUtils.isEmpty(newsUrl)) {
                        // The share icon is hidden because shared needs a row's title, summary and
                        // picture, which a bare URL does not carry.
                        navigationBarUI_Right_Image.setVisibility(View.GONE);
                        industryinfo_webview.loadUrl(newsUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    d(e.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                String newsUrl = (String) AppUtils.getIntentForSerializable(mActivity, IndustryInfoActivity.class.getName());
                if (!StringUtils.isEmpty(newsUrl)) {
                    navigationBarUI_Right_Image.setVisibility(View.GONE);
                    industryinfo_webview.loadUrl(newsUrl);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                d(e1.getMessage());
            }
        }
    }

    /**
     * Called from page script under the name "App" with the height measured in onPageFinished; the
     * JavascriptInterface annotation is what lets WebView expose it on API 17 and above.
     */
    @JavascriptInterface
    public void resize(final float height) {
    }

    @Override
    public void onBackPressed() {
        // The back key first steps back through pages opened inside the WebView, and closes the
        // activity only when there is no history left.
        if (industryinfo_webview.canGoBack()) {
            industryinfo_webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reconfigures the WebView for cache-first loading, zoom controls, a wide viewport fitted to
     * the screen and windows opened from script. Its client keeps http and https links in the view
     * and hands any other scheme, such as tel:, to the system through an ACTION_VIEW intent.
     */
    private void loadMap(String url) {
        WebSettings settings = industryinfo_webview.getSettings();

        //优先使用缓存:
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启JavaScript支持
        settings.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        settings.setSupportZoom(true);
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        //扩大比例的缩放
        settings.setUseWideViewPort(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);

        settings.setDomStorageEnabled(true);

        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        settings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        industryinfo_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                }
                // If no installed app handles the scheme, startActivity throws
                // ActivityNotFoundException; it is caught so the page stays open, and returning
                // true stops WebView from trying the URL itself.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        // Color 0 is fully transparent, so the activity background shows behind the page.
        industryinfo_webview.setBackgroundColor(0);//设置背景色
        industryinfo_webview.loadUrl(url);//加载需要显示的网页
    }

    private void shared() {
        // Without a row there is no title, picture or summary to share, so the tap does nothing.
        if (bean == null) return;
        test2();
    }

    private void test2() {
        String url = bean.getTitleUrl();
        String shareImg = bean.getTitlePic();
        String title = bean.getTitle();
        String info = bean.getSmallText();
        // Passes both WeChat targets, chat and moments, along with umShareListener to receive the
        // outcome.
        AppUtils.sharedToWX(mActivity, title, info, url, shareImg, umShareListener, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * Callbacks from the Umeng share SDK: success, failure and cancel each show a short toast
     * naming the platform, while start does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(mActivity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share SDK can finish the round trip with the
        // target app and then call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * Bridge class whose hello method prints a line and shows a centred alert when called from
     * page script.
     */
    public class AndroidtoJs {
        //定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String msg) {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }
}
