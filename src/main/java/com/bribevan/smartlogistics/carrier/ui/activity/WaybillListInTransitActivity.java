/*
 * Shows the detail screen for an order that is in transit. It reads an order row passed through
 * the intent, requests that order's details through OrdersViewModel with signed headers on each
 * resume, and fills the header views from the LiveData result. The map follows the device location
 * once location permission is granted, and a bottom sheet opened by the floating button collapses
 * on back press before the screen can close. A top-right menu offers actions filtered by order
 * status, and a cancel-order event-bus message closes the screen and later posts a list refresh.
 * Order-bound clicks forward mRowsBean, so they do nothing until it has been read.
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
 * 订单详情 - 运单列表 -执行中
 */
public class WaybillListInTransitActivity extends BaseActivity implements AMapLocationListener {
    /**是否隐藏通知栏*/
    @Override public boolean isHideStatusBar() { return false; }
    /**消息处理逻辑*/
    @Override public void onMessageEvent(EventBusBean eventBusBean) {
        // The base class handles the event first; only the cancel message text is acted on here,
        // and any other text falls through the switch with no effect.
        super.onMessageEvent(eventBusBean);
        // Returning on a null event keeps getMsg from being called on nothing.
        if ( eventBusBean == null ) return;
        switch (eventBusBean.getMsg()) {
            case "OrdersInfoActivity-->cancelOrder":/**
             * 关闭当前页面
             * 并通知列表刷新
             * */
                cancelOrder(eventBusBean);
                break;
        }
    }
    //发送事件，执行刷新操作
    private void cancelOrder(EventBusBean eventBusBean) {
        // The screen finishes first; the Runnable below touches none of this activity's views, so
        // it can still post the refresh message 500 ms later, after the screen has gone.
        finish();
        GXLogUtils.getInstance().d("---取消订单操作回调");
        //延时发送刷新事件
        AppUtils.postDelayed(new Runnable() {
            @Override public void run() {
                EventBusBean eventBusBean = new EventBusBean("OredersFragment-->refreshLoad");
                EventBus.getDefault().post(eventBusBean);
                GXLogUtils.getInstance().d(eventBusBean.getMsg());
            }
        }, 500);
    }
    /**导航条UI - 当前按钮被点击*/
    @OnClick({  R.id.navigationBarUI_Center,R.id.navigationBarUI_Left,R.id.navigationBarUI_Right,
                R.id.order_phone,R.id.order_info,
                R.id.order_evaluate,R.id.order_look_evaluate,
                R.id.order_add_pallet})
    public void onClick(View view) {
        // A click that AppUtils.isFastClick reports as repeated is dropped before any navigation,
        // so a double tap cannot open a screen twice.
        if ( AppUtils.isFastClick() ) return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left: /*返回*/finish();break;
            case R.id.navigationBarUI_Right: showPopwindow();break;
            // The phone popup is given a fixed number string, not a value read from mRowsBean.
            case R.id.order_phone: AppUtils.showPopwindowForPhone(mActivity,mInflater,"13000000000");break;
            // This case and the next three go through jumpActivity, which forwards mRowsBean and
            // so does nothing while it is null.
            case R.id.order_info: jumpActivity(ShipInformationActivity.class);break;
            case R.id.order_evaluate: jumpActivity(EvaluateBoatmanActivity.class);break;
            case R.id.order_look_evaluate: jumpActivity(CommentDetailsActivity.class);break;
            //添加托盘
            case R.id.order_add_pallet:
                jumpActivity(CommonPalletAddActivity.class);
                break;
            default: break;
        }
    }

    private void jumpActivity(Class c) {
        // Without an order row there is nothing to hand over, so the click only logs and the
        // target screen never opens.
        if ( null == mRowsBean ) {
            GXLogUtils.getInstance().d(OrdersCancelActivity.class.getName()+" , null == mRowsBean");
            return;
        }
        AppUtils.jumpActivity(mActivity,c,mRowsBean);
    }
    /**显示PopupWindow - 根据订单状态隐藏菜单项*/
    private void showPopwindow() {
        // The menu items depend on the order status, so no menu is shown before mRowsBean has been
        // read.
        if ( null == mRowsBean ) return;
        View popwindowView = mInflater.inflate(R.layout.popwindow_menu_order_progress, null);
        final PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(mActivity, popwindowView, navigationBarUI_Right_Image, false, false);
        // Status 1 or 2 leaves only the customer-service item, status 3 hides only the change
        // item, and any other value keeps all three; for example, status 3 shows cancel and
        // service.
        int status = mRowsBean.getStatus();
        if ( status == 1 || status == 2) {//只有客服中心按钮
            popwindowView.findViewById(R.id.order_change).setVisibility(View.GONE);
            popwindowView.findViewById(R.id.order_cancel).setVisibility(View.GONE);
        } else if ( status == 3 ) {//隐藏修改按钮
            popwindowView.findViewById(R.id.order_change).setVisibility(View.GONE);
        }
        // Listeners go on every item, hidden ones included; each first dismisses the popup, then
        // opens its screen, and only the cancel item forwards the order row.
        popwindowView.findViewById(R.id.order_change).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity,CustomerCenterActivity.class);
            }
        });
        popwindowView.findViewById(R.id.order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity,CancelOrderActivity.class,mRowsBean);
            }
        });
        popwindowView.findViewById(R.id.order_service).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity,CustomerCenterActivity.class);
            }
        });
    }
    //获取xmlView
    @Override public View getContentView() {
        // The dim flag is added to the window before the layout is inflated.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }
    private DashboardViewModel dashboardViewModel;
    private NewsMessageViewModel mNewsMessageViewModel;
    private OrdersViewModel mOrdersViewModel;
    //初始化View和ViewModel的相关设置
    @Override public void initView() {
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt2_4));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);
        initBottomSheetBehavior();
        // mOrdersViewModel is created here and is later read by initData and getOrdersInfoResult,
        // which would hit null if they ran before this line.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);

    }
    private View bottomSheet;
    private BottomSheetBehavior behavior;
    /**
     * Holds the name of the last bottom-sheet state seen by the callback, as text that
     * onBackPressed compares with "STATE_EXPANDED"; it is null until the first state change.
     */
    private String mState;
    /**初始化BottomSheetBehavior*/
    private void initBottomSheetBehavior() {
        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // State values not listed below are recorded as the text "null", so onBackPressed
                // treats them as not expanded.
                String str = "null";
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING: str = "STATE_DRAGGING";break;//正被手动拖拽
                    case BottomSheetBehavior.STATE_SETTLING: str = "STATE_SETTLING";break;//拖放释放后，动画移动至某一位置的过程
                    case BottomSheetBehavior.STATE_EXPANDED: str = "STATE_EXPANDED";break;//完全展开
                    case BottomSheetBehavior.STATE_COLLAPSED: str = "STATE_COLLAPSED";break;//折叠起来
                    case BottomSheetBehavior.STATE_HIDDEN: {
                        str = "STATE_HIDDEN";
                        // A hidden sheet is sent straight back to collapsed, so it can be swiped
                        // down but does not stay hidden; mState still records "STATE_HIDDEN" when
                        // this call ends.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }break;//隐藏后恢复为折叠状态
                }
                GXLogUtils.getInstance().d("---newState:"+str);
                mState = str;
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // The floating button expands the sheet fully, and the callback records STATE_EXPANDED
        // once the sheet settles there.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);//完全展开
            }
        });
    }

    /**导航条UI*/
    @BindView(R.id.navigationBarUI_Center) LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Flag) ImageView navigationBarUI_Center_Flag;
    @BindView(R.id.navigationBarUI_Center_Title) TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Left_Image) ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Right) LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Image) ImageView navigationBarUI_Right_Image;
    @BindView(R.id.newsmessage_list) RecyclerView industrynews_list;
    /**商家UI*/
    @BindView(R.id.order_start) TextView order_start;//始发地
    @BindView(R.id.order_end) TextView order_end;//目的地
    /**托运人*/
    @BindView(R.id.order_preson_name) TextView order_preson_name;
    @BindView(R.id.order_phone) ImageView order_phone;
    @BindView(R.id.order_info) ImageView order_info;//返回详细信息
    /**订单号*/
    @BindView(R.id.order_id) TextView order_id;
    @BindView(R.id.order_id_ll) LinearLayout order_id_ll;
    /**本次货物*/
    @BindView(R.id.order_statu1) TextView order_statu1;
    /**订单状态*/
    @BindView(R.id.order_statu) TextView order_statu;
    /**托盘数*/
    @BindView(R.id.order_tips) TextView order_tips;
    @BindView(R.id.order_add_pallet) Button order_add_pallet;
    /**订单有效时间*/
    @BindView(R.id.order_day) TextView order_day;
    /**货物需求*/
    @BindView(R.id.order_goods) TextView order_goods;
    @BindView(R.id.order_time) TextView order_time;
    @BindView(R.id.order_image) ImageView order_image;
    /**船老大信息*/
    @BindView(R.id.order_people_num) TextView order_people_num;
    @BindView(R.id.order_ship_name) TextView order_ship_name;
    @BindView(R.id.order_ship_root) LinearLayout order_ship_root;
    @BindView(R.id.order_evaluate) Button order_evaluate;//评价
    @BindView(R.id.order_look_evaluate) Button order_look_evaluate;//查看评论
    /**价格*/
    @BindView(R.id.order_money) TextView order_money;
    /**
     * The order row passed in through the intent; the detail request and every order-bound action
     * read it, and it stays null when the intent carried none.
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;
    private void getOrdersInfoResult() {
        // Without a row there is no order id, so no request is sent.
        if ( null == mRowsBean ) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
        //获取订单id
        long id = mRowsBean.getId();
        // Each header value is checked in turn, and an empty one ends the method with a log line,
        // so a partial header set is never sent.
        String Content_Type = "application/json";
        if ( StringUtils.isEmpty(Content_Type) ) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "YOUR_ACCESS_ID";
        if ( StringUtils.isEmpty(Access_Id) ) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if ( StringUtils.isEmpty(Nonce_Str) ) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //获取Token
        String Token = StringUtils.getToken();
        //判断得到token
        if ( StringUtils.isEmpty(Token) ) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id",Access_Id);
        map.put("Nonce-Str",Nonce_Str);
        map.put("Token",Token);
        // The signature is computed while the map holds only Access-Id, Nonce-Str and Token;
        // Content-Type is added afterwards, so it is not in the signed input, and moving that put
        // above this line could change the Sign value.
        map.put("Sign",StringUtils.getSign(map));
        map.put("Content-Type", Content_Type);
        // The reply does not come back here; it arrives through the LiveData observed in initData.
        mOrdersViewModel.getOrdersInfoResult(id,map);
    }
    //初始化数据
    @Override public void initData() {
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // the screen is started, and delivery ends when it is destroyed.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override public void onChanged(OrdersInfoResult ordersInfoResult) {
                //提示
                if (null == ordersInfoResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Code 200000 fills the views, 421300 and 421301 both open the login screen, and
                // any other code is shown as a centered toast built from the result.
                switch (ordersInfoResult.getCode()) {
                    //返回正常值
                    case ConstantUtils.Common.code_200000: manageOrdersInfoResult(ordersInfoResult);break;
                    //跳转登录
                    case ConstantUtils.Common.code_421300: AppUtils.jumpActivity(mActivity,LoginActivity.class);break;
                    //跳转登录
                    case ConstantUtils.Common.code_421301: AppUtils.jumpActivity(mActivity,LoginActivity.class);break;
                    //其他异常返回信息
                    default: ToastUtils.showCenterAlertDef(ordersInfoResult);break;
                }
            }
        });
        // Permission is requested before the intent row is read; the row is needed later, by
        // getOrdersInfoResult, which onResume calls.
        requestPermissionsAndLoadLocation();
        getIntentForSerializable();
    }
    private void getIntentForSerializable() {
        // The row is looked up under this class's name as the key; a missing extra, or one under
        // another key, leaves mRowsBean null and every order action inert.
        mRowsBean = (OrdersResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity,WaybillListInTransitActivity.class.getName());
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
        }
    }

    /**请求权限和当前设置对应位置*/
    private void requestPermissionsAndLoadLocation() {
        // Only a grant starts location; a refusal and a deferred answer show the same toast and
        // leave mlocationClient null.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override public void agreePermissions(Permission permission) {
                loadLocation();//设置当前的位置
            }
            @Override public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext,getString(R.string.confirm_text_311));
            }
            @Override public void nextTimePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext,getString(R.string.confirm_text_311));
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    private void managerConfirmEvent() {
    }
    //处理返回信息
    private void manageOrdersInfoResult(OrdersInfoResult ordersInfoResult) {
        if ( null == ordersInfoResult ) return;
        // The order number is shown after the order_text_78 prefix; origin, destination and cargo
        // category names fill the other three views, and no other view is set from the response.
        order_id.setText(getString(R.string.order_text_78)+ordersInfoResult.getData().getId());
        order_start.setText(ordersInfoResult.getData().getOriginName());
        order_end.setText(ordersInfoResult.getData().getTargetName());
        order_goods.setText(ordersInfoResult.getData().getCargoCatgName());
    }
    ProfileResult mProfileResult;
    @BindView(R.id.mapView) MapView mMapView;
    AMap aMap;
    //创建时初始化地图和定位样式
    @Override protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the map is touched; the map view gets onCreate with the saved
        // state before getMap is called, and the lifecycle methods below forward resume, pause,
        // save and destroy to it the same way.
        super.onCreate(savedInstanceState);
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();
        // The style's update interval of 2000 ms matches the interval the location client uses in
        // loadLocation.
        myLocationStyle.interval(2000);
        // The style object is applied after the type, visibility and icon calls on it.
        aMap.setMyLocationEnabled(true);
        myLocationStyle.myLocationType(2);
        myLocationStyle.showMyLocation(true);
        // The marker icon for the current location is decoded from the app_loca mipmap resource.
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(descriptor);
        aMap.setMyLocationStyle(myLocationStyle);
    }
    private void loadMap() {
        WebSettings webSettings = map.getSettings();
        // Cached content is used when present and the network otherwise; JavaScript, DOM storage,
        // zoom controls and a wide viewport fitted to the screen are then switched on.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setBuiltInZoomControls(true);  //展示缩放按钮
        webSettings.setUseWideViewPort(true); // 关键点
        webSettings.setLoadWithOverviewMode(true); // 关键点

        webSettings.setAppCacheEnabled(true); // 开启 application Cache 功能

        //开启 DOM storage 功能
        webSettings.setDomStorageEnabled(true);

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setUseWideViewPort(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // A page alert appears as a native dialog that cannot be dismissed without tapping
                // OK; result.confirm runs only from OK and lets the page's script continue, and
                // returning true tells the WebView not to show its own dialog.
                AlertDialog.Builder b2 = new AlertDialog.Builder(mActivity);
                b2.setTitle("Alert");
                b2.setMessage(message);
                b2.setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b2.setCancelable(false);
                b2.create().show();
                return true;
            };
        });
        // An AndroidtoJs instance is exposed to page scripts under the name "test", so a page can
        // call test.hello(...).
        map.addJavascriptInterface(new AndroidtoJs(), "test");  //设置Html和 js 可以交互
        map.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link loads into this same WebView instead of being handed to another app,
                // and returning true marks the navigation as handled here.
                view.loadUrl(url);
                return true;
            }
        } );
        // Color 0 is fully transparent, so whatever lies behind the WebView shows through until
        // the page paints.
        map.setBackgroundColor(0);  // 设置背景色
        map.loadUrl("https://www.baidu.com");//加载url

    }
    public class  AndroidtoJs{
        //定义JS需要调用的方法
        //被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String msg)
        {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity,"JS调用了Android的hello方法");
        }
    }

    @Override
    public void onDestroy() {
        // The map and the location client are torn down after the base class; mlocationClient is
        // null when permission was never granted, hence the check.
        super.onDestroy();
        //销毁地图
        mMapView.onDestroy();
        //销毁定位客户端
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }
    @Override public void onResume() {
        super.onResume();
        // The map resumes with the screen, and the details are requested again on every resume, so
        // returning from the cancel, pallet or evaluation screens reloads them.
        mMapView.onResume();
        //获取详情数据
        getOrdersInfoResult();
    }
    @Override public void onPause() {
        super.onPause();
        mMapView.onPause();
    }
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // outState also carries the map view's own state, which reaches mMapView.onCreate again
        // when the activity is recreated.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * While the sheet is expanded, back collapses it instead of leaving; in any other recorded
     * state, null included, the default back handling runs.
     */
    @Override public void onBackPressed() {
        /*底部面板展开时先折叠*/
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);//折叠起来
        } else super.onBackPressed();
    }

    /**
     * Created only in loadLocation after a permission grant, stopped in onLocationChanged and
     * destroyed in onDestroy.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    MyLocationStyle myLocationStyle;
    @BindView(R.id.popwindowLayout) LinearLayout popwindowLayout;
    @BindView(R.id.map) WebView map;

    @Override public void onLocationChanged(AMapLocation amapLocation) {
        // Updates keep arriving every 2000 ms until a fix with error code 0 and a non-empty city
        // comes in; a null fix, a nonzero error code or an empty city leaves the client running.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {

                String city = amapLocation.getCity();
                if ( StringUtils.isEmpty(city) ) {
                    //未取得城市时继续定位
                    return;
                }
                // Updates stop after the first such fix, so the client yields one usable city
                // reading and then stays idle until onDestroy.
                mlocationClient.stopLocation();
            }
        }
    }

    /**
     * Called only from the permission-grant callback: it builds a new client and option, registers
     * this activity as the listener so fixes reach onLocationChanged, and starts locating in
     * battery-saving mode every 2000 ms.
     */
    private void loadLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setInterval(2000);//设置定位间隔
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }
}
