/*
 * Shows the details of one order. A map view tracks the device location, and a bottom sheet can be
 * expanded with a button and collapsed with Back. initData registers the observer on the orders
 * view model first. It then asks for location permission and reads the order row from the
 * launching intent; that step sends a signed detail request whose answer reaches the observer and
 * fills the text views. The location client exists only once permission is granted, and it stops
 * after the first fix that has a city. The map view gets each activity lifecycle call forwarded to
 * it.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * <h1>订单取消发货</h1>
 */
public class OrdersCancelActivity extends BaseActivity implements AMapLocationListener {

    /**
     * Created in initView and used twice: initData observes its order-detail LiveData, and
     * getOrdersInfoResult sends the request whose answer arrives there.
     */
    private OrdersViewModel mOrdersViewModel;

    /* 地图控件 */
    @BindView(R.id.map)
    WebView map;
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;

    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;
    @BindView(R.id.mapView)
    MapView mMapView;

    private DashboardViewModel dashboardViewModel;
    private NewsMessageViewModel mNewsMessageViewModel;
    AMap aMap;
    MyLocationStyle myLocationStyle;
    private BottomSheetBehavior behavior;
    private View bottomSheet;
    /**
     * Name of the last bottom sheet state seen by the callback. It is null until the first state
     * change, and onBackPressed compares it with "STATE_EXPANDED".
     */
    private String mState;
    /**
     * Stays null until loadLocation runs, which happens only after permission is granted, so
     * onDestroy has to check it before use.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.order_id)
    TextView order_id;

    @BindView(R.id.order_statu)
    TextView order_statu;
    @BindView(R.id.order_statu1)
    TextView order_statu1;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_end)
    TextView order_end;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_day)
    TextView order_day;
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_people_num)
    TextView order_people_num;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;

    @BindView(R.id.order_confirm_ton)
    Button order_again;
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_ship_root)
    LinearLayout order_ship_root;
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_phone)
    ImageView order_phone;

    ProfileResult mProfileResult;
    /**
     * Order row passed in through the intent. The detail request and the jump to ship information
     * both stop early while it is null.
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;
    @BindView(R.id.order_info)
    ImageView order_info;

    @Override
    public View getContentView() {
        // Sets the dim-behind flag on the window before the layout is inflated and returned to the
        // base class.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);

        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.order_text_178));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);

        initBottomSheetBehavior();

        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    /**
     * Wires the bottom sheet so every state change is logged and remembered in mState, and so the
     * floating button expands the sheet.
     */
    private void initBottomSheetBehavior() {
        // The View with the BottomSheetBehavior
        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);

        // Bottom Sheet Callbacks
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int state) {
                // Any state without a case, such as half-expanded, is stored as the literal text
                // "null". onBackPressed then takes its default path.
                String sta = "null";
                switch (state) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        sta = "STATE_DRAGGING";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        sta = "STATE_SETTLING";
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        sta = "STATE_EXPANDED";
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        sta = "STATE_COLLAPSED";
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        sta = "STATE_HIDDEN";
                        // A hidden sheet is sent straight back to collapsed, so it can never stay
                        // hidden. The callback fires again with STATE_COLLAPSED, which becomes the
                        // value left in mState.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
                GXLogUtils.getInstance().d("---newState:" + sta);
                mState = sta;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // Manual button behaviors
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the sheet whatever its current state is. Back collapses it again.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs the saved state before getMap is called. onResume, onPause,
        // onSaveInstanceState and onDestroy forward the matching calls as well.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // With a 2000 ms interval, the blue dot is refreshed about every two seconds while
        // continuous locating runs.
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点
        myLocationStyle.myLocationType(2);
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点
        //设置小蓝点的图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(bitmap);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is destroyed after the map view, and only if permission led to its
        // creation.
        mMapView.onDestroy();
        // 未授权定位权限时定位客户端不会被创建
        if (null != mlocationClient) {
            mlocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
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

    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right, 2131296995, R.id.order_info, R.id.order_phone})
    public void onClick(View v) {
        // 防止快速点击
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {

            case R.id.navigationBarUI_Left:
                finish();
                break;

            case R.id.navigationBarUI_Right:
                showPopwindowForMenu();
                break;

            case R.id.order_info:
                jumpShipInformationActivity();
                break;

            case R.id.order_phone:
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "10000000000");
                break;

            default:
                break;
        }
    }

    @Override
    public void initData() {
        // The observer is tied to this activity's lifecycle. A null result only logs. Code 200000
        // fills the views, 421300 and 421301 both open the login screen, and any other code shows
        // the result in a toast.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult orderInfoResult) {
                if (null == orderInfoResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (orderInfoResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersInfoResult(orderInfoResult);
                        break;

                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;

                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;

                    default:
                        ToastUtils.showCenterAlertDef(orderInfoResult);
                        break;
                }
            }
        });

        // 请求权限并开始定位
        requestPermissionsAndLoadLocation();

        // Runs after the observer is registered, so the response to the request it triggers always
        // has a subscriber.
        getIntentForSerializable();
    }

    /**
     * Builds the signed request headers for the current row. Each value is checked in turn, and
     * the first empty one logs a message and ends the method with no request sent.
     */
    private void getOrdersInfoResult() {
        if (null == mRowsBean) {
            return;
        }

        // 订单ID
        long id = mRowsBean.getId();

        // 请求内容类型为json
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        // 唯一标识id
        String uniqueId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(uniqueId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // 随机字符串
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // token值
        String token = StringUtils.getToken();
        // If the token is empty, nothing is requested, so the text views keep their layout
        // defaults.
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // The capacity argument is only a sizing hint, and the map grows as the four header
        // entries are added.
        Map<String, String> heads = new HashMap<>(2);
        heads.put("Access-Id", uniqueId);
        heads.put("Nonce-Str", nonceStr);
        heads.put("Token", token);
        // 数字签名
        String sign = StringUtils.getSign(heads);
        heads.put("Sign", sign);

        // Sends the order id with the headers. The result comes back through the LiveData observed
        // in initData, not as a return value.
        mOrdersViewModel.getOrdersInfoResult(id, heads);
    }

    /**
     * Copies fields from a successful detail response into the text views. It does nothing when
     * the response or its data is null.
     */
    private void manageOrdersInfoResult(OrdersInfoResult orderInfoResult) {
        if (null == orderInfoResult) {
            return;
        }

        OrdersInfoResult.DataBean data = orderInfoResult.getData();
        if (null == data) {
            return;
        }

        // 订单编号
        order_id.setText(getString(R.string.order_text_78) + data.getOrderNo());
        // 订单状态
        order_statu.setText(data.getStatuStr());
        // 订单状态编码
        order_statu1.setText(5 + "");

        // 装货地点
        order_start.setText(data.getOriginName());
        // 卸货地点
        order_end.setText(data.getTargetName());

        // 货物名称
        order_goods.setText(data.getCargoCatgName());
        // 运费
        order_money.setText("￥" + data.getFreightTotalAmount());
        // 天数
        order_day.setText(data.getPeriodDays() + "");
        // 备注
        order_tips.setText(data.getRemark() == null ? "" : data.getRemark() + "");
    }

    /**
     * Reads the serialized row using OrdersProgressActivity's class name as the key. If the row is
     * present it starts the detail request at once, and if it is missing it only logs.
     */
    private void getIntentForSerializable() {
        // The cast throws ClassCastException if an object of a different type is stored under this
        // key.
        mRowsBean = (OrdersResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, OrdersProgressActivity.class.getName());
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }

        getOrdersInfoResult();
    }

    private void jumpShipInformationActivity() {
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d(OrdersCancelActivity.class.getName() + " , " + "null == mRowsBean");
            return;
        }

        // Passes the same row on, so the ship information screen gets the order that was opened
        // here.
        AppUtils.jumpActivity(mActivity, ShipInformationActivity.class, mRowsBean);
    }

    /**
     * Inflates the order menu and anchors it to the right navigation icon. The change and cancel
     * items are hidden, and only the service item gets a listener.
     */
    private void showPopwindowForMenu() {
        View view = mInflater.inflate(R.layout.popwindow_menu_order_progress, null);
        final PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(mActivity, view, navigationBarUI_Right_Image, false, false);
        view.findViewById(R.id.order_change).setVisibility(View.GONE);
        view.findViewById(R.id.order_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.order_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the customer center opens, so it is not left
                // attached to the navigation icon behind the new screen.
                windown.dismiss();
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
            }
        });
    }

    /**
     * Asks for fine and coarse location together. A denial, whether asked again later or refused
     * for good, shows the same toast, and only a grant goes on to create the location client.
     */
    private void requestPermissionsAndLoadLocation() {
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
                loadLocation();
            }

        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 定位结果回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result, a nonzero error code or an empty city is ignored, and locating goes on
        // every two seconds until a fix with a city arrives.
        if (null == aMapLocation) {
            return;
        }

        if (!(0 == aMapLocation.getErrorCode())) {
            return;
        }

        String city = aMapLocation.getCity();
        if (StringUtils.isEmpty(city)) {
            return;
        }

        // 停止定位后，本地定位服务并不会被销毁
        mlocationClient.stopLocation();
    }

    /**
     * Creates the client, registers this activity as its listener, and applies battery-saving mode
     * with a 2000 ms interval. The option is set before startLocation so the first request already
     * uses it.
     */
    private void loadLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听接口为当前类
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * 用webview加载网页
     */
    private void loadMap() {
        // Cache is read first, with the network used only when nothing is cached. JavaScript, DOM
        // storage, zoom and a wide viewport scaled to the screen width are also enabled, and
        // several settings are set more than once with the same value.
        WebSettings settings = map.getSettings();//获取webSettings
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 如果本地没有缓存，那么会去加载网络的资源；
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);//JS执行开关
        settings.setSupportZoom(true);//是否支持放大与缩小
        settings.setBuiltInZoomControls(true);//是否使用内置的缩放机制
        settings.setUseWideViewPort(true);//设置是否使用宽视窗口
        settings.setLoadWithOverviewMode(true);//页面加载时会缩小以适应屏幕宽度
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);//启用DOM元素
        settings.setLoadWithOverviewMode(true);    //缩放到全屏
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true); // 设置支持JS
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持JS弹窗

        // JavaScript alerts are turned into a native dialog. result.confirm runs only on OK, and
        // the dialog cannot be cancelled, so the page's alert call stays pending until the user
        // taps OK. Returning true tells the WebView the alert has been handled.
        map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(mActivity);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b.setCancelable(false);
                b.create().show();
                return true;
            }
        });

        // The page reaches the bridge object through the global name test, for example
        // test.hello(msg).
        map.addJavascriptInterface(new AndroidtoJs(), "test");// 其中test为提供给js调用的接口名称

        map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows is loaded inside this same WebView, and returning
                // true stops the default handling.
                view.loadUrl(url);
                return true;
            }
        });
        // The color value 0 has alpha 0, which makes the WebView background fully transparent.
        map.setBackgroundColor(0); // 设置背景色
        map.loadUrl("https://www.baidu.com");
    }


    /**
     * When the sheet is expanded, Back collapses it and stays on this screen. In any other state,
     * including before the first state change when mState is null, the activity closes normally.
     */
    @Override
    public void onBackPressed() {
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    public class AndroidtoJs {

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String msg) {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }
}
