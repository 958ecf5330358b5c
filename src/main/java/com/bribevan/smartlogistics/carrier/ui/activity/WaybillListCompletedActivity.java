/*
 * Shows one completed waybill: a screen that combines an AMap map with the device location, a
 * draggable bottom sheet of order details, and a navigation bar with a context menu. The order row
 * arrives as a serializable intent extra read in initData. Each onResume sends a signed request
 * through OrdersViewModel using that row's id, and the LiveData observer registered in initData
 * either fills the detail views or sends the user to login. Location permission is requested from
 * initData; if it is granted, a network-only location client runs until it gets a fix that names a
 * city. The map view's lifecycle is forwarded from the activity callbacks, and mState records the
 * bottom sheet state so Back can collapse the sheet first.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 已完成
 */
public class WaybillListCompletedActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;
    @BindView(R.id.map)
    WebView map;
    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;

    @BindView(R.id.order_info)
    ImageView order_info;
    @BindView(R.id.order_phone)
    ImageView order_phone;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_people_num)
    TextView order_people_num;
    @BindView(R.id.order_ship_root)
    LinearLayout order_ship_root;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_end)
    TextView order_end;
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_day)
    TextView order_day;
    @BindView(R.id.order_statu1)
    TextView order_statu1;
    @BindView(R.id.order_add_pallet)
    Button order_add_pallet;
    @BindView(R.id.order_statu)
    TextView order_statu;
    @BindView(R.id.order_time)
    TextView order_time;

    @BindView(R.id.order_evaluate)
    Button order_evaluate;

    //	服务评价
    @BindView(R.id.order_look_evaluate)
    Button order_look_evaluate;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.order_id_ll)
    LinearLayout order_id_ll;
    @BindView(R.id.order_id)
    TextView order_id;

    /**
     * Style for the location marker; it is built in onCreate and handed to aMap.
     */
    MyLocationStyle myLocationStyle;
    AMap aMap;

    /**
     * Controls the bottom_sheet view; it is created in initBottomSheetBehavior and also driven by
     * the fab and by onBackPressed.
     */
    private BottomSheetBehavior behavior;
    private View bottomSheet;

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    private DashboardViewModel dashboardViewModel;
    private NewsMessageViewModel mNewsMessageViewModel;
    private OrdersViewModel mOrdersViewModel;

    ProfileResult mProfileResult;

    /**
     * Name of the last bottom sheet state the callback reported, e.g. "STATE_EXPANDED"; it stays
     * null until the sheet first changes state, and onBackPressed compares it as a string.
     */
    private String mState;

    @Override
    public View getContentView() {
        // The dim-behind flag is added to the window here, before the layout is inflated and
        // returned.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * Order row passed in by the caller; it is null until getIntentForSerializable runs and stays
     * null if the extra is missing, in which case the detail request and every jump that forwards
     * it are skipped.
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;

    @OnClick({2131296989, 2131296992, 2131296995, 2131297075, 2131297113, 2131297041, 2131297067, 2131297100})
    public void onClick(View v) {
        // Rapid repeat taps are dropped before dispatch, so one tap opens at most one screen or
        // popup.
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.navigationBarUI_Right:
                showPopwindow();
                break;
            case R.id.order_info:
                jumpActivity(ShipInformationActivity.class);
                break;
            case R.id.order_phone:

                // The call popup gets a fixed number string, not one taken from the order data.
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "19900000000");
                break;
            case R.id.order_add_pallet:
                jumpActivity(CommonPalletAddActivity.class);
                break;
            case R.id.order_evaluate:
                jumpActivity(EvaluateBoatmanActivity.class);
                break;
            case R.id.order_look_evaluate:
                jumpActivity(CommentDetailsActivity.class);
                break;
        }
    }


    /**
     * Shows a tips popup with no title and a two-line message; its click listener has an empty
     * body, so tapping the button runs no code of this class.
     */
    private void managerConfirmEvent() {
        String title = null;
        String content = "正在抢单中...\n" + "抢单结果将发送消息提醒";
        AppUtils.showPopwindowTips(mActivity, title, content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, null);
    }


    private void jumpActivity(Class<?> cls) {
        // Without an order row there is nothing to hand to the next screen, so the jump is logged
        // and abandoned instead of opening a screen with no data.
        if (null == mRowsBean) {
            String info = OrdersCancelActivity.class.getName() + " , null == mRowsBean";
            GXLogUtils.getInstance().d(info);
            return;
        }
        // The row is passed along so the target screen works on the same order.
        AppUtils.jumpActivity(mActivity, cls, mRowsBean);
    }

    private void showPopwindow() {
        @SuppressLint("InflateParams")
        View view = mInflater.inflate(R.layout.popwindow_menu_order_progress, null);
        PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(mActivity, view, navigationBarUI_Right_Image,
                false, false);

        // The menu entries depend on the order status: 1 or 2 hides both change and cancel, 3
        // hides only change, and any other value keeps all three entries visible. For example,
        // status 3 leaves cancel and service in the menu.
        int status = mRowsBean.getStatus();

        switch (status) {
            case 1:
            case 2:
                view.findViewById(R.id.order_change).setVisibility(View.GONE);//修改运单
                view.findViewById(R.id.order_cancel).setVisibility(View.GONE);//取消运单
                break;
            case 3:
                view.findViewById(R.id.order_change).setVisibility(View.GONE);//修改运单
                break;
            default:
                break;
        }

        // Listeners are attached even to hidden entries; a GONE view cannot be tapped, so a
        // listener only matters when the status left its entry visible. Each listener dismisses
        // the popup before it navigates.
        view.findViewById(R.id.order_change).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
            }
        });
        view.findViewById(R.id.order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only cancel forwards the order row; the change and service entries both open the
                // customer center with no order data.
                windown.dismiss();
                //跳转到取消订单界面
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
    public void initView() {
        // mOrdersViewModel is created here and is read by initData and getOrdersInfoResult, so
        // this method has to run before either of them; both view models are scoped to this
        // activity.
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        //设置箭头图标
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt2_5));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);


        initBottomSheetBehavior();

        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    /**
     * 初始化 bottomSheet
     */
    private void initBottomSheetBehavior() {
        // The behavior is looked up from the sheet view, so bottom_sheet must sit in a
        // CoordinatorLayout whose layout params carry a BottomSheetBehavior, or from() throws.
        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);

        // 设置底部伸展栏状态变化监听
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The state name starts as the text "null", so a state not listed below, such as
                // half-expanded, is logged and stored under that text.
                String state = "null";
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        state = "STATE_DRAGGING";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        state = "STATE_SETTLING";
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        state = "STATE_EXPANDED";
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        state = "STATE_COLLAPSED";
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        state = "STATE_HIDDEN";
                        // Hiding is undone at once by collapsing again, so a swipe down never
                        // leaves the sheet hidden; a later callback then reports the collapse.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
                GXLogUtils.getInstance().d("---newState:" + state);
                // Stored for onBackPressed, which only checks for the expanded state.
                mState = state;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // 浮动按钮
        FloatingActionButton fab = findViewById(R.id.fab);

        // 设置浮动按钮点击监听
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 修改默认 behavior 状态为展开
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView is used right after super.onCreate, so the annotated views must already be
        // bound by then; the map also receives savedInstanceState here to restore its own state.
        mMapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();
        // The style refreshes every 2000 ms. It is handed to the map and the location layer is
        // turned on before the type, the marker flag and the custom icon are set on the same style
        // object.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        myLocationStyle.myLocationType(2);
        //显示默认当前位置小蓝球
        myLocationStyle.showMyLocation(true);
        //设置当前位置显示图标
        BitmapDescriptor descriptor = BitmapDescriptorFactory.
                fromBitmap(BitmapFactory
                        .decodeResource(getResources(), R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(descriptor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，
        // 摧毁地图
        mMapView.onDestroy();
        // 未获得定位权限时定位客户端不会被创建
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // AMap's MapView needs each activity lifecycle call forwarded to it; onPause, onDestroy
        // and onSaveInstanceState do the same.
        mMapView.onResume();

        // The order details are requested again on every resume, so returning from another screen
        // reloads them; nothing is sent while mRowsBean is null.
        getOrdersInfoResult();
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
        // The observer is registered here, and responses to the requests sent from onResume are
        // delivered to it; a null result is logged and dropped.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(@Nullable OrdersInfoResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // code_200000 fills the views, code_421300 and code_421301 both open the login
                // screen, and any other code shows the result as a centered alert.
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersInfoResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        requestPermissionsAndLoadLocation();

        // Sets mRowsBean, which the detail request, the menu and every jump read.
        getIntentForSerializable();
    }

    @Override
    public void onMessageEvent(EventBusBean bus) {
        super.onMessageEvent(bus);
        if (null == bus) return;

        // The message is first mapped to an index, and the index then picks the action. Only
        // "OrdersInfoActivity-->cancelOrder" maps to 0; any other message leaves -1 and is
        // ignored.
        String msg = bus.getMsg();
        int index = -1;
        switch (msg) {
            case "OrdersInfoActivity-->cancelOrder":
                index = 0;
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                cancelOrder(bus);
                break;
            default:
                break;
        }
    }

    private void cancelOrder(EventBusBean bus) {
        // This screen closes at once, and 500 ms later an "OredersFragment-->refreshLoad" event is
        // posted on the default EventBus so that its subscribers are told to refresh.
        finish();

        GXLogUtils.getInstance().d("---取消订单操作回调");

        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusBean bus = new EventBusBean("OredersFragment-->refreshLoad");
                EventBus.getDefault().post(bus);
                GXLogUtils.getInstance().d(bus.getMsg());

            }
        }, 500);
    }

    private void getOrdersInfoResult() {
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
        // Only the id of the row passed in is sent; the rest of the row stays local.
        long id = mRowsBean.getId();
        String Content_Type = "application/json";
        String Access_Id = "YOUR_ACCESS_ID";
        // Each header value is checked in turn, and the request is dropped with a log line at the
        // first empty one, so no incomplete header set reaches the view model.
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Only Access-Id, Nonce-Str and Token are in the map when the signature is computed. Sign
        // and Content-Type are added afterwards, so the signature does not cover them, and moving
        // those puts above getSign would change it.
        Map<String, String> maps = new HashMap<>(2);
        maps.put("Access-Id", Access_Id);
        maps.put("Nonce-Str", Nonce_Str);
        maps.put("Token", Token);
        String sign = StringUtils.getSign(maps);
        maps.put("Sign", sign);
        maps.put("Content-Type", Content_Type);
        // The response is not returned here; it arrives through the LiveData observed in initData.
        mOrdersViewModel.getOrdersInfoResult(id, maps);
    }

    /**
     * 处理订单详情
     */
    private void manageOrdersInfoResult(OrdersInfoResult result) {
        if (null == result) return;

        // The id becomes text by string concatenation, e.g. id 42 gives "42", which is shown after
        // the order_text_78 prefix.
        String orderId = result.getData().getId() + "";
        order_id.setText(getString(R.string.order_text_78) + orderId);

        // The status text comes from the row passed in, not from the response, so a reload still
        // shows the code the caller supplied.
        order_statu1.setText(mRowsBean.getCode() + "");

        order_start.setText(result.getData().getOriginName());
        order_end.setText(result.getData().getTargetName());

        order_goods.setText(result.getData().getCargoCatgName());

    }

    private void getIntentForSerializable() {
        // The extra is looked up with this class's name as its key, and the cast expects the
        // caller to have stored an order row under it.
        mRowsBean = (OrdersResult.DataBean.RowsBean)
                AppUtils.getIntentForSerializable(mActivity, WaybillListCompletedActivity.class.getName());

        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
        }
    }

    private void requestPermissionsAndLoadLocation() {
        // Granting starts location. Refusing, or deferring to next time, shows the same
        // confirm_text_311 alert, and then no location client is created.
        IPermissions iPermissions = new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                //申请成功，开始定位
                loadLocation();
            }

            @Override
            public void refusePermissions(Permission permission) {
                //申请失败
                Context mContext = WaybillListCompletedActivity.this.mContext;
                String content =
                        getString(R.string.confirm_text_311);
                ToastUtils.showCenterAlertDef(mContext, content);
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                Context mContext = WaybillListCompletedActivity.this.mContext;
                String content =
                        getString(R.string.confirm_text_311);
                ToastUtils.showCenterAlertDef(mContext, content);
            }
        };
        // Fine and coarse location are requested together in one call.
        String[] permission = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        AppUtils.requestPermissions(mActivity, iPermissions, permission);
    }

    // 此方法为每个location provider确定的时间间隔来调用
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix counts only with error code 0. Once such a fix carries a non-empty city, periodic
        // location stops, so the client keeps running every 2000 ms through failed or city-less
        // fixes until the first one that names a city.
        if (null == aMapLocation) return;
        if (aMapLocation.getErrorCode() == 0) {
            String city = aMapLocation.getCity();
            if (!StringUtils.isEmpty(city)) {
                mlocationClient.stopLocation();
            }
        }
    }

    /**
     * 加载定位
     */
    private void loadLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // This activity is the listener, so each fix is delivered to onLocationChanged.
        mlocationClient.setLocationListener(this);
        //Battery_Saving低功耗定位模式：不会使用GPS和其他传感器，只会使用网络定位（Wi-Fi和基站定位）；
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求
        mlocationClient.startLocation();

    }

    private void loadMap() {
        WebSettings webSettings = map.getSettings();
        // Cached content is used whenever it exists, even if it has expired, and the network is
        // used only when there is no cache.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 设置内置缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        // 扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Page alerts appear as a native dialog that Back and outside taps cannot dismiss; the
        // page's script stays blocked until OK confirms the result.
        map.setWebChromeClient(new WebChromeClient() {
            // 重写WebChromeClient,实现网页中js的alert.
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                //构建一个Builder来显示网页中的对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("Alert");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                result.confirm();
                            }
                        });
                builder.setCancelable(false);
                builder.create().show();
                // Returning true tells the WebView that the alert was handled, so it shows no
                // default dialog of its own.
                return true;
            }
        });
        // 设置h5的js能与原生java和JavaScript之间通信的接口
        map.addJavascriptInterface(new AndroidtoJs(), "test");
        // 设置代码底层回调,实现Webview的跳转、加载等
        map.setWebViewClient(new WebViewClient() {
            // 重写WebViewClient的方法，让这个WebView自己加载将要打开的Url
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView instead of being handed to another
                // app.
                view.loadUrl(url);
                return true;
            }
        });
        // Color 0 is fully transparent, so whatever lies behind the WebView shows through until
        // the page paints.
        map.setBackgroundColor(0); // 设置背景色
        // 设置访问页面
        map.loadUrl("https://www.baidu.com");
    }

    /**
     * js和Android主动交互类
     */
    public class AndroidtoJs {
        /**
         * js调用Android方法
         */
        @JavascriptInterface // 加入了兼容Android 4.2 给每个接口都单独添加@JavascriptInterface标签
        public void hello(String toast) {
            // Page script reaches this method through the object registered as "test"; the toast
            // argument is not used, and the same fixed text is printed and shown each time.
            System.out.println("JS调用了Android的hello方法");

            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }

    /**
     * Back first collapses an expanded sheet; only when the last recorded state is something else,
     * or none was recorded yet, does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        /* 判断 behavior 的状态 */
        if ("STATE_EXPANDED".equals(mState)) {
            // 修改 behavior 为折叠状态
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else super.onBackPressed();
    }

}
