/*
 * Runs the carrier's in-transit order screen: a map with a custom location marker, a draggable
 * bottom sheet of order details and a menu in the navigation bar. initView fetches
 * OrdersViewModel, and initData then dereferences it to observe order-detail results, so initView
 * must run first. initData also asks for location permissions and reads the order row passed in
 * the intent into mRowsBean. That row is shared by the click handlers, the menu and the detail
 * request, and each of them logs and returns while it is null. Each onResume sends a signed
 * request keyed by the row's id. An EventBus cancel message closes the screen and then asks the
 * order list to refresh.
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
 * 在途订单
 */
public class WaybillListInOrderActivity extends BaseActivity implements AMapLocationListener {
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
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_people_num)
    TextView order_people_num;

    @BindView(R.id.order_id_ll)
    LinearLayout order_id_ll;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_day)
    TextView order_day;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_end)
    TextView order_end;
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_phone)
    ImageView order_phone;
    @BindView(R.id.order_info)
    ImageView order_info;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_ship_root)
    LinearLayout order_ship_root;
    @BindView(R.id.order_add_pallet)
    Button order_add_pallet;
    @BindView(R.id.order_evaluate)
    Button order_evaluate;
    @BindView(R.id.order_look_evaluate)
    Button order_look_evaluate;
    @BindView(R.id.order_statu1)
    TextView order_statu1;
    @BindView(R.id.order_statu)
    TextView order_statu;
    /**
     * 地图
     */
    @BindView(R.id.mapView)
    MapView mMapView;
    /**
     * 网页地图
     */
    @BindView(R.id.map)
    WebView map;
    /**
     * viewmodel
     */
    private NewsMessageViewModel mNewsMessageViewModel;
    /**
     * 行业动态列表
     */
    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;
    /**
     * The handler serves every bound id, but only ids that have a case in the switch below do
     * anything. A click on any other listed id passes the fast-click check and then falls through
     * the switch without effect.
     */
    @OnClick({R.id.navigationBarUI_Left
            , R.id.navigationBarUI_Right
            , 2131296995
            , R.id.order_evaluate
            , R.id.order_add_pallet
            , R.id.order_info
            , R.id.order_look_evaluate
            , R.id.order_phone
    })
    public void onClick(View view) {
        //防止快速连续点击
        if (AppUtils.isFastClick()) {
            // Rapid repeat taps are dropped here, before any navigation, so one tap cannot open
            // the same screen twice.
            return;
        }

        int id = view.getId();
        switch (id) {
            case R.id.navigationBarUI_Left:
                finish();
            break;

            case R.id.navigationBarUI_Right:
                showPopwindow();
            break;

            // These four cases go through jumpActivity, which hands mRowsBean to the target
            // screen. If no order row arrived in the intent, they do nothing.
            case R.id.order_info:      //船舶信息
                jumpActivity(ShipInformationActivity.class);
            break;
            case R.id.order_add_pallet:        //追加货盘
                jumpActivity(CommonPalletAddActivity.class);
            break;
            case R.id.order_evaluate:              //立即评价
            jumpActivity(EvaluateBoatmanActivity.class);
            break;
            case R.id.order_look_evaluate:          //查看评价
            jumpActivity(CommentDetailsActivity.class);
            break;
            case R.id.order_phone:
                //司机拨打
                AppUtils.showPopwindowForPhone(mActivity , mInflater , "13800000000");
                break;
        }
    }

    /**
     * 管理订单取消按钮（管理订单取消事件）
     */
    private void managerConfirmEvent() {
        // On confirm, status 2 is written into the shared mRowsBean before the row is handed to
        // WaybillListCancelActivity. Any later reader of mRowsBean in this activity then sees the
        // changed status. The second lambda leaves the row as it is.
        AppUtils.showPopwindowTips(mActivity
                , "确认取消本次抢单"
                , "取消后系统将无法为您推荐给货主！"
                , v -> {
                    mRowsBean.setStatus(2);
                    AppUtils.jumpActivity(mActivity , WaybillListCancelActivity.class , mRowsBean , true);
                }
                //不做任何处理
                , v -> {}
        );
    }

    private void jumpActivity(Class c) {
        // Guards every jump that passes the row, so a target screen never gets a null order.
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d(OrdersCancelActivity.class.getName() + " , null == mRowsBean");
            return;
        }
        AppUtils.jumpActivity(mActivity , c , mRowsBean);
    }

    private void showPopwindow() {
        // The menu depends on the order status, so it is not shown at all without a row.
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d(WaybillListInOrderActivity.class.getName() + " , null == mRowsBean");
            return;
        }
        View view = mInflater.inflate(R.layout.popwindow_menu_order_progress , null);
        // The popup is anchored to the right navigation image. Its reference is final so that each
        // menu listener below can dismiss it before navigating.
        final PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(mActivity,view, navigationBarUI_Right_Image , false , false);
        //待执行和已装货（不显示修改和取消）
        if (mRowsBean.getStatus() == 1 || mRowsBean.getStatus() == 2) {
            view.findViewById(R.id.order_change).setVisibility(View.GONE);
            view.findViewById(R.id.order_cancel).setVisibility(View.GONE);
            //已完成（隐藏1个）
        } else if (mRowsBean.getStatus() == 3) {
            view.findViewById(R.id.order_change).setVisibility(View.GONE);
        }
        //修改订单
        view.findViewById(R.id.order_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity , CustomerCenterActivity.class);
            }
        });
        //取消订单
        view.findViewById(R.id.order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windown.dismiss();
                // Only the cancel item passes the order row on. Change and customer service both
                // open CustomerCenterActivity without it.
                AppUtils.jumpActivity(mActivity , CancelOrderActivity.class , mRowsBean);
            }
        });
        //联系客服
        view.findViewById(R.id.order_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity , CustomerCenterActivity.class);
            }
        });
    }

    @Override
    public View getContentView() {
        // The dim flag is added to the window before the layout is inflated and returned.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }


    @Override
    public void initView() {
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt2_2));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);
        // The ship details block starts hidden, and nothing in this class shows it again.
        order_ship_root.setVisibility(View.GONE);
        initBottomSheetBehavior();
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);

    }


    /**
     * Links the bottom sheet to a state callback and to the floating button, which expands the
     * sheet. Each state change is turned into a name and stored in mState, which onBackPressed
     * reads.
     */
    private void initBottomSheetBehavior() {
        // init the bottom sheet behavior
        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        // set callback for changes
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                String state = null;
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
                        // A swipe to hidden is turned straight back into collapsed, so the sheet
                        // can never be dismissed. mState records STATE_HIDDEN for this call, and
                        // the next state callback overwrites it.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        state = "STATE_HIDDEN";
                        break;
                    default:
                        // The default stores the text "null", not a null reference, so the equals
                        // check in onBackPressed stays safe.
                        state = "null";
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
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    public void onMessageEvent(EventBusBean mEventBusBean) {
        // The base class handles the event first. A null bean then stops here, before getMsg is
        // called.
        super.onMessageEvent(mEventBusBean);

        if (null == mEventBusBean) {
            return;
        }

        String msg = mEventBusBean.getMsg();
        switch (msg) {
            // Only the cancel message sent from the order info screen is handled here. Every other
            // message is ignored.
            case "OrdersInfoActivity-->cancelOrder":
                cancelOrder(mEventBusBean);
                break;
            default:
                break;
        }
    }

    /**
     * The screen finishes first. After 500 ms a fresh refreshLoad event is posted for the order
     * list. The incoming bean only picks this path and is not forwarded.
     */
    private void cancelOrder(EventBusBean mEventBusBean) {
        //关闭本页面
        finish();
        //更新上一页列表
        GXLogUtils.getInstance().d("---取消订单操作回调");
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusBean mEventBusBean = new EventBusBean("OredersFragment-->refreshLoad");
                EventBus.getDefault().post(mEventBusBean);
                GXLogUtils.getInstance().d(mEventBusBean.getMsg());
            }
        }, 500);
    }

    private void getOrdersInfoResult() {
        //判空一次
        if (null == mRowsBean) {
            // Without the row there is no order id, so no request is sent.
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }

        //orders id
        long id = mRowsBean.getId();

        //content_type
        String content_type = "application/json";
        // Each header value is checked in turn, and an empty one stops the request with a log line
        // naming the missing header.
        if (StringUtils.isEmpty(content_type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        //access_id
        String access_id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        //nonce_str
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        //token
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        //map
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", access_id);
        map.put("Nonce-Str", nonce_str);
        map.put("Token", token);

        //sign
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        map.put("Content-Type" , content_type);

        // No value is returned here. The result arrives through the LiveData observed in initData.
        mOrdersViewModel.getOrdersInfoResult(id, map);

    }

    private void manageOrdersInfoResult(OrdersInfoResult mOrdersInfoResult) {
        // A null result is ignored. getData() is dereferenced without a check, so a success code
        // must always come with a data object.
        if (null == mOrdersInfoResult) {
            return;
        }
        // The displayed order number is a string resource prefix followed by the id the server
        // returns.
        order_id.setText(getString(R.string.order_text_78)+mOrdersInfoResult.getData().getId());
        order_start.setText(mOrdersInfoResult.getData().getOriginName());
        order_end.setText(mOrdersInfoResult.getData().getTargetName());
        order_goods.setText(mOrdersInfoResult.getData().getCargoCatgName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each MapView lifecycle call is forwarded from the matching activity callback, so the map
        // stays in step with the activity.
        mMapView.onCreate(savedInstanceState);// Activity 的 onCreate 方法中，调用 MapView 的 onCreate 方法，实现地图生命周期管理。初始化地图控制器对象,并设置精度条数据
        aMap=mMapView.getMap();

        myLocationStyle = new MyLocationStyle();//定位蓝点覆盖物
        // The interval is in milliseconds, so 2000 means a fix every two seconds in continuous
        // mode.
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(2);//定位模式
        myLocationStyle.showMyLocation(true);//显示小蓝点
        //设置自定义定位蓝点图标
        BitmapDescriptor myLocationIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(myLocationIcon);
        aMap.setMyLocationStyle(myLocationStyle);
        // The map's own location layer draws the marker. It is separate from mlocationClient,
        // which onLocationChanged stops.
        aMap.setMyLocationEnabled(true);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        //关闭定位
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();// Activity 的 onResume 方法中，调用 MapView 的 onResume 方法，实现地图生命周期管理。
        // The details are requested again on every resume, so returning from the evaluate or
        // cancel screens refreshes the shown fields.
        getOrdersInfoResult();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();// Activity 的 onPause 方法中，调用 MapView 的 onPause 方法，实现地图生命周期管理。
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state is saved into the activity's bundle and can be restored through
        // mMapView.onCreate in onCreate.
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void initData() {
        // Because the activity is the lifecycle owner, results are delivered only while it is
        // active and the observer is removed when it is destroyed.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(@Nullable OrdersInfoResult mOrdersInfoResult) {
                //判空
                if (null == mOrdersInfoResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                //state
                switch (mOrdersInfoResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersInfoResult(mOrdersInfoResult);
                        break;

                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity , LoginActivity.class);
                        break;

                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity , LoginActivity.class);
                        break;

                    default:
                        ToastUtils.showCenterAlertDef(mOrdersInfoResult);
                        break;
                }
            }

        });
        //请求定位权限，并加载定位
        requestPermissionsAndLoadLocation();
        //获取传过来的数据，如果有的话
        getIntentForSerializable();
    }

    /**
     * 获取传过来的数据，如果有的话
     */
    private void getIntentForSerializable() {
        // The row is read under this class's name as the key. A stored object of another type
        // would fail the cast with ClassCastException.
        mRowsBean = (OrdersResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity , WaybillListInOrderActivity.class.getName());
        //请求之前该判空
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
    }

    /**
     *请求定位权限，并加载定位
     */
    private void requestPermissionsAndLoadLocation() {
        //请求权限
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // Tracking stops after the first fix that has error code 0 and a non-empty city. Failed
        // fixes and fixes without a city keep the client polling at its interval.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {

                if (StringUtils.isEmpty(aMapLocation.getCity())) {
                    return;
                }
                //取消定位
                mlocationClient.stopLocation();

            }
        }
    }


    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明mlocationClient对象
    public AMapLocationClient mlocationClient;
    /**
     * 加载定位
     */
    private void loadLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔，并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Sets up the WebView map page: JavaScript, DOM storage, zoom controls, wide viewport and
     * cache-first loading. It also routes script alerts to a native dialog, exposes AndroidtoJs to
     * the page as "test" and keeps every link inside this WebView.
     */
    private void loadMap() {
        WebSettings webSettings = map.getSettings();
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even a stale one, and goes to the network
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存模式
        webSettings.setJavaScriptEnabled(true);         //设置启用js脚本
        webSettings.setDomStorageEnabled(true);         //打开本地DOM存储
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        webSettings.setJavaScriptEnabled(true);         //设置启用js脚本
        webSettings.setSupportZoom(true);               //设置支持缩放
        webSettings.setBuiltInZoomControls(true);       //设置启用内置缩放装置（ +、 - ）

        webSettings.setUseWideViewPort(true);         //设置是否使用wide viewport（宽视角）
        webSettings.setLoadWithOverviewMode(true);    //设置是否使用overview mode（概述模式）加载页面
        webSettings.setAppCacheEnabled(true);               //设置是否使用应用程序Application Cache API的API缓存
        webSettings.setDomStorageEnabled(true);             //开启DOM存储API

        //通过setLoadWithOverviewMode(true)和setUseWideViewPort(true)，可以将Html中的大格式图片自适应手机
        webSettings.setLoadWithOverviewMode(true);    //设置是否使用overview mode（概述模式）加载页面
        webSettings.setUseWideViewPort(true);         //设置是否使用wide viewport（宽视角），针对Html中的大格式图片

        webSettings.setJavaScriptEnabled(true); //设置js可用
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过js打开新窗口


        //如果是一个alert对话框的话，那么需要把WebChromeClient也设置好，如下：
        map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("Alert");
                builder.setMessage(message);
                // The script that raised the alert stays blocked until result.confirm runs, and
                // that happens only when OK is pressed.
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                result.confirm();
                            }
                        });
                // The dialog cannot be cancelled, so OK is the only way out and the JsResult is
                // always confirmed.
                builder.setCancelable(false);
                builder.create().show();
                // Returning true tells the WebView that the app has shown the alert itself, so no
                // default dialog appears.
                return true;
            }
        });

        // Page scripts reach this object as window.test. Only its methods marked with
        // @JavascriptInterface are visible to them.
        map.addJavascriptInterface(new AndroidtoJs(), "test");  //添加js监听 这样html就能调用客户端
        map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded into this same view. Returning true stops the system
                // from handing the URL to another app.
                view.loadUrl(url);
                return true;
            }
        });
        // A color of 0 is fully transparent in ARGB, so the layout behind shows through until the
        // page paints.
        map.setBackgroundColor(0);  //设置背景色
        map.loadUrl("https://www.baidu.com");
    }

    // js通信接口
    public class AndroidtoJs {

        @JavascriptInterface    // sdk>=17 需要此注解，js才能调用该方法
        public void hello(String msg) {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity , "JS调用了Android的hello方法");
        }
    }

    /**
     * Holds the name of the last bottom sheet state. It is null until the first state callback.
     */
    private String mState;

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded sheet and only then leaves the screen. For example,
        // expanded and back gives collapsed, and a second back finishes the activity.
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 是否隐藏状态栏
     * @return 隐藏状态栏 返回true ，否则 , false
     */
    @Override
    public boolean isHideStatusBar() {
        // Returning false keeps the status bar visible on this screen.
        return false;
    }

    //地图
    AMap aMap;

    //显示地图需要的变量
    /**
     * 底部抽屉
     */
    private View bottomSheet;
    /**
     * 抽屉行为
     */
    private BottomSheetBehavior behavior;

    /**
     * 控制层
     */
    private DashboardViewModel dashboardViewModel;

    /**
     * viewmodel
     */
    private OrdersViewModel mOrdersViewModel;
    /**
     * 系统定位款式
     */
    MyLocationStyle myLocationStyle;

    /**
     * rows bean
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;
    ProfileResult mProfileResult;
}
