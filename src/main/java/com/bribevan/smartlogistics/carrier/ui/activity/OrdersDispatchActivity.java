/*
 * Shows one order's details next to a 2D map with a custom my-location marker and a draggable
 * bottom sheet. initData registers an observer on the order view model, asks for the location
 * permissions, then reads the order row passed in through the intent. When that row is present, it
 * builds signed headers and asks the view model to fetch the order detail. The observer then
 * routes by response code: success fills the text views, two session codes open the login screen,
 * and anything else shows a toast. The bottom sheet callback stores the sheet state name in
 * mState, and onBackPressed reads it to decide whether Back collapses the sheet or leaves the
 * screen.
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

public class OrdersDispatchActivity extends BaseActivity implements AMapLocationListener {
    /**
     * 状态
     */
    private String mState;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;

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
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_day)
    TextView order_day;
    @BindView(R.id.order_people_num)
    TextView order_people_num;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.order_money)
    TextView order_money;

    @BindView(R.id.order_ship_root)
    LinearLayout order_ship_root;
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_info)
    ImageView order_info;
    @BindView(R.id.order_phone)
    ImageView order_phone;

    @BindView(R.id.order_preson_name)
    TextView order_preson_name;

    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;

    /**
     * 行数据对象
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;

    private NewsMessageViewModel mNewsMessageViewModel;
    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;

    @BindView(R.id.map)
    WebView map;

    AMap aMap;
    private BottomSheetBehavior behavior;
    private View bottomSheet;
    MyLocationStyle myLocationStyle;
    ProfileResult mProfileResult;
    /**
     * 地图控件
     */
    @BindView(R.id.mapView)
    MapView mMapView;

    private DashboardViewModel dashboardViewModel;
    private OrdersViewModel mOrdersViewModel;

    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right,
            R.id.order_info, R.id.order_phone,R.id.order_image})
    public void onClick(View view) {
        // Drops clicks that come too close together, so a double tap cannot open two screens or
        // two popups.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.navigationBarUI_Right:
                showPopwindow();
                break;
            case R.id.order_info:
                jumpShipInformationActivity();
                break;
            case R.id.order_phone:
                // Hands the number to the shared phone popup helper, which receives the inflater
                // and host activity from this screen.
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "13800000000");
                break;
            default:

                break;
        }
    }

    /**
     * 跳转船舶信息界面
     */
    private void jumpShipInformationActivity() {
        if (null == mRowsBean) {
            // 记录日志
            GXLogUtils.getInstance().d(OrdersCancelActivity.class.getName()
                    + " , " + "null == mRowsBean");
            return;
        }
        AppUtils.jumpActivity(mActivity, ShipInformationActivity.class, mRowsBean);
    }

    /**
     * 显示popwindow控件
     */
    private void showPopwindow() {
        // 获取布局对象
        View view = mInflater.inflate(R.layout.popwindow_menu_order_progress, null);
        // The popup is anchored under the right navigation image; windown is captured by both
        // listeners below so each item can close it before navigating.
        PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(mActivity, view, navigationBarUI_Right_Image, false, false);
        // The change item of the shared menu layout is hidden here, leaving only cancel and
        // customer service.
        view.findViewById(R.id.order_change).setVisibility(View.GONE);
        view.findViewById(R.id.order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before starting the next activity keeps the popup from staying
                // attached to this window while it is in the background.
                windown.dismiss();
                AppUtils.jumpActivity(mActivity, CancelOrderActivity.class);
            }
        });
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
        // FLAG_DIM_BEHIND is added to the window before the layout is inflated and returned as
        // this screen's content.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }

    @Override
    public void initView() {
        // ViewModelProviders.of(this) scopes both view models to this activity, so they outlive
        // configuration changes while the activity is not finishing.
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.order_text_1761));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);
        initBottomSheetBehavior();

        // initData dereferences mOrdersViewModel, and this is its only assignment, so initView has
        // to run before initData.
        mOrdersViewModel =
                ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    /**
     * Wires the bottom sheet: every state change is logged and recorded in mState, and the
     * floating button expands the sheet.
     */
    private void initBottomSheetBehavior() {
        // The View with the BottomSheetBehavior
        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                String state = "null";
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:// 表示BottomSheet完全隐藏，不可见
                        state = "STATE_HIDDEN";
                        // Forces a hidden sheet straight back to collapsed, so the user can never
                        // swipe the panel fully out of view.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:// 用户手动拖拽，过渡到未确定的状态
                        state = "STATE_DRAGGING";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:// 动画过渡，BottomSheet在执行回弹或滑动动画
                        state = "STATE_SETTLING";
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:// 完全展开状态
                        state = "STATE_EXPANDED";
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:// 折叠收起状态
                        state = "STATE_COLLAPSED";
                        break;
                    // No name is assigned here, so mState becomes "null" and Back will not
                    // collapse the sheet from half-expanded.
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:// 半展开状态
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
                // Expanding fires onStateChanged with STATE_EXPANDED, which is what makes the next
                // Back press collapse instead of finish.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        // Fetches the map controller only once and reuses it if already set.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }


        myLocationStyle = new MyLocationStyle();
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000);

        //设置定位style
        aMap.setMyLocationStyle(myLocationStyle);
        // Enables the my-location layer with the style as it stands, then the style is changed and
        // applied again at the end so the type, visibility and custom icon take effect.
        aMap.setMyLocationEnabled(true);
        myLocationStyle.myLocationType(2);
        //显示定位蓝点
        myLocationStyle.showMyLocation(true);
        //构造 BitmapDescriptor 对象
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.app_loca));
        //设置自定义定位蓝点图标
        myLocationStyle.myLocationIcon(bitmapDescriptor);
        // Second setMyLocationStyle call; without it, changes made to myLocationStyle after the
        // first call would not reach the map.
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Map view destruction is forwarded after the activity's own; the location client exists
        // only if loadLocation has run, hence the null check.
        mMapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void initData() {

        // Observer is attached with this activity as lifecycle owner, so results arrive only while
        // the screen is active and the observer is dropped on destroy.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(@Nullable OrdersInfoResult bean) {
                // A null value is logged and ignored, leaving the text views with whatever they
                // showed before.
                if (null == bean) {
                    // 记录日志
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (bean.getCode()) {
                    case ConstantUtils.Common.code_200000:// 成功
                        manageOrdersInfoResult(bean);
                        break;
                    case ConstantUtils.Common.code_421300:
                        // 跳转登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        // 跳转登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        // Any other code, including unknown ones, is shown to the user through the
                        // bean-based toast.
                        ToastUtils.showCenterAlertDef(bean);
                        break;
                }
            }
        });

        // Permission request and data load are started independently; the order fetch does not
        // wait for the permission result.
        requestPermissionsAndLoadLocation();

        // 获取数据
        getIntentForSerializable();
    }

    /**
     * 调用接口：获取订单的详细信息
     */
    private void getOrdersInfoResult() {
        // Nothing is requested without the row passed in from the previous screen, since its id is
        // the request key.
        if (mRowsBean == null) {
            return;
        }

        // long类型
        long instructionId = mRowsBean.getId();

        // Content_Type
        String CONTENT_TYPE = "application/json";
        // Each header value is checked in turn, and the first empty one aborts the request after a
        // log line, so no partial header set is ever sent.
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            // 记录日志
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        // Access_Id
        String ACCESS_ID = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(ACCESS_ID)) {
            // 记录日志
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Nonce_Str
        String NONCE_STR = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NONCE_STR)) {
            // 记录日志
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // Token
        String TOKEN = StringUtils.getToken();
        if (StringUtils.isEmpty(TOKEN)) {
            // 记录日志
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // Initial capacity 2 is only a sizing hint; the map grows to hold the four headers added
        // below.
        Map<String, String> headerMap = new HashMap<>(2);
        // Access_Id
        headerMap.put("Access-Id", ACCESS_ID);
        // Nonce_Str
        headerMap.put("Nonce-Str", NONCE_STR);
        // Token
        headerMap.put("Token", TOKEN);
        // Sign
        headerMap.put("Sign", StringUtils.getSign(headerMap));

        // 进行接口调用
        mOrdersViewModel.getOrdersInfoResult(instructionId, headerMap);
    }

    /**
     * 处理订单的详细信息
     *
     * @param bean
     */
    private void manageOrdersInfoResult(OrdersInfoResult bean) {
        // Guards both the bean and its data, so a success code with an empty body leaves the views
        // unchanged.
        if (bean == null || bean.getData() == null) {
            return;
        }
        OrdersInfoResult.DataBean data = bean.getData();
        // 订单编号
        order_id.setText(getString(R.string.order_text_78) + data.getOrderNo());
        // 订单状态
        order_statu.setText(data.getStatuStr());
        order_statu1.setText("5");
        // 起始地
        order_start.setText(data.getOriginName());
        // 目的地
        order_end.setText(data.getTargetName());
        // 货物分类
        order_goods.setText(data.getCargoCatgName());
        // 天数
        order_day.setText(data.getPeriodDays() + "");
        // 备注
        order_tips.setText(data.getRemark() == null ? "" : data.getRemark() + "");
    }

    /**
     * 获取上个activity传递过来的数据
     */
    private void getIntentForSerializable() {
        // Reads the serializable extra stored under OrdersProgressActivity's class name as its
        // key; a missing or absent extra leaves mRowsBean null and stops here.
        mRowsBean =
                (OrdersResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, OrdersProgressActivity.class.getName());
        if (mRowsBean == null) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
        // 获取订单的详细信息
        getOrdersInfoResult();
    }

    /**
     * 申请定位权限
     */
    private void requestPermissionsAndLoadLocation() {
        // Requests fine and coarse location together; granting needs no action here, while both a
        // temporary refusal and a permanent one show the same explanatory toast.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mlocationClient;
    /**
     * 声明mLocationOption对象
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Receives fixes from mlocationClient after loadLocation registers this activity as listener,
     * so the client is always assigned before this runs.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is the success case; failed fixes and null results are ignored and
            // continuous location keeps running.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                if (!StringUtils.isEmpty(aMapLocation.getCity())) {
                    // 停止定位
                    mlocationClient.stopLocation();
                }
            }
        }
    }

    /**
     * Builds a new client each call with low-power mode and a 2000 ms interval, then starts
     * continuous location until onLocationChanged stops it.
     */
    private void loadLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Battery_Saving低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    private void loadMap() {
        // Configures the WebView for a script-driven page: JavaScript, DOM storage and
        // script-opened windows are on, zoom controls are built in, and the page is fitted to the
        // screen width; several settings are set more than once with the same value.
        WebSettings webSetting = map.getSettings();
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when stale and only goes to the
        // network on a cache miss.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //执行JS
        webSetting.setJavaScriptEnabled(true);
        // 是否允许在WebView中存取数据
        webSetting.setDomStorageEnabled(true);
        //设置默认为可以使用Javascript打开窗口，否则不一定会弹出
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        // 设置是否支持缩放
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        //设置自适应屏幕，两者合用
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        // 用对话框显示页面中的JS alert
        map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // JavaScript alerts appear as a native dialog that cannot be dismissed by Back or
                // an outside tap; the only exit is OK, which confirms the JsResult.
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(OrdersDispatchActivity.this.mActivity);
                localBuilder.setTitle("Alert");
                localBuilder.setMessage(message);
                localBuilder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                // Confirming unblocks the page script that is waiting on alert();
                                // without it the page would stay stalled.
                                result.confirm();
                            }
                        });
                localBuilder.setCancelable(false);
                localBuilder.create().show();
                // Returning true tells the WebView this client is handling the alert, so its own
                // default dialog is not shown.
                return true;
            }
        });

        //通过addJavascriptInterface()将Java对象映射到JS对象
        //参数1：Java对象
        //参数2：Javascript对象名
        map.addJavascriptInterface(new AndroidtoJs(), "test");//AndroidtoJS类对象映射到js的test对象

        map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same WebView, and returning true stops the
                // system from handing the URL to an external browser.
                view.loadUrl(url);
                return true;
            }
        });

        // A color of 0 is fully transparent, so the views behind the WebView show through until
        // the page paints.
        map.setBackgroundColor(0);
        map.loadUrl("https://www.baidu.com");
    }

    //在Activity中获取并操作按下的返回键
    @Override
    public void onBackPressed() {
        // Matches the exact name written into mState by the bottom sheet callback, so the two
        // strings must stay identical.
        String state1 = "STATE_EXPANDED";
        // 底部面板展开时先收起
        if (state1.equals(mState)) {
            // Back only collapses an expanded sheet and keeps the activity open; in every other
            // state, including half-expanded, it goes through the normal back handling.
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isHideStatusBar() {
        // Returning false keeps the status bar visible for this screen.
        return false;
    }

    //创建AndroidtoJs，作用：Java类与JS通信的接口类
    public class AndroidtoJs extends Object {

        //定义JS需要调用的方法
        //被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String msg) {
            // Runs when page script calls test.hello; the message argument is not used, and the
            // same fixed text is printed and shown as a toast through the enclosing activity.
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }
}
