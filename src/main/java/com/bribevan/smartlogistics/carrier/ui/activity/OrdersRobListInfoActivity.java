/*
 * Shows the details of one cargo order and lets the carrier grab it with one of their own ships.
 * The order id comes from the launching intent, and each onResume asks the pallets view model for
 * the order detail. Observers registered in initData route each view model result by its code:
 * success goes to a manage method, the two login codes open LoginActivity, and the rest show a
 * toast. The detail result fills the on-screen views, a second copy inside share_root used for the
 * shared image, and origin and target markers on the map. The ship list is paged through the
 * shared offset, limit, total and mode fields. Picking an eligible ship asks for confirmation and
 * then sends the grab request.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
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
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolylineOptions;
import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.CanRobShipsAdapter;
import com.bribevan.smartlogistics.carrier.adapter.ShipListAdapter;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsGrabResult;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsInfoResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersListResult;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.ui.view.MapContainer;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBarStyleShare;
import com.bribevan.smartlogistics.carrier.ui.view.SwipeItemLayout;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.ScreenUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.PalletsViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.utils.DateFormatUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the location listener so that onLocationChanged gets the fixes from mlocationClient
 * once loadLocation has started it.
 */
public class OrdersRobListInfoActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.navigationBar)
    SJNavigationBarStyleShare navigationBar;

    @BindView(R.id.order_id)
    TextView order_id;

    @BindView(R.id.order_statu)
    TextView order_statu;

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
    /**
     * 承运方案
     */
    @BindView(R.id.confirm_type)
    TextView confirm_type;

    @BindView(R.id.order_money)
    TextView order_money;

    @BindView(R.id.pallet_order_time)
    TextView pallet_order_time;

    @BindView(R.id.order_tips)
    TextView order_tips;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.order_info)
    ImageView order_info;

    @BindView(R.id.order_image)
    ImageView order_image;

    @BindView(R.id.order_preson_name)
    TextView order_preson_name;

    @BindView(R.id.order_statu1)
    TextView order_statu1;

    @BindView(R.id.order_deal_num)
    TextView order_deal_num;

    @BindView(R.id.order_phone)
    ImageView order_phone;

    @BindView(R.id.order_list_img)
    ImageView order_list_img;

    @BindView(R.id.order_list_day)
    TextView order_list_day;

    @BindView(R.id.order_list_time)
    TextView order_list_time;

    /**
     * Can be disabled and relabelled by manageOrdersResult, which stops further grab taps.
     */
    @BindView(R.id.order_rob)
    Button order_rob;

    @BindView(R.id.order_people_num)
    TextView order_people_num;


    /**
     * The views ending in 3 sit inside share_root and mirror the main detail views;
     * manageCrirPalletsInfoResult fills both sets in the same pass.
     */
    @BindView(R.id.order_start3)
    TextView order_start3;

    @BindView(R.id.order_end3)
    TextView order_end3;

    @BindView(R.id.confirm_type3)
    TextView confirm_type3;

    @BindView(R.id.order_statu3)
    TextView order_statu3;

    @BindView(R.id.order_image3)
    ImageView order_image3;

    @BindView(R.id.order_preson_name3)
    TextView order_preson_name3;

    @BindView(R.id.order_statu13)
    TextView order_statu13;

    @BindView(R.id.pallet_order_time3)
    TextView pallet_order_time3;

    @BindView(R.id.order_tips3)
    TextView order_tips3;

    @BindView(R.id.order_goods3)
    TextView order_goods3;

    @BindView(R.id.order_money3)
    TextView order_money3;

    @BindView(R.id.order_time3)
    TextView order_time3;

    @BindView(R.id.order_day3)
    TextView order_day3;

    /**
     * Rendered to a bitmap by the share button in the navigation bar, so only views placed inside
     * it show in the shared image.
     */
    @BindView(R.id.share_root)
    LinearLayout share_root;

    @BindView(R.id.order_people_num3)
    TextView order_people_num3;

    @BindView(R.id.pallet_section_ton)
    TextView pallet_section_ton;

    @BindView(R.id.pallet_real_ton)
    TextView pallet_real_ton;

    @BindView(R.id.pallet_section_ton3)
    TextView pallet_section_ton3;

    @BindView(R.id.pallet_real_ton3)
    TextView pallet_real_ton3;

    @BindView(R.id.pallet_section_money)
    TextView pallet_section_money;

    @BindView(R.id.pallet_section_money3)
    TextView pallet_section_money3;

    /**
     * 驾驶舱楼层
     */
    @BindView(R.id.cockpitFloor_txt)
    TextView cockpitFloor_txt;
    /**
     * 盖舱装置
     */
    @BindView(R.id.coverDevice_txt)
    TextView coverDevice_txt;
    /**
     * 舱深
     */
    @BindView(R.id.holdDepth_txt)
    TextView holdDepth_txt;

    /**
     * Slide-up panel for choosing a ship; it is shown and hidden by changing its translationY, not
     * by toggling its visibility after the first show.
     */
    @BindView(R.id.select_ship)
    RelativeLayout select_ship;

    @BindView(R.id.ship_list)
    RecyclerView ship_list;

    @BindView(R.id.ship_refreshLayout)
    SmartRefreshLayout ship_refreshLayout;

    @BindView(R.id.map_container)
    MapContainer map_container;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * 刷新模式 ，-1,刷新，1、 加载
     */
    private int mRefurbishMode;

    /**
     * Static, so the value is shared by every instance of this activity. It is overwritten from
     * each ship list response.
     */
    private static int mOffset = 0;

    private static int mLimit = 20;

    /**
     * Total ship count as reported by the last ship list response; the load-more listener compares
     * the next offset against it.
     */
    private static int mTotal = 0;

    /* 货盘订单*/
    private CrirPalletsInfoResult.DataBean mDataBean;

    /**
     * -1 marks a missing or unreadable id; getOrdersInfoResult refuses to send a request while it
     * holds -1.
     */
    private long mOrderID = -1;

    private PalletsViewModel mPalletsViewModel;

    private OrdersViewModel mOrdersViewModel;

    private ShipViewModel mShipViewModel;

    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;

    @BindView(R.id.assignedView)
    ImageView assignedView;


    /**
     * 我的船舶
     */
    private List<TransportersListResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    private CanRobShipsAdapter mShipListAdapter;


    /**
     * Every listed view shares this handler. Taps that AppUtils.isFastClick reports as too fast
     * are dropped, so a double tap cannot fire rob twice.
     */
    @OnClick({R.id.order_id, R.id.order_info, R.id.order_phone, R.id.order_rob, R.id.no_data, R.id.select_ship, R.id.ship_close})
    public void onClick(View view) {
        if (!AppUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.order_id:
                    // Strips the prefix that manageCrirPalletsInfoResult put before the id, so
                    // only the id itself is copied.
                    String content = order_id.getText().toString().replace("订单号：", "");
                    AppUtils.copyTextViewContent(content);
                    break;
                case R.id.order_info:
                    jumpActivity(ShipInformationActivity.class);
                    break;
                case R.id.no_data:
                    AppUtils.jumpActivity(mActivity, MyShipAddActivity.class);
                    break;
                case R.id.order_phone:
                    showPopwindowForPhone();
                    break;
                case R.id.order_rob:
                    AppUtils.umBuriedPointStatistics("Click_graborder_button");
                    rob();
                    break;
                case R.id.select_ship:
                case R.id.ship_close:
                    // Slides the panel from its resting place down by 5000 px, which moves it off
                    // screen without changing its visibility.
                    ViewAnimator.animate(select_ship)
                            .translationY(0, 5000)
                            .duration(500)
                            .start();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 点击抢单
     */
    private void rob() {
        // Nothing can be grabbed until the order detail has arrived.
        if (mDataBean == null) {
            return;
        }
        if (!mDataBean.isCanGrab()) {
            ToastUtils.showCenterAlertDef("具有相同身份认证，不能接单");
            return;
        }

        // With no ships loaded, the first page is requested again and the tap ends there. The user
        // has to tap again once the list arrives, because the reply does not reopen the panel.
        if (mRowsBeanList.size() <= 0) {
            ToastUtils.showCenterAlertDef("没有检查到船舶，请重试！");
            mRefurbishMode = -1;
            mOffset = 0;
            mLimit = 20;
            getTransportersListResult(mOffset, mLimit);
            return;
        }

        // Must be visible before the slide-up animation runs; the first time, the panel may still
        // be hidden from the layout.
        select_ship.setVisibility(View.VISIBLE);

        if (null != mShipListAdapter) {
            mShipListAdapter.notifyDataSetChanged();
        }

        // Slides the panel in from 5000 px below its resting place back to 0.
        ViewAnimator.animate(select_ship)
                .translationY(5000, 0)
                .duration(500)
                .start();
    }

    /**
     * Both popup buttons have empty handlers, so the popup only informs the user that contact is
     * possible after grabbing.
     */
    private void showPopwindowForPhone() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };

        View.OnClickListener onClickListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };

        AppUtils.showPopwindowTips(mActivity, "提示", "只有抢此单后，才能联系该用户", onClickListener, onClickListener2);
    }

    /**
     * Opens the given activity with the consignor's id. It does nothing when the detail or its
     * consignor is missing.
     */
    private void jumpActivity(Class activity) {
        if (mDataBean == null) {
            GXLogUtils.getInstance().d(" , null == mDataBean");
            return;
        }
        CrirPalletsInfoResult.DataBean.ConsignorBean bean = mDataBean.getConsignor();
        if (bean == null) {
            return;
        }
        AppUtils.jumpActivity(mActivity, activity, bean.getId());
    }


    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_ordersroblistinfo, null);
    }

    @Override
    public void initView() {
        // The pallets and ship view models are scoped to this activity through ViewModelProviders.
        mPalletsViewModel = ViewModelProviders.of(this).get(PalletsViewModel.class);


        // Created straight from the factory, so this instance is not kept in the activity's
        // ViewModelStore and lives only as long as this field.
        mOrdersViewModel = new ViewModelProvider.AndroidViewModelFactory(ZeusApplication.getApplication())
                .create(OrdersViewModel.class);

        mShipViewModel = ViewModelProviders.of(this).get(ShipViewModel.class);

        // Refresh header and colours are applied after a 500 ms delay, not during initView itself.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                MaterialHeader header = new MaterialHeader(mContext);
                mSmartRefreshLayout.setRefreshHeader(header);
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
                ship_refreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500);

        intNavBar();
    }

    @Override
    public void initData() {

        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500);


        // Ship list replies: success goes to manageTransportersListResult, and on any other code
        // the spinner that matches mRefurbishMode is closed as failed.
        mShipViewModel.getTransportersListResult().observe(this, new Observer<TransportersListResult>() {
            @Override
            public void onChanged(TransportersListResult transportersListResult) {
                if (transportersListResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (transportersListResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransportersListResult(transportersListResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(transportersListResult);
                        // Finishes the ship list spinner that matches the current request mode.
                        if (mRefurbishMode == 1) {
                            ship_refreshLayout.finishLoadMore(false);
                        } else {
                            ship_refreshLayout.finishRefresh(false);
                        }
                        break;
                }
                // Runs after every non-null reply, whatever its code, so the empty hint always
                // follows the current list size.
                no_data_ll.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Order detail replies: success fills the screen through manageCrirPalletsInfoResult.
        mPalletsViewModel.getCrirPalletsInfoResult().observe(this, new Observer<CrirPalletsInfoResult>() {
            @Override
            public void onChanged(CrirPalletsInfoResult crirPalletsInfoResult) {
                if (crirPalletsInfoResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (crirPalletsInfoResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCrirPalletsInfoResult(crirPalletsInfoResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(crirPalletsInfoResult);
                        break;
                }
            }
        });

        // Orders replies: success may disable the grab button through manageOrdersResult.
        mOrdersViewModel.getOrdersResult().observe(this, new Observer<OrdersResult>() {
            @Override
            public void onChanged(OrdersResult ordersResult) {
                if (ordersResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (ordersResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersResult(ordersResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(ordersResult);
                        break;
                }
            }
        });

        // Grab replies add two codes of their own, each of which opens a dialog about adding a
        // ship or a ship plan instead of showing a toast.
        mPalletsViewModel.getCrirPalletsGrabResult().observe(this, new Observer<CrirPalletsGrabResult>() {
            @Override
            public void onChanged(CrirPalletsGrabResult crirPalletsGrabResult) {
                if (crirPalletsGrabResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (crirPalletsGrabResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCrirPalletsGrabResult(crirPalletsGrabResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421430:
                        showAddShipDialog();
                        break;
                    case ConstantUtils.Common.code_421435:
                        showAddShipPlanDialog();
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(crirPalletsGrabResult);
                        break;
                }
            }
        });

        //申请定位权限
        requestPermissionsAndLoadLocation();
        //地图手势
        map_container.setScrollView(scrollView);
        // The detail layout only pulls to refresh, while the ship panel both refreshes and loads
        // more.
        initRefreshLayout();
        initRefreshLayout2();
        // The order id is read here, so a detail request sent from onResume can only use it after
        // initData has run.
        getIntentForSerializable();

        // Loads the first ship page straight away, so the panel has data before the first grab
        // tap.
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getTransportersListResult(mOffset, mLimit);
    }

    /**
     * 申请定位权限，被拒绝时提示
     */
    private void requestPermissionsAndLoadLocation() {
        // Granting does nothing here. Refusing now or deferring both show the same toast.
        IPermissions iPermissions = new IPermissions() {
            @Override
            public void agreePermissions(Permission permissions) {
            }

            @Override
            public void refusePermissions(Permission permissions) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

            @Override
            public void nextTimePermissions(Permission permissions) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }
        };
        AppUtils.requestPermissions(mActivity, iPermissions,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 加载坐标
     */
    private void loadLocation() {
        // Uses battery-saving mode with a 2000 ms interval; onLocationChanged stops the client
        // after the first fix that carries a city.
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

    }

    private void getIntentForSerializable() {
        try {
            // The serializable extra is cast to Object-wrapped long and unboxed; any failure, such
            // as a missing extra or another type, is caught and leaves -1.
            mOrderID = (long) AppUtils.getIntentForSerializable(mActivity, OrdersRobListInfoActivity.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
            mOrderID = -1;
        }
        d(" mOrderID:" + mOrderID);
    }


    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        //是否启用上拉加载功能
        mSmartRefreshLayout.setEnableLoadMore(false);
        //是否启用下拉刷新功能
        mSmartRefreshLayout.setEnableRefresh(true);
        //设置下拉刷新监听器
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull to refresh sends the detail request again.
                getOrdersInfoResult();

                // The spinner is closed on a timer, 2000 ms after the pull plus an 800 ms delay,
                // whatever the request returns.
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh(800, true);
                    }
                }, 2000);
            }
        });
        //设置上拉加载监听
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
    }

    /**
     * Map lifecycle calls from onCreate, onResume, onPause, onSaveInstanceState and onDestroy are
     * forwarded to this view, as the map view requires.
     */
    private MapView mMapView;

    public AMapLocationClient mlocationClient;

    /**
     * 声明mLocationOption对象,设置定位参数
     */
    public AMapLocationClientOption mLocationOption = null;

    MyLocationStyle myLocationStyle;

    AMap aMap;

    /**
     * findViewById only finds the map here if the base class has set the content view during
     * super.onCreate. The saved state is passed on to the map view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = findViewById(R.id.mapView);
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();
    }

    /**
     * 显示货运信息
     */
    private void showLocationIdent(List<LatLng> latLngs) {

        // Expects at least one point, since it reads the first and last entries. The clear removes
        // earlier markers and lines before redrawing.
        aMap.clear();

        // CameraPosition takes target, zoom, tilt and bearing, so this is zoom 15, tilt 0 and
        // bearing 30 on the first point.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLngs.get(0), 15, 0, 30));
        aMap.moveCamera(update);

        drawMarkers(latLngs.get(0), R.mipmap.orders_20_5);
        drawMarkers(latLngs.get(latLngs.size() - 1), R.mipmap.orders_20_6);

        LatLngBounds.Builder build = new LatLngBounds.Builder();
        build.include(latLngs.get(0));
        build.include(latLngs.get((latLngs.size() - 1)));
        LatLngBounds bounds = build.build();
        // Replaces the first camera move with one that fits both end points, keeping 40 px of
        // padding.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));

        aMap.addPolyline(new PolylineOptions().setDottedLine(true).addAll(latLngs).width(5).color(Color.argb(255, 1, 1, 1)));

    }


    /**
     * 显示货运信息
     */
    private void showLocationIdentOngoing(List<LatLng> latLngs) {

        // Same as showLocationIdent but without the connecting line; this is the variant the
        // detail result uses.
        aMap.clear();

        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLngs.get(0), 15, 0, 30));
        aMap.moveCamera(update);

        drawMarkers(latLngs.get(0), R.mipmap.orders_20_5);
        drawMarkers(latLngs.get(latLngs.size() - 1), R.mipmap.orders_20_6);

        LatLngBounds.Builder build = new LatLngBounds.Builder();
        build.include(latLngs.get(0));
        build.include(latLngs.get((latLngs.size() - 1)));
        LatLngBounds bounds = build.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));

    }

    /**
     * 绘制覆盖物,起点，终点
     */
    public void drawMarkers(LatLng latLng, int drawableId) {
        // The marker icon is built from an inflated layout, not a bitmap, so it can carry the
        // wharf name text. The anchor puts the bottom centre on the coordinate.
        MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromView(getMyView(drawableId)))
                .draggable(true)
                .anchor(0.5f, 1f);
        aMap.addMarker(markerOptions);
    }

    /**
     * 自定义view
     */
    protected View getMyView(int drawableId) {
        View markerView;
        // Only the start icon id picks the start layout; any other id gets the end layout and the
        // target text.
        if (R.mipmap.orders_20_5 == drawableId) {
            markerView = mInflater.inflate(R.layout.gaode_location_start, null);
            TextView tv = markerView.findViewById(R.id.wharf_name);
            String text = "" + order_start.getText().toString();
            // Names longer than 10 characters are cut to 9 plus "...": a 12-character name becomes
            // its first 9 characters followed by the dots.
            text = text.length() > 10 ? text.substring(0, 9) + "..." : text;
            tv.setText(text);
        } else {
            markerView = mInflater.inflate(R.layout.gaode_location_end, null);
            TextView tv = markerView.findViewById(R.id.wharf_name);
            String text = "" + order_end.getText().toString();
            text = text.length() > 10 ? text.substring(0, 9) + "..." : text;
            tv.setText(text);
        }

        return markerView;
    }

    /**
     * 绘制覆盖物
     */
    public void drawMarkers(LatLng latLng, int drawableId, boolean isShowInfoWindow) {

        // Bitmap-icon variant; the info window opens only when asked.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), drawableId)))
                .draggable(true)
                .anchor(0.5f, 1f);
        Marker marker = aMap.addMarker(markerOptions);
        if (isShowInfoWindow) {
            marker.showInfoWindow();
        }
    }

    /**
     * 绘制覆盖物
     */
    public void drawMarkers(LatLng latLng, int drawableId, boolean isShowInfoWindow, double r) {

        // Adds a fixed snippet and rotates the marker by r degrees.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .snippet("我在这里")
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), drawableId)))
                .draggable(true)
                .anchor(0.5f, 1f);
        Marker marker = aMap.addMarker(markerOptions);
        marker.setRotateAngle((float) r);

        if (isShowInfoWindow) {
            marker.showInfoWindow();
        }
    }


    @Override
    public void onDestroy() {
        // The map view and location client are each released only if they were created, since
        // loadLocation may never have run.
        super.onDestroy();
        //销毁地图
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        //关闭定位功能
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // The detail is fetched on every resume, so returning from another screen refreshes the
        // order.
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


    /**
     * Guards against the -1 id left by getIntentForSerializable.
     */
    private void getOrdersInfoResult() {
        if (-1 == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        mPalletsViewModel.getCrirPalletsInfoResult(mOrderID);
    }

    /**
     * 显示货盘详情
     */
    private void manageCrirPalletsInfoResult(CrirPalletsInfoResult crirPalletsInfoResult) {
        // A reply without data leaves the screen and mDataBean unchanged.
        if (crirPalletsInfoResult == null || crirPalletsInfoResult.getData() == null) {
            return;
        }

        // Kept for later use by rob, showShipInfo, the share views and the grab request.
        mDataBean = crirPalletsInfoResult.getData();

        order_id.setText("订单号：" + mDataBean.getId());

        order_start.setText(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());

        order_end.setText(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());

        AppUtils.setWharfIconToTextView(order_start, mDataBean.getOriginWharfType());

        AppUtils.setWharfIconToTextView(order_end, mDataBean.getTargetWharfType());

        order_goods.setText(mDataBean.getCargoCatgName());


        GlideUtils.loadImageCustomRound(mContext, mDataBean.getCargoCatgIcon(),
                R.drawable.circular_grey_degrees_10,
                R.drawable.circular_grey_degrees_10,
                order_list_img,
                20);


        pallet_real_ton.setText(mDataBean.getCargoWeightName());

        // Only assigned value 2 shows the badge; any other value hides it.
        if (2 == mDataBean.getAssigned()) {
            assignedView.setVisibility(View.VISIBLE);
            assignedView.setBackgroundResource(R.mipmap.app_icon_as_17);
        } else {
            assignedView.setVisibility(View.GONE);
        }


        String startDay = mDataBean.getPlanLoadingBeginTime();
        // Only the start time is checked for emptiness; the end time is passed to datePart as it
        // is.
        String endDay = mDataBean.getPlanLoadingEndTime();

        // The text before the first space is kept; a time without a space shows whole. An empty
        // end time shows "--".
        if (StringUtils.isEmpty(startDay)) {
            order_time.setText("--");
        } else {
            order_time.setText(
                    DateFormatUtils.datePart(startDay)
                            + " 至 " +
                            DateFormatUtils.datePart(endDay)
            );
        }

        order_day.setText(mDataBean.getPeriodDays() + "天");

        confirm_type.setText(mDataBean.getPeriodTypeStr() + " " + mDataBean.getPeriodDays() + "天");


        // Equal min and max show one amount. Otherwise a range is shown, such as min 3000 and max
        // 5000 giving "￥" plus the formatted 3000, "~￥", and the formatted 5000.
        if (mDataBean.getPlanMaxFreightAmount() == mDataBean.getPlanMinFreightAmount()) {
            order_money.setText("￥" + StringUtils.formatMoney(mDataBean.getPlanMaxFreightAmount()));
        } else {
            order_money.setText("￥" + StringUtils.formatMoney(mDataBean.getPlanMinFreightAmount())
                    + "~￥" + StringUtils.formatMoney(mDataBean.getPlanMaxFreightAmount()));
        }

        pallet_order_time.setText(mDataBean.getPublishTime());

        String tipList = mDataBean.getRemark();
        order_tips.setText(StringUtils.isEmpty(tipList) ? "无" : tipList);


        cockpitFloor_txt.setText(mDataBean.getCockpitFloorStr());
        coverDevice_txt.setText(mDataBean.getCoverDeviceStr());

        float holdDepth = mDataBean.getHoldDepth();
        // Zero or negative depth shows the unknown text; 6.5 gives "6.5 米".
        holdDepth_txt.setText(holdDepth <= 0 ? "未知" : holdDepth + " 米");


        /*显示货主信息*/
        showShipInfo();

        // Only two points, so the first and last entries are the origin and the target.
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()));
        latLngs.add(new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()));

        showLocationIdentOngoing(latLngs);

        // The share copy always shows a fixed status text, not the order's own status.
        order_statu3.setText("待接单");

        order_start3.setText(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());

        order_end3.setText(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());

        order_goods3.setText(mDataBean.getCargoCatgName());

        pallet_order_time3.setText(mDataBean.getCreateTime());

        confirm_type3.setText(mDataBean.getPeriodTypeStr() + " " + mDataBean.getPeriodDays() + "天");

        order_day3.setText(mDataBean.getPeriodDays() + "天");

        // Copies the time text set above, so it must run after order_time has been filled.
        order_time3.setText(order_time.getText());

        // Freight mode 2 switches all three unit labels to containers; null or any other value
        // keeps tons.
        String freightCalcMode = "吨位";
        if (null != mDataBean.getFreightCalcMode() && 2 == mDataBean.getFreightCalcMode()) {
            freightCalcMode = "柜数";
        }

        String freightCalcModeShort = "吨";
        if (null != mDataBean.getFreightCalcMode() && 2 == mDataBean.getFreightCalcMode()) {
            freightCalcModeShort = "柜";
        }

        String freightCalcModeText = "元/吨";
        if (null != mDataBean.getFreightCalcMode() && 2 == mDataBean.getFreightCalcMode()) {
            freightCalcModeText = "元/柜";
        }
        // Falls back to freightPerTon when the estimate is 0: with estimate 0 and freightPerTon
        // 120, the text is the formatted 120 with the chosen unit in full-width brackets.
        order_people_num.setText("（" + StringUtils.formatMoney2(mDataBean.getEstimateFreightPerTon() == 0
                ? mDataBean.getFreightPerTon()
                : mDataBean.getEstimateFreightPerTon()) + freightCalcModeText + "）");

        pallet_section_ton3.setText("计划" + freightCalcMode);
        pallet_section_ton.setText("计划" + freightCalcMode);

        pallet_real_ton3.setText(mDataBean.getCargoWeightName());

        // The share copy shows a fixed masked amount instead of the real freight.
        order_money3.setText("（登录APP查看）**元");

        pallet_section_money3.setText("每" + freightCalcModeShort + "运费");

        order_tips3.setText(StringUtils.isEmpty(tipList) ? "无" : tipList);


        order_list_day.setText(mDataBean.getCargoWeightName());

        order_list_time.setText(order_time.getText().toString());

    }


    /**
     * 获取订单列表（状态 3）
     */
    private void getOrdersResult(int offset, int limit) {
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


        // The signature covers the headers together with offset, limit and status. Those three are
        // then removed, so the request only sends the headers and the Sign.
        Map<String, String> id_map = new HashMap<>(2);
        id_map.put("Access-Id", Access_Id);
        id_map.put("Nonce-Str", Nonce_Str);
        id_map.put("Token", Token);
        id_map.put("offset", offset + "");
        id_map.put("limit", limit + "");
        id_map.put("status", 3 + "");
        String d_id = StringUtils.getSign(id_map);
        id_map.put("Sign", d_id);

        id_map.remove("offset");
        id_map.remove("limit");
        id_map.remove("status");
        mOrdersViewModel.getOrdersResult(offset, limit, 3, id_map);
    }


    /**
     * 显示货主信息
     */
    private void showShipInfo() {

        // Fills the consignor avatar, name and rating in both the main and the share views, and
        // returns early when either the detail or its consignor is missing.
        if (null == mDataBean) {
            return;
        }

        CrirPalletsInfoResult.DataBean.ConsignorBean bean = mDataBean.getConsignor();

        if (null == bean) {
            return;
        }


        GlideUtils.loadImageCrop(mContext, bean.getAvatar(),
                R.mipmap.app_def,
                R.mipmap.app_def,
                order_image);

        order_preson_name.setText(bean.getNickname());

        order_statu1.setText(bean.getStarRating() + "");

        // The deal count is wrapped in a red font tag and rendered as HTML.
        AppUtils.setTextWithHtml(order_deal_num, "成交<font color='#FF3B30' >" + bean.getFinishOrderNum() + "</font>次");

        GlideUtils.loadImageCrop(mContext, bean.getAvatar(),
                R.mipmap.app_def,
                R.mipmap.app_def,
                order_image3);

        order_preson_name3.setText(bean.getNickname());

        order_statu13.setText(bean.getStarRating() + "");

    }


    @Override
    public boolean isHideStatusBar() {
        return false;
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means a successful fix. Location stops once a fix carries a non-empty
            // city, so one usable fix ends the updates.
            if (aMapLocation.getErrorCode() == 0) {
                if (!StringUtils.isEmpty(aMapLocation.getCity())) {
                    mlocationClient.stopLocation();
                }
            }
        }
    }

    /**
     * 抢单，传入，船ID，货盘ID
     *
     * @param transportersId c端用户，船ID
     * @param orderId        订单ID
     */
    private void getCrirPalletsGrabResult(Long transportersId, Long orderId) {
        // The ship id comes first and the order id second; the reply reaches the grab observer set
        // up in initData.
        mPalletsViewModel.getCrirPalletsGrabResult(transportersId, orderId);
    }


    private void manageCrirPalletsGrabResult(CrirPalletsGrabResult crirPalletsGrabResult) {
        if (null == crirPalletsGrabResult) {
            return;
        }

        if (mDataBean == null) {
            return;
        }

        // On success the order info screen opens for this order id, with the extra true flag
        // passed through AppUtils.
        AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, mDataBean.getId(), true);
    }


    private void showAddShipDialog() {
        AppUtils.showAddShipDialog(mActivity);
    }

    private void showAddShipPlanDialog() {
        AppUtils.showAddShipPlanDialog(mActivity);
    }


    /**
     * 如第一条订单状态不为 36，则显示已有运单且不可点击
     */
    private void manageOrdersResult(OrdersResult ordersResult) {

        // Only the first row is checked. Status 36 leaves the button as it is, any other status
        // disables it, and an empty list changes nothing.
        if (null == ordersResult) {
            return;
        }
        OrdersResult.DataBean data = ordersResult.getData();
        if (data == null) {
            return;
        }
        List<OrdersResult.DataBean.RowsBean> list = data.getRows();
        if (list == null || list.size() == 0) {
            return;
        }

        if (list.get(0).getStatus() == 36) {
            return;
        }

        order_rob.setText("已有运单");
        order_rob.setBackgroundColor(AppUtils.getColor(mContext, R.color.defultColor));
        order_rob.setEnabled(false);

    }


    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout2() {
        //是否启用上拉加载功能
        ship_refreshLayout.setEnableLoadMore(true);
        //是否启用刷新加载功能
        ship_refreshLayout.setEnableRefresh(true);

        //设置刷新监听器
        ship_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from offset 0, and the reply replaces the list because the mode
                // is -1.
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getTransportersListResult(mOffset, mLimit);
            }
        });
        //设置载入监听
        ship_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefurbishMode = 1;
                // Next offset = offset + limit. With offset 0, limit 20 and total 35, the next
                // offset is 20, which is not over 35, so it is fetched. After that, 40 is over 35
                // and loading stops, as it does at a next offset equal to the total.
                int mm = mOffset + mLimit;

                // Stops once the next offset reaches the total reported by the last reply.
                if (mm >= mTotal) {

                    refreshLayout.finishLoadMoreWithNoMoreData();

                } else {
                    mLimit = 20;
                    getTransportersListResult(mm, mLimit);
                }

            }
        });
    }

    /**
     * 获取船舶列表
     */
    private void getTransportersListResult(int offset, int limit) {
        // Builds the header map like getOrdersResult, and any empty value aborts the request with
        // a log line.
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
        Map<String, String> id_map = new HashMap<>(2);
        id_map.put("Access-Id", Access_Id);
        id_map.put("Nonce-Str", Nonce_Str);
        id_map.put("Token", Token);
        id_map.put("offset", offset + "");
        id_map.put("limit", limit + "");
        // Offset and limit are signed with the headers and then removed. Content-Type is added
        // after signing, so it is sent but not signed.
        String d_id = StringUtils.getSign(id_map);
        id_map.put("Sign", d_id);
        id_map.put("Content-Type", Content_Type);
        id_map.remove("offset");
        id_map.remove("limit");
        mShipViewModel.getTransportersListResult(offset, limit, id_map);
    }

    /**
     * 显示船舶列表
     */
    private void manageTransportersListResult(TransportersListResult transportersListResult) {
        if (transportersListResult == null) {
            return;
        }
        // A reply without data ends both the refresh and the load-more spinner as failed.
        if (transportersListResult.getData() == null) {
            ship_refreshLayout.finishRefresh(false);
            ship_refreshLayout.finishLoadMore(false);
            return;
        }

        // Paging state follows what the server reports, not what was requested; the load-more
        // listener builds the next offset from it.
        mOffset = transportersListResult.getData().getOffset();
        mLimit = transportersListResult.getData().getLimit();
        mTotal = transportersListResult.getData().getTotal();


        // The first reply creates the adapter and always replaces the list, whatever
        // mRefurbishMode says.
        if (mShipListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            ship_list.setLayoutManager(linearLayoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll((transportersListResult.getData().getRows()));
            mShipListAdapter = new CanRobShipsAdapter(mContext, mRowsBeanList, false);
            ship_list.setAdapter(mShipListAdapter);
            ship_refreshLayout.finishRefresh(500, true);

            mShipListAdapter.setOnItemOnClickListener(new ShipListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Position indexes the shared list the adapter was built with.
                    TransportersListResult.DataBean.RowsBean bean = mRowsBeanList.get(position);
                    if (bean == null) {
                        GXLogUtils.getInstance().d("消息删除对象为空，index:" + position);
                        return;
                    }
                    d("mDeleteIndex:" + position);

                    // Only ships with audit status 1 may grab; idle value 2 also blocks the grab.
                    if (1 != bean.getAuditStatus()) {
                        ToastUtils.showCenterAlertDef("该船舶" + bean.getAuditStatuStr() + "，无法抢单！");
                        return;
                    }
                    if (2 == bean.getIdle()) {
                        ToastUtils.showCenterAlertDef("该船舶正运输中，无法抢单！");
                        return;
                    }


                    // The panel is hidden before the confirmation popup opens.
                    ViewAnimator.animate(select_ship)
                            .translationY(0, 5000)
                            .duration(500)
                            .start();

                    AppUtils.showPopwindowTips(mActivity, "", "<"
                                    + bean.getAlias()
                                    + ">\n您确认承运此订单？",
                            "确定",
                            "我再想想",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Uses the chosen ship and the order currently held in
                                    // mDataBean.
                                    getCrirPalletsGrabResult(bean.getId(), mDataBean.getId());
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }, Gravity.CENTER);

                }
            });
            ship_list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        } else {
            // Later replies: mode -1 clears the list before appending. For example, offset 0 gives
            // 20 rows, and a following load-more page appends another 20 to make 40.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                ship_refreshLayout.finishRefresh(500, true);
            } else if (mRefurbishMode == 1) {
                ship_refreshLayout.finishLoadMore(500, true, false);
            } else {
                ship_refreshLayout.finishRefresh(500, true);
            }
            mRowsBeanList.addAll(transportersListResult.getData().getRows());
            mShipListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 设置导航，标题，文字颜色
     */
    private void intNavBar() {
        // Left finishes the screen. Right renders share_root to a bitmap and shares it, with
        // callbacks that do nothing. The second right action shows a support phone popup.
        navigationBar
                .isStatusBarTextColorBlack(true)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavText(null, "货盘详情", null, null)
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setTextLeftIcon(R.mipmap.orders_20_1, 24)
                .setTextRightIcon(R.mipmap.orders_20_4, 24)
                .setNavToggleBackgroundColor(AppUtils.getColor(R.color.title_color))
                .setToggleBackgroundWithNestedScrollView(scrollView)
                .setOnClickLeft(share -> {
                    finish();
                })
                .setOnClickRight(share -> {
                    // Captures the share_root views at the moment of the tap, so they show
                    // whatever the last detail reply put in them.
                    Bitmap bitmap = ScreenUtils.getBitmapFromView(share_root);

                    AppUtils.sharedToWXWithBitmap(mActivity, "最新运单详情", bitmap, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {

                        }
                    });

                })
                .setOnClickRight2(share -> {
                    AppUtils.showPopwindowForPhone(mActivity, mInflater, "客服电话", "确认需要联系客服帮助您么！", "10000000000");
                });


    }

}
