/*
 * Shows a completed order's details over an AMap map, with a draggable bottom sheet and a
 * navigation bar menu. initView sets up the bar, the bottom sheet and the two view models.
 * initData registers an observer on the order-info LiveData, asks for location permission, then
 * reads the order row passed in the intent; with a row present it builds signed request headers
 * and asks OrdersViewModel for the order's details. The observer routes each result by code:
 * success fills the text views, the two login codes open LoginActivity, and anything else is
 * toasted. Every map lifecycle callback is forwarded to the MapView, and the bottom sheet's last
 * state (mState) decides what a back press does.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileResult;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.DashboardViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情
 */
public class OrdersCompletedActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.mapView)
    MapView mMapView;
    /**
     * Map taken from mMapView in onCreate; the location style is set on it there.
     */
    AMap aMap;
    MyLocationStyle myLocationStyle;
    @BindView(R.id.map)
    WebView map;
    @BindView(R.id.order_statu)
    TextView order_statu;
    @BindView(R.id.order_statu1)
    TextView order_statu1;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_end)
    TextView order_end;
    ProfileResult mProfileResult;
    private DashboardViewModel dashboardViewModel;
    /**
     * Set only by loadLocation, so onDestroy and onLocationChanged see it as null until that
     * method has run.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;
    private NewsMessageViewModel mNewsMessageViewModel;
    /**
     * Order row read from the launching intent; with it null, no details request is made and the
     * ship information jump does nothing.
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;
    private OrdersViewModel mOrdersViewModel;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_people_num)
    TextView order_people_num;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_ship_root)
    LinearLayout order_ship_root;
    @BindView(R.id.order_day)
    TextView order_day;
    @BindView(R.id.order_info)
    ImageView order_info;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;
    @BindView(R.id.order_phone)
    ImageView order_phone;
    @BindView(R.id.order_image)
    ImageView order_image;
    /**
     * Controls the sheet at R.id.bottom_sheet; it is set in initBottomSheetBehavior, which
     * initView calls.
     */
    private BottomSheetBehavior behavior;
    private View bottomSheet;
    /**
     * Name of the last state the bottom sheet reported, or "null" for a state the callback's
     * switch does not list; onBackPressed compares it with "STATE_EXPANDED".
     */
    private String mState;

    @OnClick({2131296989, 2131296992, 2131296995, 2131297075, 2131297113})
    public void onClick(View v) {
        // Drops a tap that isFastClick reports as too soon after the last one, so a double tap
        // cannot, for example, open two activities.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Any clicked id with no case here is ignored.
        switch (v.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.navigationBarUI_Right:
                // 展示菜单，例如：在线客服、联系电话
                showPopwindow();
                break;

            case R.id.order_info:
                // 跳船舶信息
                jumpShipInformationActivity();
                break;
            case R.id.order_phone:
                // 打电话
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "10000000000");
                break;
        }
    }

    /**
     * 跳到船舶信息页面
     */
    private void jumpShipInformationActivity() {
        // The row is only set by getIntentForSerializable; without it there is nothing to hand to
        // ShipInformationActivity, so the jump is skipped after a log line.
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d(OrdersCancelActivity.class.getName() + " , null == mRowsBean");
            return;
        }
        AppUtils.jumpActivity(mActivity, ShipInformationActivity.class, mRowsBean);
    }

    /**
     * 显示popwindow , 客服、电话等
     */
    private void showPopwindow() {
        // The popup anchors to the right navigation image. The change and cancel entries are
        // hidden below, and the service entry closes the popup before it opens
        // CustomerCenterActivity.
        View view = mInflater.inflate(R.layout.popwindow_menu_order_progress, null);
        final PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(
                mActivity, view, navigationBarUI_Right_Image, false, false);

        view.findViewById(R.id.order_change).setVisibility(View.GONE);
        view.findViewById(R.id.order_cancel).setVisibility(View.GONE);

        view.findViewById(R.id.order_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
            }
        });
    }

    @Override
    public View getContentView() {
        // Dims whatever is behind this window before the layout is inflated and returned to
        // BaseActivity.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }

    @Override
    public void initView() {
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.order_text_177));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);
        // Sets up the bottom sheet and its floating button; this must run before any back press,
        // because onBackPressed uses behavior.
        initBottomSheetBehavior();
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    private void initBottomSheetBehavior() {
        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Starts as "null", so a new state not listed below is logged and stored as that
                // text.
                String state = "null";
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        state = "STATE_COLLAPSED";
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        state = "STATE_EXPANDED";
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        state = "STATE_DRAGGING";
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // 不允许完全隐藏，退回折叠状态
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        state = "STATE_HIDDEN";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        state = "STATE_SETTLING";
                        break;
                }
                GXLogUtils.getInstance().d("---newState:" + state);
                mState = state;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button only ever expands the sheet; it is collapsed again by
                // dragging, by a back press, or by the hidden-state reset.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView is used right after super.onCreate, so view binding must already be done by
        // then; the map must also get onCreate before getMap is called.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // A 2000 ms interval, so in continuous mode the blue location dot is updated every two
        // seconds.
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        myLocationStyle.myLocationType(2);
        // 一直显示我的位置
        myLocationStyle.showMyLocation(true);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.app_loca));
        // 设置小蓝点的图标
        myLocationStyle.myLocationIcon(bitmapDescriptor);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client exists only if loadLocation ran, hence the null check before
        // destroying it.
        mMapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the same bundle that onCreate later passes back
        // to it.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void initData() {
        // Registered before the request is sent at the end of this method; the observer is tied to
        // this activity's lifecycle, so results arriving after destroy are not delivered.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(@Nullable OrdersInfoResult returnResult) {
                // A null result is logged and dropped; no view is changed.
                if (null == returnResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (returnResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersInfoResult(returnResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(returnResult);
                        break;
                }
            }
        });
        // The permission request and the order request are started one after the other; the order
        // request does not wait for the permission answer.
        requestPermissionsAndLoadLocation();
        getIntentForSerializable();
    }

    /**
     * 订单详情
     */
    private void getOrdersInfoResult() {

        if (null == mRowsBean) {
            return;
        }

        // The row's id is the only order key sent; the headers below carry the credentials.
        long id = mRowsBean.getId();

        // Each header value is checked in turn, and the first empty one ends the request with a
        // log line naming it, so no partly signed request is sent.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headMaps = new HashMap<>(2);
        headMaps.put("Access-Id", "YOUR_ACCESS_ID");
        headMaps.put("Nonce-Str", nonce_Str);
        headMaps.put("Token", token);
        // The Sign is computed before it is put in the map, so it covers only Access-Id, Nonce-Str
        // and Token. A fresh nonce from getNonceStr makes each call's Sign differ even for the
        // same order id.
        headMaps.put("Sign", StringUtils.getSign(headMaps));

        mOrdersViewModel.getOrdersInfoResult(id, headMaps);
    }

    /**
     * 处理订单详情
     */
    private void manageOrdersInfoResult(OrdersInfoResult ordersResult) {
        // Both the result and its data must be non-null; otherwise the views keep their previous
        // text.
        if (null != ordersResult && null != ordersResult.getData()) {
            OrdersInfoResult.DataBean dataBean = ordersResult.getData();
            // The order number is shown after the prefix from order_text_78, giving prefix plus
            // getOrderNo() in one field.
            order_id.setText(getString(R.string.order_text_78) + dataBean.getOrderNo());
            order_statu.setText(dataBean.getStatuStr());
            order_statu1.setText("5");
            order_start.setText(dataBean.getOriginName());
            order_end.setText(dataBean.getTargetName());
            order_goods.setText(dataBean.getCargoCatgName());
            // The "" + turns the value into text. A null remark shows as an empty field.
            order_day.setText("" + dataBean.getPeriodDays());
            order_tips.setText(dataBean.getRemark() == null ? "" : dataBean.getRemark());
        }
    }

    /**
     * 获取跳转过来携带的数据
     */
    private void getIntentForSerializable() {
        // The row is read under OrdersProgressActivity's class name as the key, so the launching
        // screen must store it under that same key.
        mRowsBean = (OrdersResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(
                mActivity, OrdersProgressActivity.class.getName());
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }

        // The details request runs only once a row was found, and it uses that row's id.
        getOrdersInfoResult();
    }

    /**
     * 申请定位权限
     */
    private void requestPermissionsAndLoadLocation() {
        // A denial, whether for this time only or for good, shows the same confirm_text_311 toast;
        // a grant does nothing more here.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
                    @Override
                    public void nextTimePermissions(Permission permission) {
                        ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
                    }

                    @Override
                    public void refusePermissions(Permission permission) {
                        ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
                    }

                    @Override
                    public void agreePermissions(Permission permission) {
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        );
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 is AMap's success value; any other code leaves the client
            // running, so another fix comes after the next interval.
            if (amapLocation.getErrorCode() == 0) {
                String city = amapLocation.getCity();
                // A fix with a non-empty city stops further updates; for example, with a 2000 ms
                // interval, a fix at 4 s that includes a city means no update comes at 6 s.
                if (!StringUtils.isEmpty(city)) {
                    //已定位到
                    mlocationClient.stopLocation();
                }
            } else {
                //定位失败
            }
        }
    }

    /**
     * Builds a location client that reports to this activity's onLocationChanged, in
     * battery-saving mode, every 2000 ms, and starts it; the client is kept in mlocationClient so
     * onLocationChanged can stop it and onDestroy can release it.
     */
    private void loadLocation() {
        // 初始化定位
        mlocationClient = new AMapLocationClient(this);
        // 初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位回调监听
        mlocationClient.setLocationListener(this);
        // 设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // 给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
    }

    /**
     * Sets up the WebView with JavaScript, DOM storage, zoom and cache-first loading, shows
     * JavaScript alerts as native dialogs, exposes AndroidtoJs to page scripts as the object
     * "test", keeps link clicks inside the view, and then loads the page.
     */
    private void loadMap() {
        WebSettings webSettings = map.getSettings();
        // 优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 设置支持JawaScript
        webSettings.setJavaScriptEnabled(true);
        //是否可以缩放，默认true
        webSettings.setSupportZoom(true);
        //设置是否应该使用其显示缩放控件内置变焦机制
        webSettings.setBuiltInZoomControls(true);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 设置应用缓存api
        webSettings.setAppCacheEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The dialog cannot be dismissed without OK, so result.confirm() always runs and
                // the page's script resumes; returning true tells the WebView the alert was
                // handled here.
                AlertDialog.Builder b2 = new AlertDialog.Builder(mActivity)
                        .setTitle("Alert")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.confirm();
                                    }
                                });
                b2.setCancelable(false);
                b2.create().show();
                return true;
            }
        });

        map.addJavascriptInterface(new AndroidtoJs(), "test");
        map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }
        });

        //设置背景颜色 透明
        map.setBackgroundColor(Color.argb(0, 0, 0, 0));
        map.loadUrl("https://www.baidu.com");
    }


    public class AndroidtoJs {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String msg) {
            // Called with the page's message, which is ignored; only a fixed notice is printed and
            // toasted.
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }

    @Override
    public void onBackPressed() {
        // With the sheet expanded, the first back press only collapses it. mState then passes
        // through the settling state to "STATE_COLLAPSED", so the next back press reaches super
        // and leaves the screen.
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        super.onBackPressed();

    }

    @Override
    public boolean isHideStatusBar() {
        // Answers BaseActivity's status-bar query with false for this screen.
        return false;
    }

}
