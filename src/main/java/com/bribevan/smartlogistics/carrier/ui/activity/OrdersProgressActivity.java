/*
 * Shows the progress of one order: a map with the device location, a draggable bottom sheet with
 * the order details, and a menu for changing, cancelling or contacting support. The order row
 * comes in through the intent and is kept in mRowsBean. initData first registers an observer on
 * the orders view model, then asks for location permissions, reads the row and, if one is present,
 * sends a signed order-info request whose answer reaches that observer and fills the text views.
 * The bottom-sheet callback and onBackPressed share mState, and every activity lifecycle call is
 * passed on to mMapView.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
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
 * Implements AMapLocationListener so that the client built in loadLocation can deliver its fixes
 * to onLocationChanged.
 */
public class OrdersProgressActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.order_phone)
    ImageView order_phone;
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;

    @BindView(R.id.order_info)
    ImageView order_info;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;


    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;


    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;


    @BindView(R.id.order_time)
    TextView order_time;

    @BindView(R.id.order_id)
    TextView order_id;

    @BindView(R.id.order_statu)
    TextView order_statu;

    @BindView(R.id.order_statu1)
    TextView order_statu1;

    @BindView(R.id.order_image)
    ImageView order_image;

    @BindView(R.id.order_start)
    TextView order_start;

    @BindView(R.id.order_end)
    TextView order_end;

    @BindView(R.id.order_tips)
    TextView order_tips;

    @BindView(R.id.order_goods)
    TextView order_goods;

    @BindView(R.id.order_people_num)
    TextView order_people_num;

    @BindView(R.id.order_day)
    TextView order_day;

    @BindView(R.id.order_money)
    TextView order_money;

    @BindView(R.id.order_ship_root)
    LinearLayout order_ship_root;

    @BindView(R.id.order_ship_name)
    TextView order_ship_name;

    @BindView(R.id.order_preson_name)
    TextView order_preson_name;


    private OrdersViewModel mOrdersViewModel;
    private DashboardViewModel dashboardViewModel;
    private NewsMessageViewModel mNewsMessageViewModel;
    /**
     * Taken from R.id.bottom_sheet in initBottomSheetBehavior. The floating button, the sheet
     * callback and onBackPressed all use it.
     */
    private BottomSheetBehavior behavior;
    /**
     * Holds the name of the last sheet state the callback reported, or "null" for a state it does
     * not list. It stays null until the first callback, and only onBackPressed reads it.
     */
    private String mState;

    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;
    /**
     * Set up by loadMap, which turns on JavaScript and attaches the AndroidtoJs bridge.
     */
    @BindView(R.id.map)
    WebView map;

    @BindView(R.id.mapView)
    MapView mMapView;
    /**
     * Taken from mMapView in onCreate. The location style is applied to it there.
     */
    AMap aMap;
    /**
     * Stays null until loadLocation creates it, which is why onDestroy checks it and why
     * onLocationChanged can rely on it.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * 定位蓝点样式
     */
    MyLocationStyle myLocationStyle;
    private View bottomSheet;

    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right, R.id.order_phone, R.id.order_info, R.id.order_status})
    public void onClick(View v) {

        // Drops a click that comes too soon after the last one, so a double tap cannot open two
        // screens or two popups.
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {


            case R.id.navigationBarUI_Right:
                showPopwindow();
                break;

            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.order_status:
                break;

            case R.id.order_phone:
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "13000000000");
                break;
            case R.id.order_info:
                jumpShipInformationActivity();
                break;
        }

    }
    /**
     * ---------------------------------------------------------------------------------------------------------------+
     * |  数据传递部分
     * ---------------------------------------------------------------------------------------------------------------+
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;
    /**
     * ---------------------------------------------------------------------------------------------------------------+
     * |  数据传递部分 END
     * ---------------------------------------------------------------------------------------------------------------+
     */
    ProfileResult mProfileResult;


    /**
     * 跳转到 船舶信息界面
     */

    private void jumpShipInformationActivity() {
        // Only getIntentForSerializable sets mRowsBean, so null here means no order came with the
        // intent. In that case the click is logged and ignored.
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d(OrdersCancelActivity.class.getName() + " , null == mRowsBean");
            return;
        }
        // Passes the same row on to the ship information screen.
        AppUtils.jumpActivity(mActivity, ShipInformationActivity.class, mRowsBean);
    }


    /**
     * 选择菜单
     */
    private void showPopwindow() {
        //1, 加载 popwindow 界面
        View view = mInflater.inflate(R.layout.popwindow_menu_order_progress, null);

        //2. 创建 popwindow
        final PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(mActivity, view, navigationBarUI_Right_Image, false, false);

        //3. 点击事件

        //3.1 修改订单
        view.findViewById(R.id.order_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu item dismisses the popup before it navigates, so the menu is not left
                // open over the next screen. windown is final so these anonymous listeners can
                // reach it.
                windown.dismiss();
                AppUtils.jumpActivity(OrdersProgressActivity.this.mActivity, CustomerCenterActivity.class);
            }
        });

        //3.2 取消订单
        view.findViewById(R.id.order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(OrdersProgressActivity.this.mActivity, CancelOrderActivity.class);


            }
        });

        //3.3 客服
        view.findViewById(R.id.order_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(OrdersProgressActivity.this.mActivity, CustomerCenterActivity.class);

            }
        });
    }

    /**
     * ---------------------------------------------------------------------------------------------------------------+
     * |  重写父类方法
     * ---------------------------------------------------------------------------------------------------------------+
     */


    @Override
    public View getContentView() {
        //设置窗口属性，背景变暗
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }


    @Override
    public void initView() {

        // Both view models are scoped to this activity. initData uses mOrdersViewModel, so
        // initView has to run first.
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);


        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.order_text_176));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);


        initBottomSheetBehavior();
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);


    }

    /**
     * Binds the bottom sheet to its behavior, records each state change in mState, and makes the
     * floating button expand the sheet.
     */
    private void initBottomSheetBehavior() {
        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Stays "null" for any state that the switch does not list, such as half-expanded.
                String stateStr = "null";
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // A hidden sheet is pushed back to collapsed at once, so swiping never
                        // removes it. This callback still records STATE_HIDDEN, and the collapse
                        // that follows reports its own state.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        stateStr = "STATE_HIDDEN";
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        stateStr = "STATE_COLLAPSED";
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        stateStr = "STATE_DRAGGING";
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        stateStr = "STATE_EXPANDED";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        stateStr = "STATE_SETTLING";
                        break;
                }
                GXLogUtils.getInstance().d("---newState:" + stateStr);
                mState = stateStr;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // The floating button only expands the sheet. Collapsing it is left to dragging or to the
        // back key.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView is used at once, so it must already be bound when super.onCreate returns. The
        // MapView lifecycle calls here and in onResume, onPause, onSaveInstanceState and onDestroy
        // keep the native map in step with the activity.
        mMapView.onCreate(savedInstanceState);

        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();
        // The location dot is refreshed every 2000 ms.
        myLocationStyle.interval(2000);

        aMap.setMyLocationStyle(myLocationStyle);
        // Turns on the map's own location layer, which draws the blue dot styled by
        // myLocationStyle.
        aMap.setMyLocationEnabled(true);
        //定位模式
        myLocationStyle.myLocationType(2);
        //显示定位蓝点
        myLocationStyle.showMyLocation(true);

        //修改定位小蓝点图标
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(bitmapDescriptor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // 定位客户端只在 loadLocation() 中创建
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void initData() {

        // The activity is passed as the lifecycle owner, so callbacks arrive only while it is
        // active and the observer is removed when it is destroyed.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {


            @Override
            public void onChanged(@Nullable OrdersInfoResult ordersInfoResult) {

                //如果结果为 空，就报错
                if (null == ordersInfoResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // The response code picks the branch. Only the success code fills the screen.
                switch (ordersInfoResult.getCode()) {

                    case ConstantUtils.Common.code_200000://200000	操作成功
                        manageOrdersInfoResult(ordersInfoResult);
                        break;
                    case ConstantUtils.Common.code_421300://421300	未登录
                        // The not-logged-in code and the login-expired code both send the user to
                        // LoginActivity.
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301://421301	登录过期
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default://其他异常
                        // Any other code is shown to the user as a centred toast built from the
                        // result.
                        ToastUtils.showCenterAlertDef(ordersInfoResult);
                        break;
                }


            }
        });

        // The observer is registered before getIntentForSerializable starts the request, so the
        // response has somewhere to go.
        requestPermissionsAndLoadLocation();
        getIntentForSerializable();
    }


    /**
     * ---------------------------------------------------------------------------------------------------------------+
     * |  网络请求部分
     * ---------------------------------------------------------------------------------------------------------------+
     */


    /**
     * 请求 参数
     * <p>
     * orderId	整型	是	订单ID
     */


    private void getOrdersInfoResult() {
        // Without an order row there is no ID to ask for, so no request is sent.
        if (null == mRowsBean) return;

        //1. 准备参数
        //1.1 获取 订单ID
        long id = mRowsBean.getId();

        //1.2 Content_Type
        String Content_Type = "application/json";
        // Each value is checked in turn, and the first empty one logs its name and stops the
        // method before any request is made.
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }



      /*   token	String	Y	签名
        作为Sign参数加密的一部分*/

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }


        //1.5 准备 头部文件headers  <String, String>
        //Access_Id, Nonce_Str, Token, Sign
        Map<String, String> headers = new HashMap<>(2);
        // The map starts with room for two entries and grows as Nonce-Str, Token and Sign are
        // added.
        headers.put("Access-Id", Access_Id);
        headers.put("Nonce-Str", Nonce_Str);


        headers.put("Token", Token);


        // The signature is computed over Access-Id, Nonce-Str and Token before Sign itself is put
        // in the map. Adding Sign first would make it part of its own input.
        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);


        // The view model sends the call. The result does not come back here: it comes through the
        // LiveData that initData observes.
        this.mOrdersViewModel.getOrdersInfoResult(
                id,
                headers


        );

    }


    /**
     * //orderNo	订单号
     * originName	出发地
     * targetName	目的地
     * cargoCatgName	货物类别名称
     * statuStr	状态描述
     * periodDays	周期 啊
     * remark	订单备注
     *
     * @param ordersInfoResult
     */

    private void manageOrdersInfoResult(OrdersInfoResult ordersInfoResult ) {
        // A missing payload leaves the views as they are.
        if (null == ordersInfoResult || null == ordersInfoResult.getData()) return;

        OrdersInfoResult.DataBean dataBean = ordersInfoResult.getData();

        // Order number text is the localized label followed by the number.
        order_id.setText(getString(R.string.order_text_78) + dataBean.getOrderNo());//订单号
        order_statu.setText( dataBean.getStatuStr());
        order_statu1.setText("5");

        order_start.setText(dataBean.getOriginName());
        order_end.setText(dataBean.getTargetName());

        order_goods.setText(dataBean.getCargoCatgName());
        // Joining with "" turns the period into text, so 7 shows as "7".
        order_day.setText(dataBean.getPeriodDays()+"");
        // A null remark shows as an empty field.
        order_tips.setText(dataBean.getRemark() == null ? "" : dataBean.getRemark());
    }


    private void getIntentForSerializable() {
        // The row is stored under this class's name. The cast throws if something other than a
        // RowsBean was stored there.
        mRowsBean = (OrdersResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, OrdersProgressActivity.class.getName());
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
        // Starts the order-info request only once a row is present.
        getOrdersInfoResult();
    }


    /**
     * ---------------------------------------------------------------------------------------------------------------+
     * |  权限部分
     * ---------------------------------------------------------------------------------------------------------------+
     */
    private void requestPermissionsAndLoadLocation() {

        // Asks for both fine and coarse location. Granting needs no action here.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(@Nullable Permission permission) {
            }

            @Override
            public void nextTimePermissions(@Nullable Permission permission) {
                // Asking again later and refusing both show the same toast.
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

            @Override
            public void refusePermissions(@Nullable Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        );
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null fix or a non-zero error code is ignored. In the location SDK, 0 marks success.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。

                String city = amapLocation.getCity();
                // A fix without a city does not count, so the periodic requests go on until one
                // arrives with a city.
                if (StringUtils.isEmpty(city)) return;

                // Stops the periodic requests after the first fix that has a city. The client
                // itself is released only in onDestroy.
                mlocationClient.stopLocation();

            } else {
                //定位失败时，可通过ErrorCode、errorInfo信息来确定失败的原因，errInfo是错误信息，详见错误码表。
            }
        }
    }

    /**
     * Creates the location client, registers this activity as its listener, and starts
     * battery-saving location at a 2000 ms interval. The listener and options are set before
     * startLocation so the first fix uses them. onLocationChanged stops the client and onDestroy
     * frees it.
     */
    private void loadLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);

        //设置为低功耗定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        //启动定位
        mlocationClient.startLocation();
    }


    /**
     * Sets up the WebView with JavaScript, DOM storage, cache-first loading and zoom. It routes
     * page alerts to a native dialog and page links back into the same view, exposes AndroidtoJs,
     * and loads a fixed page.
     */
    private void loadMap() {

        WebSettings webSettings = this.map.getSettings();
        //打开页面时， 自适应屏幕
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setSupportZoom(true);  //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true); //扩大比例的缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);//开启Application Caches功能
        webSettings.setDomStorageEnabled(true);//设置可以使用localStorage
        webSettings.setLoadWithOverviewMode(true);//保持布局，并且自动缩放到parent中实现同屏效果。
        webSettings.setUseWideViewPort(true);//设置自动全屏。
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        this.map.setWebChromeClient(new WebChromeClient() {

            // Shows the page's alert() as a dialog that cannot be dismissed any other way. The
            // page's alert call only returns once OK is pressed.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

                AlertDialog.Builder b = new AlertDialog.Builder(mActivity);//这里必须是mActivity，必须是页面的上下文。
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming the JsResult lets the waiting script go on. Without
                                // it the page would stay blocked on the alert.
                                result.confirm();
                            }
                        });
                b.setCancelable(false);
                b.create().show();
                // Returning true tells the WebView the alert has been handled, so it does not show
                // its own.
                return true;
            }
        });
        // Page scripts can call the bridge as test.hello(msg).
        this.map.addJavascriptInterface(new AndroidtoJs(), "test");

        this.map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this same WebView instead of handing it to another app.
                // Returning true marks the navigation as handled here.
                view.loadUrl(url);
                return true;
            }
        });

        // A colour of 0 is fully transparent, so views behind the WebView show through until the
        // page paints.
        this.map.setBackgroundColor(0);
        this.map.loadUrl("https://www.baidu.com");


    }


    @Override
    public void onBackPressed() {

        // When the sheet is expanded, back collapses it and is consumed. In any other state the
        // normal back handling runs.
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    public class AndroidtoJs {

        //定义JS需要调用的方法
        //被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String msg) {
            // The msg argument is not used: each call logs and toasts the same fixed text.
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }
}
