/*
 * Shows one waybill's progress: a map centred on the device location, a bottom sheet with the
 * order details, and a menu of order actions on the navigation bar. The order arrives through the
 * intent and is stored in mRowsBean, and most actions return early while it is null. initData
 * registers a LiveData observer on OrdersViewModel and asks for location permission. Each onResume
 * sends a signed detail request, and the observer either fills the sheet's text views or sends the
 * user to login. A cancel event arriving over EventBus closes the screen and, after a delay, asks
 * the order list to reload.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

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
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileResult;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.interfaces.IPopwindowConfirm;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Implements AMapLocationListener so that the client built in loadLocation can deliver its fixes
 * to onLocationChanged.
 */
public class WaybillListPrepareForLoadingActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.order_ship_root)
    LinearLayout order_ship_root;
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_id_ll)
    LinearLayout order_id_ll;

    /**
     * Both map fields are set in onCreate; aMap draws the device position with the style held in
     * myLocationStyle.
     */
    MyLocationStyle myLocationStyle;
    AMap aMap;

    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;

    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;
    private NewsMessageViewModel mNewsMessageViewModel;
    private DashboardViewModel dashboardViewModel;
    private OrdersViewModel mOrdersViewModel;
    ProfileResult mProfileResult;
    /**
     * The order passed in by the caller, read once in getIntentForSerializable; its id keys the
     * detail request and its status decides which menu items are shown.
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;

    @BindView(R.id.map)
    WebView map;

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

    //  地图以及定位
    @BindView(R.id.mapView)
    MapView mMapView;
    /**
     * Option and client stay null until the user grants a location permission and loadLocation
     * builds them.
     */
    public AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;

    /**
     * behavior drives the bottom sheet; mState keeps the name of its last reported state so
     * onBackPressed can check whether the sheet is open.
     */
    private BottomSheetBehavior behavior;
    private View bottomSheet;
    private String mState;

    @BindView(R.id.order_phone)
    ImageView order_phone;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.order_day)
    TextView order_day;
    @BindView(R.id.order_info)
    ImageView order_info;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_statu)
    TextView order_statu;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_end)
    TextView order_end;
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_statu1)
    TextView order_statu1;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_people_num)
    TextView order_people_num;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_add_pallet)
    Button order_add_pallet;
    @BindView(R.id.order_look_evaluate)
    Button order_look_evaluate;
    @BindView(R.id.order_evaluate)
    Button order_evaluate;

    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right, R.id.order_look_evaluate, R.id.order_evaluate, R.id.order_info, R.id.order_phone, R.id.order_add_pallet,R.id.order_goods})
    public void onClick(View view) {
        // A tap that AppUtils.isFastClick flags returns here, so a quick double tap cannot start
        // the same screen twice.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left://返回
                this.finish();
                break;
            case R.id.navigationBarUI_Right://切换
                showPopwindow();
                break;
            case R.id.order_info://船舶信息
                // Routed through the local jumpActivity, so the target screen receives mRowsBean
                // and nothing opens while it is null.
                jumpActivity(ShipInformationActivity.class);
                break;
            case R.id.order_phone://联系人
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "13000000000");
                break;
            case R.id.order_add_pallet://添加板数
                jumpActivity(CommonPalletAddActivity.class);
                break;
            case R.id.order_look_evaluate://查看评论
                jumpActivity(CommentDetailsActivity.class);
                break;
            case R.id.order_evaluate://去评论
                jumpActivity(EvaluateBoatmanActivity.class);
                break;

        }
    }

    /**
     * Asks for a value in an edit popup; on confirm an empty entry shows the hint again as a toast
     * and leaves the popup handling to AppUtils.
     */
    private void managerConfirmEvent() {
        AppUtils.showPopwindowEdit(mActivity, getString(R.string.emptyship_txt2_11), getString(R.string.emptyship_txt2_12), new IPopwindowConfirm() {
            @Override
            public void confirm(View view, String msg) {
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showCenterAlertDef(R.string.emptyship_txt2_12);
                    return;
                }
                // The parsed value is discarded; non-numeric text makes Double.valueOf throw
                // NumberFormatException, so the toast below appears only for numeric input.
                Double.valueOf(msg);


                ToastUtils.showCenterAlertDef("2131820688 吨");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Activity 跳转
     *
     * @param cls
     */
    private void jumpActivity(Class cls) {
        // Without an order there is nothing to pass to the next screen, so the jump is skipped and
        // only a log line is written.
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d(OrdersCancelActivity.class.getName() + " , null == mRowsBean");
            return;
        }
        AppUtils.jumpActivity(mActivity, cls, mRowsBean);
    }

    /**
     * Opens the order menu under the right-hand navigation icon, and hides items according to the
     * order status before wiring the clicks.
     */
    private void showPopwindow() {
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
        View view = mInflater.inflate(R.layout.popwindow_menu_order_progress, null);
        PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(mActivity, view, navigationBarUI_Right_Image, false, false);

        int status = mRowsBean.getStatus();
        // Status 1 or 2 leaves only the service item visible, status 3 also shows cancel, and any
        // other value shows all three; for example, status 3 leaves cancel and service.
        switch (status) {
            case 1:
            case 2:
                view.findViewById(R.id.order_change).setVisibility(View.GONE);
                view.findViewById(R.id.order_cancel).setVisibility(View.GONE);
                break;
            case 3:
                view.findViewById(R.id.order_change).setVisibility(View.GONE);
                break;
        }

        // Listeners are attached even to items hidden above; a GONE view receives no taps, so they
        // fire only when the item is visible.
        view.findViewById(R.id.order_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windown.dismiss();
                // Every handler dismisses the popup before navigating; only the cancel path hands
                // mRowsBean to the next screen.
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
            }
        });

        view.findViewById(R.id.order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, mRowsBean);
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
        // The window flag is added before the layout is inflated and returned as the content view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }

    /**
     * Both view models come from ViewModelProviders scoped to this activity; mOrdersViewModel must
     * be set here before initData observes it.
     */
    @Override
    public void initView() {
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);

        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt2_3));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);

        initBottomSheetBehavior();

        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }


    /**
     * Sets up the bottom sheet and the floating button that opens it, and records every state
     * change in mState.
     */
    private void initBottomSheetBehavior() {
        bottomSheet = findViewById(R.id.bottom_sheet);

        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // States not listed below, such as half-expanded, are stored as the text "null".
                String state = "null";
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // A hidden sheet is pushed straight back to collapsed, so a swipe down
                        // never leaves it hidden.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        state = "STATE_HIDDEN";
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        state = "STATE_EXPANDED";
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        state = "STATE_COLLAPSED";
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        state = "STATE_DRAGGING";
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

        // The floating button only expands the sheet; collapsing is done by dragging or by the
        // back key.
        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mMapView is used right after super.onCreate, so its view binding must already be done by
        // then.
        super.onCreate(savedInstanceState);

        //获取地图控件引用
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();
        //定位间隔，单位毫秒
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(2);
        myLocationStyle.showMyLocation(true);

        // The default location marker is replaced by the app_loca bitmap before the style is
        // applied and location display is turned on.
        BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(bd);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();

        // 未授予定位权限时定位客户端不会被创建
        if (mlocationClient != null) {
            // Releases the location client along with the map, stopping any updates still running.
            mlocationClient.onDestroy();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();

        // The detail request runs on every resume, so the sheet reloads after the user returns
        // from any screen opened here.
        getOrdersInfoResult();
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
        /**
         * 1. 通过 OrderViewModel 进行数据的请求
         * 2. 定义Observer类
         * 3. 逻辑处理
         */
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult ordersInfoResult) {
                // A null result means no response reached the view model, so only a log line is
                // written.
                if (ordersInfoResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空" + "");
                    return;
                }

                // Success fills the sheet; both logout codes open the login screen; any other code
                // shows the result as a centred toast.
                switch (ordersInfoResult.getCode()) {
                    case ConstantUtils.Common.code_200000://成功
                        manageOrdersInfoResult(ordersInfoResult);
                        break;
                    case ConstantUtils.Common.code_421300:// 该账户已退出
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301://强制退出
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(ordersInfoResult);
                        break;
                }
            }
        });

        /**
         * 请求定位权限并获取定位信息
         */
        requestPermissionsAndLoadLocation();

        // The intent is read last; the detail request in onResume returns early until mRowsBean is
        // set here.
        getIntentForSerializable();
    }


    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);
        if (null == event) {
            return;
        }
        String msg = event.getMsg();
        int key = -1;
        // A switch on a String throws NullPointerException when msg is null.
        switch (msg) {
            case "OrdersInfoActivity-->cancelOrder":// 取消订单操作
                key = 0;
                break;
        }
        switch (key) {
            case 0:// 取消订单操作
                cancelOrder(event);
                break;
        }

    }

    /**
     * Closes this screen first, then after 500 ms posts the refresh event that asks the order list
     * to reload.
     */
    private void cancelOrder(EventBusBean event) {
        this.finish();
        GXLogUtils.getInstance().d("---取消订单操作回调");
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 更新 新订单列表
                EventBusBean eventBusBean = new EventBusBean("OredersFragment-->refreshLoad");
                EventBus.getDefault().post(eventBusBean);
                GXLogUtils.getInstance().d(eventBusBean.getMsg());
            }
        }, 500);
    }

    /**
     * Builds the signed header map and asks OrdersViewModel for this order's details; the reply
     * comes back through the observer set up in initData.
     */
    private void getOrdersInfoResult() {
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
        long orderId = mRowsBean.getId();
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A fresh nonce and the stored token are both required; if either is empty, the request is
        // dropped and a log line says why.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        // The signature is computed over Access-Id, Nonce-Str and Token only, because Content-Type
        // is added after the Sign call; moving that put above it would change the signed input.
        map.put("Sign", StringUtils.getSign(map));
        map.put("Content-Type", "application/json");

        mOrdersViewModel.getOrdersInfoResult(orderId, map);
    }


    /**
     * 订单详情 管理
     *
     * @param ordersInfoResult
     */
    private void manageOrdersInfoResult(OrdersInfoResult ordersInfoResult) {
        // Fills four fields only; the waybill line is the order_text_78 text followed by the id,
        // so id 1024 shows as that prefix plus 1024.
        if (ordersInfoResult == null) {
            return;
        }

        order_id.setText(getString(R.string.order_text_78) + ordersInfoResult.getData().getId());//运单号
        order_start.setText(ordersInfoResult.getData().getOriginName()); //发货地
        order_end.setText(ordersInfoResult.getData().getTargetName());  //收货地

        order_goods.setText(ordersInfoResult.getData().getCargoCatgName());//发货信息
    }


    private void getIntentForSerializable() {
        // The extra is looked up under this class's full name, so the caller must store the order
        // under that key.
        mRowsBean = (OrdersResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, WaybillListPrepareForLoadingActivity.class.getName());
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
        }
    }


    /**
     * Asks for fine and coarse location together; a grant starts loadLocation, while a refusal or
     * a deferred answer both show the same toast and leave the map without updates.
     */
    private void requestPermissionsAndLoadLocation() {
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                loadLocation();
            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }
        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * Continuous updates stop at the first successful fix that also names a city; failed fixes or
     * fixes without a city keep the client polling every 2000 ms.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (null == amapLocation) {
            return;
        }
        int errorCode = amapLocation.getErrorCode();
        if (AMapLocation.LOCATION_SUCCESS == errorCode && !StringUtils.isEmpty(amapLocation.getCity()) ) {
            // mlocationClient is non-null here because this listener is registered only in
            // loadLocation, after the client is built.
            mlocationClient.stopLocation();
        }
    }

    /**
     * 地图信息
     */
    private void loadLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒,默认为2000ms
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
     * Sets up the WebView with JavaScript, DOM storage, zoom and cache options, then attaches the
     * alert handler and the JavaScript bridge and loads a page.
     */
    private void loadMap() {
        WebSettings webSettings = map.getSettings();
        // 优先使用缓存，没有缓存时从网络加载
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置js可用

        webSettings.setJavaScriptEnabled(true);

        // 设置DOM缓存   ,是否允许DOM存储。
        webSettings.setDomStorageEnabled(true);

        // 允许js弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放，默认为true。
        webSettings.setSupportZoom(true);
        // 设置是否使用其内置的变焦机制，该机制结合屏幕缩放控件使用，默认是false，不使用内置变焦机制。
        webSettings.setBuiltInZoomControls(true);

        webSettings.setUseWideViewPort(true);                      //设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);
        // 启动应用缓存
        webSettings.setAppCacheEnabled(true);

        // 设置DOM缓存   ,是否允许DOM存储。
        webSettings.setDomStorageEnabled(true);

        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);

        // 缩放操作
        webSettings.setUseWideViewPort(true); // 支持缩放，默认为true

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Shows the page's alert in a dialog that can't be dismissed without OK;
                // result.confirm lets the script continue, and returning true tells the WebView
                // the alert is handled.
                AlertDialog.Builder b = new AlertDialog.Builder(mActivity);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b.setCancelable(false);
                b.create().show();
                return true;
            }
        });

        // Page scripts can reach an AndroidtoJs instance as the global object test, for example
        // test.hello("x").
        map.addJavascriptInterface(new AndroidtoJs(), "test");
        map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is loaded into this same WebView and true is returned, so the
                // navigation stays inside the screen.
                view.loadUrl(url);
                //不这么用会转调到别的浏览器；
                return true;
            }
        });


        // A colour of 0 is fully transparent, so the layout behind the WebView shows through.
        map.setBackgroundColor(0); // 设置背景色透明
        map.loadUrl("https://www.baidu.com");
    }

    /**
     * The bridge object passed to addJavascriptInterface; only methods annotated with
     * JavascriptInterface can be called from the page.
     */
    public class AndroidtoJs{

        // 供 js 调用的方法
        @android.webkit.JavascriptInterface
        public void hello(String msg) {

            // The msg argument is ignored; each call prints a fixed line and shows a fixed toast.
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }

    /**
     * Back first collapses an expanded sheet, and only a second press, with the sheet no longer
     * expanded, runs the default handling.
     */
    @Override
    public void onBackPressed() {
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns false to BaseActivity's status bar hook on every call.
     */
    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
