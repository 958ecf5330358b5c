/*
 * Presents the cancelled-status screen: a navigation bar with a back icon and title above a
 * WebView pointed at a single fixed https page. initView uses the bound fields to fill the bar,
 * then calls loadMap. loadMap enables script, storage, zoom and caching, installs an alert-dialog
 * handler, a link router and a script bridge named "test", and then starts the load. Only the
 * layout resource and the title string differ from the prepare-for-loading screen.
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

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;

/**
 * 物流状态
 *
 */

public class LogisticsStatusCancelledActivity extends BaseActivity {

  @BindView(R.id.navigationBarUI_Left)
  LinearLayout navigationBarUI_Left; // 左
  @BindView(R.id.navigationBarUI_Left_Image)
  ImageView navigationBarUI_Left_Image;
  @BindView(R.id.navigationBarUI_Center)
  LinearLayout navigationBarUI_Center; // 中间
  @BindView(R.id.navigationBarUI_Center_Title)
  TextView navigationBarUI_Center_Title; // 标题
  @BindView(R.id.map)
  WebView map;


  @Override public boolean isHideStatusBar() {
    return false;
  }

  @Override public View getContentView() {
    // This screen's own layout must contain the navigationBarUI_* ids and the map id, or the
    // generated binding fails when it looks them up.
    return mInflater.inflate(R.layout.activity_logistics_logisticsstatuscancelled,null);
  }

  @Override public void initView() {
    navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
    navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
    // The title comes from a string resource, so its wording is supplied per locale by the
    // resources.
    navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt2_6));
    loadMap();
  }

  private void loadMap() {
    WebSettings webSettings = map.getSettings();
    // A stale cached response is still preferred here; the network is used only on a cache miss.
    webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

    webSettings.setJavaScriptEnabled(true);
    // 开启 DOM storage API 功能
    webSettings.setDomStorageEnabled(true);

    // 支持javascript脚本
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setJavaScriptEnabled(true);
    // 支持缩放
    // 设置出现缩放工具 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    // 扩大比例的缩放
    webSettings.setUseWideViewPort(true);
    // 自适应屏幕
    webSettings.setLoadWithOverviewMode(true);
    // 开启 Application Caches 功能
    webSettings.setAppCacheEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


    map.setWebChromeClient(new WebChromeClient() {

      // The dialog cannot be dismissed except by OK, which is the only place confirm() is called.
      // Returning true stops the WebView from showing its own dialog.
      @Override public boolean onJsAlert(WebView view, String url, String message, JsResult jsResult) {
        AlertDialog.Builder b = new AlertDialog.Builder(mActivity);
        b.setTitle("Alert");
        b.setMessage(message);
        b.setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {

          @Override public void onClick(DialogInterface dialog, int which) {
            jsResult.confirm();
          }
        });
        b.setCancelable(false);
        b.create().show();
        return true;
      }
    });
    // AndroidtoJs becomes window.test inside the page; methods without @JavascriptInterface stay
    // hidden from script.
    map.addJavascriptInterface(new AndroidtoJs(), "test");

    map.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Web links stay inside this WebView. Anything else, such as a "geo:" or "tel:" link, is
        // offered to other apps through ACTION_VIEW.
        if (url.startsWith("http:") || url.startsWith("https:")) {
          view.loadUrl(url);
          return false;
        }

        // Otherwise allow the OS to handle it
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          startActivity(intent);
        } catch (Exception e) {
          // Reached when no installed app accepts the scheme; the exception is only printed, and
          // the method still returns true.
          e.printStackTrace();
        }
        return true;
      }
    });


    // A colour value of 0 is transparent black, letting the layout behind the WebView show
    // through.
    map.setBackgroundColor(0); // 设置背景色


    map.loadUrl("https://www.baidu.com");

  }




  public class AndroidtoJs {

    @JavascriptInterface
    public void hello(String content) {
      // Called from page script as window.test.hello(...). Each call logs and toasts the same
      // fixed message.
      System.out.println("JS调用了Android的hello方法");
      ToastUtils.showCenterAlertDef(mActivity , "JS调用了Android的hello方法");
    }
  }



  @Override public void initData() {

  }

  /**
   * The only handled id is the left navigation area, which finishes this activity.
   */
  @OnClick(R.id.navigationBarUI_Left)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.navigationBarUI_Left:
        finish();
        break;
    }
  }

}
