/*
 * Shows the detail screen for one waybill order taken from the launching intent: a map with the
 * device location, a bottom sheet of order fields, and a status-dependent menu. The order row
 * arrives as a serialized bean in mRowsBean; on each resume its id goes, with signed request
 * headers, to OrdersViewModel. The answer comes back through the LiveData observer set up in
 * initData, which fills the order views or routes to login. A location permission request starts a
 * one-shot location fix. An EventBus cancel message closes the screen and asks the order list to
 * reload.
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
 * Also serves as the location listener: loadLocation registers this activity with the location
 * client, so onLocationChanged receives the client's fixes.
 */
public class WaybillListCancelActivity extends BaseActivity implements AMapLocationListener {
    // <editor-fold defaultstate="collapsed" desc="控件 uservice">
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    ////////////////建议//////////////
    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;

    // </editor-fold>
    @BindView(R.id.map)
    WebView map;
    @BindView(R.id.mapView)
    MapView mMapView;
    ////////////////内容//////////////
    // <editor-fold defaultstate="collapsed" desc="订单相关 uservice">
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;
    @BindView(R.id.order_statu)
    TextView order_statu;
    @BindView(R.id.order_statu1)
    TextView order_statu1;
    @BindView(R.id.order_ship_root)
    LinearLayout order_ship_root;
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_info)
    ImageView order_info;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_end)
    TextView order_end;
    @BindView(R.id.order_day)
    TextView order_day;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_id_ll)
    LinearLayout order_id_ll;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_people_num)
    TextView order_people_num;
    @BindView(R.id.order_look_evaluate)
    Button order_look_evaluate;
    @BindView(R.id.order_evaluate)
    Button order_evaluate;
    @BindView(R.id.order_add_pallet)
    Button order_add_pallet;
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;
    @BindView(R.id.order_phone)
    ImageView order_phone;
    // </editor-fold>

    //高德地图
    AMap aMap;
    /**
     * Name of the bottom sheet's latest state, as written by the sheet callback, such as
     * "STATE_EXPANDED"; onBackPressed compares against that string, so the two spellings must
     * match.
     */
    private String mState;

    ProfileResult mProfileResult;
    private DashboardViewModel dashboardViewModel;
    private NewsMessageViewModel mNewsMessageViewModel;
    private OrdersViewModel mOrdersViewModel;

    /**
     * Order row read from the intent in initData; null when the intent carried none, in which case
     * navigation, the menu and the detail request all stop early.
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;

    /**
     * Controls the bottom_sheet view; the sheet callback, the floating button and onBackPressed
     * all change its state through this field.
     */
    private BottomSheetBehavior behavior;
    private View bottomSheet;
    MyLocationStyle myLocationStyle;
    /**
     * Stays null until location permission is granted and loadLocation runs, which is why
     * onDestroy checks it before destroying it.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    @OnClick({R.id.navigationBarUI_Center, R.id.navigationBarUI_Left, R.id.navigationBarUI_Right
            , R.id.order_info, R.id.order_look_evaluate, R.id.order_evaluate, R.id.order_add_pallet, R.id.order_phone
    })
    public void onClick(View view) {
        // Taps that AppUtils.isFastClick flags as too quick are dropped, so a double tap cannot
        // open the same screen twice.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Every case except the back and menu buttons navigates through jumpActivity and so
        // forwards mRowsBean to the target screen.
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.navigationBarUI_Right:
                showPopwindow();
                break;
            case R.id.order_info:////////////////////////船舶信息
                jumpActivity(ShipInformationActivity.class);
                break;
            case R.id.order_evaluate:////////////////////////评价
                jumpActivity(EvaluateBoatmanActivity.class);
                break;
            case R.id.order_look_evaluate:////////////////////////查看评价
                jumpActivity(CommentDetailsActivity.class);
                break;
            case R.id.order_add_pallet:
                jumpActivity(CommonPalletAddActivity.class);
                break;
            case R.id.order_phone://////////////////////////电话
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "13800000000");
                break;
            default:
                break;
        }
    }

    //<editor-fold defaultstate="collapsed" desc="确认事件 comment">
    private void managerConfirmEvent() {
        AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusBean bean = new EventBusBean(1, "MainTabActivity-->selectPage");
                EventBus.getDefault().post(bean);
            }
        }, 500L);
    }//</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="跳转 comment">
    private void jumpActivity(Class clz) {
        // Without an order row there is nothing to hand the target screen, so the tap is only
        // logged.
        if (mRowsBean == null) {
            GXLogUtils.getInstance().d(OrdersCancelActivity.class.getName() + " , null == mRowsBean");
            return;
        }
        AppUtils.jumpActivity(mActivity, clz, mRowsBean);
    }//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="弹出菜单 comment">
    private void showPopwindow() {
        // The menu items depend on the order status, so no menu is shown until an order row is
        // present.
        if (mRowsBean == null) {
            GXLogUtils.getInstance().d(WaybillListCancelActivity.class.getName() + " , null == mRowsBean");
            return;
        }
        View view = mInflater.inflate(R.layout.popwindow_menu_order_progress, null);
        PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(mActivity, view, navigationBarUI_Right_Image, false, false);
        // Status 3 hides only "change"; status 1 or 2 hides both "change" and "cancel"; any other
        // status keeps all three items. For example, status 2 leaves only the customer service
        // entry.
        int status = mRowsBean.getStatus();
        switch (status) {
            case 3:
                view.findViewById(R.id.order_change).setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                view.findViewById(R.id.order_change).setVisibility(View.GONE);
                view.findViewById(R.id.order_cancel).setVisibility(View.GONE);
                break;
        }
        // Listeners are attached even to hidden items; a GONE view cannot be tapped, so this is
        // harmless. Each listener dismisses the popup before navigating so it does not linger over
        // the next screen.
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
                windown.dismiss();
                // Only the cancel item passes the order row on; the change and service items open
                // the customer center without it.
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
    }//</editor-fold>

    @Override
    public View getContentView() {
        // Adds window dimming before the layout is inflated and returned as the content view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }

    @Override
    public void initView() {
        // 建议
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        // 导航
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt2_6));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);
        ////////////////内容//////////////
        // <editor-fold defaultstate="collapsed" desc="订单 uservice">
        order_ship_root.setVisibility(View.GONE);
        // Must run after the views are bound, because it looks up bottom_sheet and fab by id.
        initBottomSheetBehavior();
        // </editor-fold>
        // 加载数据
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    public class AndroidtoJs {
        @JavascriptInterface
        public void hello(String text) {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }


    }

    private void initBottomSheetBehavior() {
        bottomSheet = findViewById(R.id.bottom_sheet);
        // Throws if bottom_sheet is not a child of a CoordinatorLayout using a
        // BottomSheetBehavior, so the layout and this call must stay in step.
        behavior = BottomSheetBehavior.from(bottomSheet);
        /*
         * bottom sheet state change listener
         * records the current state; a hidden sheet is collapsed again
         * */
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                String text = "null";
                // Any state not listed leaves text as "null", and that value is still stored in
                // mState.
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        text = "STATE_HIDDEN";
                        // Forcing COLLAPSED whenever the sheet reaches HIDDEN means swiping it
                        // away always leaves the peek area visible.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        text = "STATE_EXPANDED";
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        text = "STATE_COLLAPSED";
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        text = "STATE_DRAGGING";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        text = "STATE_SETTLING";
                        break;
                }

                GXLogUtils.getInstance().d("---newState:" + text);
                // Stored so that onBackPressed can decide whether Back should collapse the sheet
                // or leave the screen.
                mState = text;
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        /*
         * manually opening bottom sheet on button click
         * */
        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button is the only code path here that opens the sheet fully; the user can
        // also drag it open.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        // Depends on super.onCreate having already bound mMapView; calling the map's onCreate
        // first would find the field still null.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();

        // 定位
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000L); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        myLocationStyle.myLocationType(2);
        myLocationStyle.showMyLocation(true);
        // 自定义定位蓝点图标
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(descriptor);
    }

    //<editor-fold defaultstate="collapsed" desc="停止定位 comment">
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // 未获得定位权限时定位客户端不会被创建
        if (mlocationClient != null) {
            mlocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        }
    }//</editor-fold>

    @Override
    public void onResume() {
        // The order details are requested again on every resume, so returning from the evaluate or
        // cancel screens shows fresh data.
        super.onResume();
        mMapView.onResume();//在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        // 初始数据 : 订单信息
        getOrdersInfoResult();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();//在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);//在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initData() {
        // 订单详情
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult result) {
                int code;
                // A null result is only logged; the views keep whatever they showed before.
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                } else {
                    code = result.getCode();
                }
                // 200000 means success and fills the views; 421300 and 421301 both send the user
                // to login; every other code is shown to the user as a toast built from the
                // result.
                switch (code) {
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

        // 定位当前位置
        requestPermissionsAndLoadLocation();
        // 获取传递过来的数据
        getIntentForSerializable();
    }

    // <editor-fold defaultstate="collapsed" desc="EventBus uservice">
    @Override
    public void onMessageEvent(EventBusBean messageEvent) {
        super.onMessageEvent(messageEvent);
        // 处理EventBus事务
        if (null == messageEvent) {
            return;
        }
        // Messages are matched by exact text, so the sender's string must match this case label
        // character for character.
        String msg = messageEvent.getMsg();
        switch (msg) {
            case "OrdersInfoActivity-->cancelOrder"://////取消订单
                cancelOrder(messageEvent);
                break;
            default:
                break;
        }
    }

    private void cancelOrder(EventBusBean messageEvent) {
        // The screen closes at once, and the list refresh is posted 500 ms later so it arrives
        // after this activity has gone.
        finish();
        GXLogUtils.getInstance().d("---取消订单操作回调");
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 刷新数据
                EventBusBean bean = new EventBusBean("OredersFragment-->refreshLoad");
                EventBus.getDefault().post(bean);
                GXLogUtils.getInstance().d(bean.getMsg());
            }
        }, 500L);

    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="获取订单详情 comment">
    private void getOrdersInfoResult() {
        // Can be reached from onResume while mRowsBean is still null, for example when the intent
        // carried no order; in that case no request is sent.
        if (mRowsBean == null) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
        // Only the order id from the intent row is sent; the full details come back asynchronously
        // through the observer in initData.
        long id = mRowsBean.getId();

        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A fresh nonce is drawn for each request, so two calls never sign the same header set.
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // An empty token means no signed-in session, so the request is dropped instead of being
        // sent unauthenticated.
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // 2:获取赋值数据
        Map<String, String> headerMap = new HashMap<>(2);

        // The map holds Access-Id, Nonce-Str and Token when the signature is computed.
        headerMap.put("Access-Id", Access_Id);
        headerMap.put("Nonce-Str", Nonce_Str);
        headerMap.put("Token", Token);
        // Sign and Content-Type are added after signing, so they are not part of the signed
        // values; changing the signed set means moving the put calls around this line.
        String sign = StringUtils.getSign(headerMap);
        headerMap.put("Sign", sign);
        headerMap.put("Content-Type", Content_Type);
        // The response is delivered to the LiveData observed in initData, not returned here.
        mOrdersViewModel.getOrdersInfoResult(id, headerMap);
    }

    private void manageOrdersInfoResult(OrdersInfoResult result) {
        if (result == null) {
            return;
        }
        // Expects result.getData() to be present once the code is 200000. The id is shown after
        // the order_text_78 label, and the origin, target and cargo category names go into their
        // own fields.
        order_id.setText(getString(R.string.order_text_78) + result.getData().getId());
        order_start.setText(result.getData().getOriginName());
        order_end.setText(result.getData().getTargetName());
        order_goods.setText(result.getData().getCargoCatgName());
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="获取传递过来的数据 comment">
    private void getIntentForSerializable() {
        // The extra is looked up under this class's full name, so the launching screen must store
        // the row under that same key.
        mRowsBean = (OrdersResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, WaybillListCancelActivity.class.getName());
        if (mRowsBean == null) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="申请并加载定位 comment">
    private void requestPermissionsAndLoadLocation() {
        // Both fine and coarse location are requested together; only agreePermissions starts
        // location.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                // The location client is created only here, after the grant, so it never exists
                // without permission.
                loadLocation();
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                // "Ask next time" and "refused" show the same message and leave the map without a
                // location fix.
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
                return;
            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
                return;
            }

        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }// </editor-fold>

    //<editor-fold defaultstate="collapsed" desc="定位回调 comment">
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix and a failed fix are both ignored, and the client keeps polling at its
        // interval.
        if (aMapLocation != null) {
            // The client stops only on a successful fix that also names a city, so a success with
            // an empty city keeps location running.
            if (aMapLocation.getErrorCode() == 0 && !StringUtils.isEmpty(aMapLocation.getCity())) {
                // 这里设定为定位一次后就结束定位
                mlocationClient.stopLocation();
            }
        }
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="加载定位 comment">
    private void loadLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // Sets a fix every 2000 ms. That matters only until the first usable fix, since
        // onLocationChanged stops the client after it.
        mLocationOption.setInterval(2000L);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

// </editor-fold>


    /**
     * 加载地图
     */
    private void loadMap() {
        WebSettings webSettings = map.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);


        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        map.getSettings().setAppCacheEnabled(true);
        map.getSettings().setDomStorageEnabled(true);//支持本地存储
        map.getSettings().setLoadWithOverviewMode(true);
        map.getSettings().setUseWideViewPort(true);
        map.getSettings().setJavaScriptEnabled(true);//支持js
        map.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新的窗口


        map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final
            JsResult result) {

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
        map.addJavascriptInterface(new AndroidtoJs(), "test");
        map.setWebViewClient(new WebViewClient() {
            @Override
            // 点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        map.setBackgroundColor(0);
        map.loadUrl("https://www.baidu.com");

    }

    @Override
    public void onBackPressed() {
        // While the sheet is fully expanded, Back collapses it; from any other recorded state,
        // including the "null" fallback, Back leaves the screen as usual.
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }
}
