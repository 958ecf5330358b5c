/*
 * Shows the details screen for one order: the order handed over by the previous screen supplies
 * the id and status, and every resume sends two signed requests through OrdersViewModel, one for
 * the order detail and one for its timeline. Observers registered in initData route each result by
 * its code. Success fills the text fields, the ship-owner block, the timeline list and the start
 * and destination markers on the AMap MapView; two codes open the login screen; any other code is
 * shown as a toast. The fetched detail is kept in mDataBean, and click handlers that need
 * transporter or consignor data do nothing until it is set. Location permission is requested at
 * start, and a grant starts periodic positioning that stops at the first fix with a city, while
 * the MapView and location client follow the activity's lifecycle callbacks.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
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
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrdersInfoTimeLinesAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CnorOrderIdTimelinesResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileResult;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.ui.view.MapContainer;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.DashboardViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单进度 , Provider托运人
 */
public class OrderDetailsActivity extends BaseActivity implements AMapLocationListener {

    /**popwindow , 取消订单*/
    @BindView(R.id.popwindowLayout)LinearLayout popwindowLayout;
    @BindView(R.id.order_info)ImageView order_info;

    /**标题*/
    @BindView(R.id.navigationBarUI_Center)LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Flag)ImageView navigationBarUI_Center_Flag;
    @BindView(R.id.navigationBarUI_Center_Title)TextView navigationBarUI_Center_Title;

    /**左侧*/
    @BindView(R.id.navigationBarUI_Left_Image)ImageView navigationBarUI_Left_Image;

    /**右侧*/
    @BindView(R.id.navigationBarUI_Right)LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Image)ImageView navigationBarUI_Right_Image;

    /**时间示意图*/
    @BindView(R.id.newsmessage_list)RecyclerView industrynews_list;

    /**地图*/
    @BindView(R.id.map)WebView map;
    /**
     * Map controller taken from mMapView in onCreate; every camera move and marker goes through it
     * once detail data arrives.
     */
    AMap aMap;

    /**嵌套滑动*/
    @BindView(R.id.scrollView)NestedScrollView scrollView;

    @BindView(R.id.map_container)MapContainer map_container;

    /** 船东信息 */
    @BindView(R.id.order_ship_root)LinearLayout order_ship_root;

    /**船东 , 头像*/
    @BindView(R.id.order_image)ImageView order_image;

    /**船东 , 名*/
    @BindView(R.id.order_preson_name)TextView order_preson_name;

    /**船东 , 船舶名字*/
    @BindView(R.id.order_ship_name)TextView order_ship_name;

    /**船东 , 信誉分*/
    @BindView(R.id.order_statu1)TextView order_statu1;

    /**船东 , 电话*/
    @BindView(R.id.order_phone)ImageView order_phone;

    /** 订单 , Id&State*/
    @BindView(R.id.order_id)TextView order_id;
    @BindView(R.id.order_statu)TextView order_statu;

    /** 运输起始地*/
    @BindView(R.id.order_start)TextView order_start;

    /** 运输目的地*/
    @BindView(R.id.order_end)TextView order_end;

    /** 装货时间*/
    @BindView(R.id.order_time)TextView order_time;

    /** 航次运行费用*/
    @BindView(R.id.order_money)TextView order_money;

    /** 订单下单*/
    @BindView(R.id.pallet_order_time)TextView pallet_order_time;

    /** 确认方式*/
    @BindView(R.id.confirm_type)TextView confirm_type;

    /** 货物类型*/
    @BindView(R.id.order_goods)TextView order_goods;

    /** 货物吨数*/
    @BindView(R.id.pallet_real_ton)TextView pallet_real_ton;

    /** 航次时间*/
    @BindView(R.id.order_day)TextView order_day;

    /** 人数*/
    @BindView(R.id.order_people_num)TextView order_people_num;

    /** 备注*/
    @BindView(R.id.order_tips)TextView order_tips;

    /**加货*/
    @BindView(R.id.order_add_pallet)Button order_add_pallet;

    /**确认订单*/
    @BindView(R.id.order_confirm_ton)Button order_confirm_ton;

    /**评价*/
    @BindView(R.id.order_evaluate)Button order_evaluate;

    /**查看评价*/
    @BindView(R.id.order_look_evaluate)Button order_look_evaluate;

    private DashboardViewModel dashboardViewModel;
    private NewsMessageViewModel mNewsMessageViewModel;
    private OrdersViewModel mOrdersViewModel;

    /** 接收从别的界面传来的对象*/
    private OrdersResult.DataBean.RowsBean mRowsBean;

    /** 需要展示的订单详情*/
    private OrdersInfoResult.DataBean mDataBean;

    ProfileResult mProfileResult;

    MyLocationStyle myLocationStyle;

    /**地图*/
    @BindView(R.id.mapView)
    MapView mMapView;

    /**
     * Stays null unless location permission was granted and loadLocation ran; onDestroy releases
     * it only when set.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /** 接收传过来的标记*/
    private String mState;

    /**
     * One handler serves the navigation bar and the order buttons; ship info, add pallet, evaluate
     * and view evaluation all go through jumpActivity, so each of those screens receives the
     * transporter id rather than an order id.
     */
    @OnClick({R.id.navigationBarUI_Left
            , R.id.navigationBarUI_Right
            , R.id.order_add_pallet
            , R.id.order_evaluate
            , R.id.order_info
            , R.id.order_look_evaluate
            , R.id.order_phone
            , R.id.order_confirm_ton
    })
    public void onClick(View view){
        // When AppUtils.isFastClick reports a repeated tap the whole click is dropped before any
        // branch runs, so a double tap cannot open two screens.
        if (AppUtils.isFastClick()){
            return;
        }
        switch (view.getId()){

            /** 返回上级*/
            case R.id.navigationBarUI_Left:
                finish();
                break;

            /** 帮助*/
            case R.id.navigationBarUI_Right:
                // The help button offers a fixed customer service number that does not depend on
                // the loaded order.
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "客服电话", "确认需要联系客服帮助您么！", "13000000000");
                break;

            /** 船舶信息*/
            case R.id.order_info:
                jumpActivity(ShipInformationActivity.class);
                break;

            /** 电话权限判断*/
            case R.id.order_phone:
                // Calls the order's consignor rather than the help line; see showPopwindowForPhone
                // for the cases where nothing happens.
                showPopwindowForPhone();
                break;

            /** 新增货单*/
            case R.id.order_add_pallet:
                jumpActivity(CommonPalletAddActivity.class);
                break;

            /** 评价*/
            case R.id.order_evaluate:
                jumpActivity(EvaluateBoatmanActivity.class);
                break;

            /** 查看评价*/
            case R.id.order_look_evaluate:
                jumpActivity(CommentDetailsActivity.class);
                break;

            /** 无功能*/
            case R.id.order_confirm_ton:
                break;

        }
    }

    /**
     * Offers a phone popup for the consignor's mobile number from the fetched detail. It silently
     * does nothing when the detail has not loaded yet, when it has no consignor, or when the
     * mobile is empty, so a tap before the first successful fetch has no effect.
     */
    private void showPopwindowForPhone(){
        if (mDataBean == null){
            return;
        }
        OrdersInfoResult.DataBean.ConsignorBean mConsignorBeans = mDataBean.getConsignor();
        if (mConsignorBeans == null){
            return;
        }
        String mConsignorBeanPhonesString = mConsignorBeans.getMobile();
        if (StringUtils.isEmpty(mConsignorBeanPhonesString)){
            return;
        }
        AppUtils.showPopwindowForPhone(mActivity, mInflater, mConsignorBeanPhonesString);
    }

    /**
     * Opens the given screen with the order's transporter id as its argument. Before the first
     * successful detail fetch mDataBean is null and the click is only logged; a detail without a
     * transporter drops the click without any log.
     */
    private void jumpActivity(Class activity){
        if (mDataBean == null){
            GXLogUtils.getInstance().d(" , null == mDataBean");
            return;
        }
        OrdersInfoResult.DataBean.TransporterBean mTransporterBean = mDataBean.getTransporter();
        if (mTransporterBean == null){
            return;
        }
        // The transporter id is converted with Long.valueOf so that AppUtils receives a Long.
        AppUtils.jumpActivity(mActivity, activity, Long.valueOf(mTransporterBean.getId()));
    }

    /**
     * Builds the order menu anchored under the right navigation image and picks the visible
     * entries from the status of the passed-in order, not from the fetched detail.
     */
    private void showPopwindow() {
        View mView = mInflater.inflate(R.layout.popwindow_menu_order_progress, null); //设置我们自己定义的布局文件作为弹出框的Content
        final PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(mActivity, mView, navigationBarUI_Right_Image, false, false);
        int status = mRowsBean.getStatus();
        // Status 1 or 2 hides both change and cancel and leaves only customer service; status 3
        // hides change only; any other value keeps all three entries, so for example status 3
        // shows cancel and service.
        switch (status){
            case 1:
            case 2:
                mView.findViewById(R.id.order_change).setVisibility(View.GONE);
                mView.findViewById(R.id.order_cancel).setVisibility(View.GONE);
                break;

            case 3:
                mView.findViewById(R.id.order_change).setVisibility(View.GONE);
                break;
        }

        // Each entry dismisses the popup before it starts the next screen, so the menu is not
        // still open when the user returns; change and service both lead to the customer center.
        mView.findViewById(R.id.order_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
            }
        });
        mView.findViewById(R.id.order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windown.dismiss();
                // Cancel hands over the passed-in order object itself, not the fetched detail.
                AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, mRowsBean);
            }
        });
        mView.findViewById(R.id.order_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
            }
        });


    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        // The dim-behind window flag is added before the layout is inflated and returned to the
        // base class.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress , null);
    }

    @Override
    public void initView() {
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.order_info));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.order_customer);
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        // Gives the map container the NestedScrollView that encloses it.
        map_container.setScrollView(scrollView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);// 此方法必须重写
        // The AMap MapView gets onCreate with the saved state before getMap is called; getMap then
        // returns the controller used for all markers and camera moves.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
    }

    /** 地图上添加定位标志*/
    private void showLocationIdent(List<LatLng> latLngs) {
        // Needs at least one point, since an empty list throws here. The first element is the
        // start and the last is the destination, so a one-element list puts both markers on the
        // same spot. This first move centres on the start at zoom 15, tilt 0 and bearing 30, and
        // the bounds move at the end replaces it.
        CameraPosition mCameraPosition = new CameraPosition(latLngs.get(0), 15, 0, 30);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(mCameraPosition);
        aMap.moveCamera(cameraUpdate);
        // clear removes the markers left by an earlier result, because onResume refetches the
        // detail and this method runs again each time.
        aMap.clear();
        drawMarkers(latLngs.get(0), R.mipmap.app_loca);
        drawMarkers(latLngs.get(latLngs.size()-1), R.mipmap.app_loca2);

        //初始化了一个地图范围的对象。初始化的过程中就是确定地图范围两个点坐标的过程。
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //起点和终点共同确定地图显示范围
        builder.include(latLngs.get(0));
        builder.include(latLngs.get(latLngs.size()-1));
        // With a start and a destination the bounds are the smallest box holding both, and the
        // following move fits that box with a 40 pixel margin, overriding the zoom and bearing set
        // above.
        LatLngBounds bounds = builder.build();
        //直接给定了一个要显示的地图范围和背景图片距离边。使点包含在范围中显示
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));
    }

    /**
     * Adds one marker at the point with a bitmap decoded from the given resource, giving every
     * marker the same title and snippet text. The anchor 0.5, 1.0 puts the bottom centre of the
     * icon on the coordinate, so the tip of a pin image points at the location.
     */
    public void drawMarkers(LatLng latLng, int resource){
        Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), resource);
        BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title("北京")
                .snippet("简单描述")
                .icon(des)
                .draggable(true)
                .anchor(0.5f, 1.0f));//anchor 可以调整标记 icon 显示位置
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // The location client exists only after a granted permission ran loadLocation, hence the
        // null check before it is released.
        if (mlocationClient != null){
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are sent again on every resume, so the screen refreshes after returning
        // from cancel, evaluation or other screens; they are skipped while mRowsBean is still
        // null.
        mMapView.onResume();// 此方法必须重写
        getOrdersInfoResult();
        getCnorOrderIdTimelinesResult();
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView must see pause and saved-state calls from its activity, alongside the create,
        // resume and destroy forwards.
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void initData() {
        // Both observers are bound to this activity as lifecycle owner, so results arrive while it
        // is active and the observers go away with it. Each handles a result the same way: null is
        // logged, code_200000 is processed, code_421300 and code_421301 open the login screen, and
        // any other code is shown as a toast.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult OrdersInfoResult) {
                // update UI
                if (OrdersInfoResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (OrdersInfoResult.getCode()){
                    case ConstantUtils.Common.code_200000:
                        manageOrdersInfoResult(OrdersInfoResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(OrdersInfoResult);
                        break;
                }
            }
        });
        mOrdersViewModel.getCnorOrderIdTimelinesResult().observe(this, new Observer<CnorOrderIdTimelinesResult>() {
            @Override
            public void onChanged(CnorOrderIdTimelinesResult CnorOrderIdTimelinesResult) {
                // update UI
                if (CnorOrderIdTimelinesResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (CnorOrderIdTimelinesResult.getCode()){
                    case ConstantUtils.Common.code_200000:
                        manageCnorOrderIdTimelinesResult(CnorOrderIdTimelinesResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(CnorOrderIdTimelinesResult);
                        break;
                }
            }
        });

        // The permission request and the read of the intent do not depend on each other.
        requestPermissionsAndLoadLocation();
        // This fills mRowsBean, which both request methods need; until it is set they log and
        // return without sending anything.
        getIntentForSerializable();
    }

    /**
     * Requests the timeline for the passed-in order id, building and signing headers the same way
     * as the detail request.
     */
    private void getCnorOrderIdTimelinesResult(){
        if (mRowsBean == null){
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
        long id = mRowsBean.getId();
        if (StringUtils.isEmpty("application/json")){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A fresh nonce and the current token are read for every request; if either is empty the
        // request is abandoned with only a log entry.
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Access-Id, Nonce-Str and Token go in first because StringUtils.getSign is given the map
        // as it stands at that point; adding Sign earlier, or changing a header after it, would
        // make the signature cover different values.
        Map<String , String> mStringStringMap = new HashMap<>(2);
        mStringStringMap.put("Access-Id" , "YOUR_ACCESS_ID");
        mStringStringMap.put("Nonce-Str" , nonce_str);
        mStringStringMap.put("Token" , token);
        mStringStringMap.put("Sign" , StringUtils.getSign(mStringStringMap));
        // The result comes back later through the observer registered in initData, not as a return
        // value.
        mOrdersViewModel.getCnorOrderIdTimelinesResult(id , mStringStringMap);
    }

    /**解析*/
    private void manageCnorOrderIdTimelinesResult(CnorOrderIdTimelinesResult mCnorOrderIdTimelinesResult){
        if (mCnorOrderIdTimelinesResult == null){
            return;
        }
        // A new layout manager and adapter are made for every result, replacing the previous list
        // instead of updating it; the data list goes to the adapter as returned, even when null or
        // empty.
        List<CnorOrderIdTimelinesResult.DataBean> mCnorOrderIdTimelinesResultDatas = mCnorOrderIdTimelinesResult.getData();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        industrynews_list.setLayoutManager(mLinearLayoutManager);
        final OrdersInfoTimeLinesAdapter mOrdersInfoTimeLinesAdapter = new OrdersInfoTimeLinesAdapter(mContext, mCnorOrderIdTimelinesResultDatas);
        industrynews_list.setAdapter(mOrdersInfoTimeLinesAdapter);
        mOrdersInfoTimeLinesAdapter.setOnItemOnClickListener(new OrdersInfoTimeLinesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a timeline item only shows its position as a toast, for example "2" for
                // the third item.
                ToastUtils.showCenterAlertDef("" + position);
            }
        });
    }

    /**
     * Requests the order detail for the passed-in order id; the result feeds
     * manageOrdersInfoResult through the observer.
     */
    private void getOrdersInfoResult(){
        if (mRowsBean == null){
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
        long id = mRowsBean.getId();
        if (StringUtils.isEmpty("application/json")){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String , String> mStringStringMap = new HashMap<>(2);
        mStringStringMap.put("Access-Id" , "YOUR_ACCESS_ID");
        mStringStringMap.put("Nonce-Str" , nonce_str);
        mStringStringMap.put("Token" , token);
        mStringStringMap.put("Sign" , StringUtils.getSign(mStringStringMap));
        mOrdersViewModel.getOrdersInfoResult(id , mStringStringMap);
    }

    /**
     * Stores the detail in mDataBean, which enables the click handlers, then writes it into the
     * text views. A null result or null data ends processing early and leaves any earlier values
     * on screen.
     */
    private void manageOrdersInfoResult(OrdersInfoResult mOrdersInfoResult) {
        if (mOrdersInfoResult == null || mOrdersInfoResult.getData() == null) {
            return;
        }
        mDataBean = mOrdersInfoResult.getData();
        // Prefixing an empty string turns the order number into text whatever its type.
        order_id.setText(""+mDataBean.getOrderNo());
        order_statu.setText(mDataBean.getStatuStr());
        order_start.setText(mDataBean.getOriginName());
        order_end.setText(mDataBean.getTargetName());
        order_goods.setText(mDataBean.getCargoCatgName());
        // Weight and period get their ton and day suffixes, so a weight of 30 reads 30吨.
        pallet_real_ton.setText(mDataBean.getWeight()+"吨");
        order_day.setText(mDataBean.getPeriodDays()+"天");
        confirm_type.setText(mDataBean.getPeriodTypeStr());
        // The freight total is formatted by StringUtils.formatMoney and wrapped in the yuan sign
        // and unit.
        order_money.setText("￥" + StringUtils.formatMoney(mDataBean.getFreightTotalAmount()) + "元");
        pallet_order_time.setText(mDataBean.getCreateTime());
        // A null remark shows as empty text instead of the word null.
        order_tips.setText(mDataBean.getRemark() == null ? "" : ""+mDataBean.getRemark());

        order_ship_root.setVisibility(View.VISIBLE);

        // The ship-owner block follows the status of the passed-in order, not the refreshed
        // detail. Statuses 2, 30, 31 and 21 to 24 hide it; any other status shows it and fills it,
        // so status 22 hides it while status 5 shows and fills it.
        int status = mRowsBean.getStatus();
        switch (status){
            case 2:
            case 30:
            case 31:
                order_ship_root.setVisibility(View.GONE);
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                order_ship_root.setVisibility(View.GONE);
                break;
            default:
                order_ship_root.setVisibility(View.VISIBLE);
                showShipInfo();
                break;
        }

        /** 地图*/
        List<LatLng> mLatLngs = new ArrayList<>();
        // Start first, then destination: the order showLocationIdent relies on for its two
        // markers.
        mLatLngs.add(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()));
        mLatLngs.add(new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()));
        showLocationIdent(mLatLngs);
    }

    /**
     * Fills the ship-owner block with the consignor's avatar, nickname and star rating and with
     * the transporter's name. A missing consignor leaves the whole block unfilled; a missing
     * transporter leaves only the ship name unset.
     */
    private void showShipInfo(){
        if (mDataBean == null){
            return;
        }
        OrdersInfoResult.DataBean.ConsignorBean mConsignorBeans = mDataBean.getConsignor();
        if (mConsignorBeans == null){
            return;
        }
        /** 装载数据*/
        GlideUtils.loadImageCrop(mContext, mConsignorBeans.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, order_image);
        order_preson_name.setText(mConsignorBeans.getNickname());
        // The star rating is turned into text by string concatenation.
        String starRating = "" + mConsignorBeans.getStarRating();
        order_statu1.setText(starRating);
        OrdersInfoResult.DataBean.TransporterBean mTransporterBean = mDataBean.getTransporter();
        if (mTransporterBean == null){
            return;
        }
        order_ship_name.setText(mTransporterBean.getName());
    }

    private void getIntentForSerializable() {
        // Reads the order object that the previous screen put into the intent under this class's
        // name; a null result is only logged, and both requests then stay disabled.
        mRowsBean = (OrdersResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, OrderDetailsActivity.class.getName());
        if (mRowsBean == null) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
    }

    /** 地图信息 , 打开位置权限*/
    private void requestPermissionsAndLoadLocation() {
        // Asks for both fine and coarse location. Only the agree callback starts positioning;
        // deferral and refusal both show the same toast and leave mlocationClient null.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission mPermission) {
                /** 地图信息*/
                loadLocation();
            }

            @Override
            public void nextTimePermissions(Permission mPermission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

            @Override
            public void refusePermissions(Permission mPermission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Positioning repeats every 2000 ms until a fix arrives with error code 0 and a non-empty
        // city; the first such fix stops the client. Failed fixes and fixes without a city are
        // ignored, and polling goes on.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                if (StringUtils.isEmpty(amapLocation.getCity())) {
                    return;
                } else {
                    mlocationClient.stopLocation();
                }
            }
        }
    }

    /**
     * Creates a new client on each call, registers this activity as its listener and starts
     * periodic positioning in battery saving mode; the mode and interval are set on the option
     * before it is handed to the client.
     */
    private void loadLocation(){
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔，并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        mlocationClient.startLocation();//启动定位
    }

    /**
     * Sets up the WebView for a JavaScript page with DOM storage, zoom and overview layout,
     * installs the alert and link handlers and the script bridge, then loads the page. Several
     * setters are called more than once with the same value, which leaves the result unchanged.
     */
    private void loadMap(){
        WebSettings webSettings = map.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存模式
        webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSettings.setDomStorageEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//让js可以自动打开windows
        webSettings.setJavaScriptEnabled(true); //设置支持javascript脚本
        webSettings.setSupportZoom(true); //设置可以支持缩放
        webSettings.setBuiltInZoomControls(true); //设置出现缩放工具
        webSettings.setUseWideViewPort(true);//扩大比例的缩放
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);//启用应用缓存
        webSettings.setDomStorageEnabled(true); // 打开本地DOM存储
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //解决Alert无法弹出框问题
        map.setWebChromeClient(new WebChromeClient() {
            // Returning true tells the WebView the alert is handled here. The page stays blocked
            // until result.confirm runs, which is why the dialog cannot be cancelled and its only
            // button confirms.
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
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
                AlertDialog dialog = builder.create();
                dialog.show();
                return true;
            }

        });

        //Android 能被js调用的函数必须是@JavascriptInterface 注释的
        map.addJavascriptInterface(new AndroidtoJs(), "test");//AndroidtoJS类对象映射到js的test对象

        // Every link is loaded in this same WebView, and true is returned so the system does not
        // hand the URL to another app.
        map.setWebViewClient(new WebViewClient(){
            /*
            * 点击超链接时在当前WebView中加载，不跳转其他浏览器
            */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Colour 0 is fully transparent, so the layout behind shows until the page paints.
        map.setBackgroundColor(0);
        map.loadUrl("https://www.baidu.com");
    }

    //继承一个对象，这个对象目的服务于JS调用，对象里的方法给JS使用!
    public class AndroidtoJs extends Object{
        //定义JS调用的方法
        @JavascriptInterface
        public void hello(String msg){//没有返回值
            // Registered as the page object test, so script can call test.hello(msg); the message
            // argument is ignored, and a fixed text is printed and shown as a toast.
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }
}
