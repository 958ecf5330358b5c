/*
 * A dashboard fragment with a navigation title, a text line fed by DashboardViewModel, and a
 * WebView that runs JavaScript and has an alert handler and a bridge object. initView obtains the
 * view model and sets the title. lazyLoad must run after initView because it uses
 * dashboardViewModel; it observes the text, sets mActivity, and configures and loads the page.
 * Tapping the center of the navigation bar opens a bottom popup with start and goods-type pickers
 * and estimate text. getInstance caches one instance in a static field.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.ui.activity.SelectGoodsTypeActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.SelectTerminalActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.DashboardViewModel;

public class DashboardFragment extends BaseFragment {
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;

    private DashboardViewModel dashboardViewModel;
    @BindView(R.id.text_dashboard)
    TextView textView;
    @BindView(R.id.map)
    WebView map;

    /**
     * Once assigned, this instance is what every later getInstance call returns.
     */
    private static DashboardFragment mDashboardFragment = null;

    /**
     * Creates the fragment only on the first call and returns that same object afterward.
     */
    public static Fragment getInstance(){
        if ( mDashboardFragment == null ){
            mDashboardFragment = new DashboardFragment();
        }
        return mDashboardFragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_dashboard;
    }

    @OnClick(value = R.id.navigationBarUI_Center)
    public void onClick() {
        showPopupWindow();
    }

    /**
     * The popup view is inflated with no parent and shown at the bottom before its children are
     * wired; this works because the lookups use the same _view object that is on screen.
     */
    private void showPopupWindow() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View _view = layoutInflater.inflate(R.layout.popwindow_home_addr,null);
        PopupWindowUtils.showPopupWindow(mActivity,_view,false,Gravity.BOTTOM);

        TextView addr_estimate_txt = _view.findViewById(R.id.addr_estimate_txt);
        TextView addr_estimate_total = _view.findViewById(R.id.addr_estimate_total);
        // Each row opens its selection activity through AppUtils.jumpActivity, using the listener
        // type from BaseClickLimit.
        _view.findViewById(R.id.addr_start).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppUtils.jumpActivity(mActivity, SelectTerminalActivity.class);
            }
        });
        _view.findViewById(R.id.addr_goodstype).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppUtils.jumpActivity(mActivity, SelectGoodsTypeActivity.class);
            }
        });

        // The estimate line is built as HTML from home_text_7 followed by 8888 in big bold;
        // home_text_8 is a format string whose placeholder receives "9999".
        AppUtils.setTextWithHtml(addr_estimate_txt,getString(R.string.home_text_7) + "<big><b>8888</b></big>");
        addr_estimate_total.setText(String.format(getString(R.string.home_text_8),"9999"));
    }

    @Override
    public void initView() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same
        // DashboardViewModel is returned across configuration changes.
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
        navigationBarUI_Center_Title.setText("分类");
        navigationBarUI_Center_Flag.setVisibility(View.VISIBLE);
    }

    @Override
    public void lazyLoad() {
        // Observing with getViewLifecycleOwner stops updates once the fragment's view is
        // destroyed, so textView is not touched after that.
        dashboardViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });

        // init runs before loadMap so mActivity is set before the alert dialog and the bridge
        // toast can use it.
        init();
        loadMap();
    }


    private void init(){
        mActivity = getActivity();
    }

    private void loadMap() {
        // With LOAD_CACHE_ELSE_NETWORK a stored copy is used even if it has expired, and the
        // network is used only when no cached copy exists.
        WebSettings settings = map.getSettings();
        //优先使用缓存，打开JS
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //设置js可以直接打开窗口，如window.open()，默认为false
        settings.setJavaScriptEnabled(true);//是否允许执行js，默认为false
        settings.setSupportZoom(true);//是否可以缩放，默认true
        settings.setBuiltInZoomControls(true);//是否显示缩放按钮，默认false
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        settings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setAppCacheEnabled(true);//是否使用缓存
        settings.setDomStorageEnabled(true);//DOM Storage


        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        //支持JS
        settings.setJavaScriptEnabled(true);
        //支持JS弹窗
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Returning true from onJsAlert tells the WebView the app shows the alert itself; the
        // page's script waits until result.confirm() is called.
        map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                //支持JS的对话框。
                AlertDialog.Builder b2 = new AlertDialog.Builder(mActivity);
                b2.setTitle("Alert");
                b2.setMessage(message);
                b2.setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                // Because the dialog cannot be cancelled, it closes only through OK, which always
                // calls confirm() and lets the page continue.
                b2.setCancelable(false);
                b2.create().show();
                return true;
            }
        });
        // Page scripts reach an AndroidtoJs instance under the global name "test", calling for
        // example test.hello(msg); only methods annotated @JavascriptInterface are visible to
        // them.
        map.addJavascriptInterface(new AndroidtoJs(), "test");

        // Every clicked link is loaded back into this same WebView and true is returned, so
        // navigation stays inside the fragment and no external app opens.
        map.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                return true;
            }
        });
        // 0 is a fully transparent ARGB color, so the fragment's background shows through the
        // page.
        map.setBackgroundColor(0);//设置webview背景色为透明
        map.loadUrl("https://www.baidu.com");


    }



    /**
     * An inner, non-static class, so hello can reach the fragment's mActivity.
     */
    public class AndroidtoJs  {

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String msg) {
            // msg is not used; each call prints a fixed line and shows a fixed toast.
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity,"JS调用了Android的hello方法");
        }
    }

}
