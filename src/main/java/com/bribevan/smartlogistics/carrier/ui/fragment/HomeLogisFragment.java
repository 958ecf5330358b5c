/*
 * Drives the carrier app's home screen. Once the view is bound, it attaches LiveData observers to
 * several view models, then sends signed requests for ads, activities, the pallet ticker, sluice
 * water levels, waybill statistics, industry news, in-progress orders and unread counts, and draws
 * each response as it arrives. Observers route on the result code: one code hands the data to a
 * manage method, two others open the login screen, and most others show a toast. Pull-to-refresh,
 * an EventBus refresh event and the date-range popups each re-send part of those requests, and the
 * AMap location client fills the city label. Shared fields tie the steps together: the activity
 * check result must be stored before ad results are handled, and mTargetContent must be set by a
 * click before the mini program lookup returns.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.ConfirmSelectDayAdapter2;
import com.bribevan.smartlogistics.carrier.adapter.HomeActivitieAdapter;
import com.bribevan.smartlogistics.carrier.adapter.HomeBannerAdapter;
import com.bribevan.smartlogistics.carrier.adapter.HomeLogisOrdersAdapter;
import com.bribevan.smartlogistics.carrier.adapter.IndustryNewsAdapter;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.base.ObserverResponseBase;
import com.bribevan.smartlogistics.carrier.bean.AdPutsResult;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.CouponCatgsResult;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsListResult;
import com.bribevan.smartlogistics.carrier.bean.CrirWaybillCargoStatResult;
import com.bribevan.smartlogistics.carrier.bean.CrirWaybillStatResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.MessagesUnreadsCountResult;
import com.bribevan.smartlogistics.carrier.bean.MpMpTypeesResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.bean.ProtectActivityCheckResult;
import com.bribevan.smartlogistics.carrier.bean.RealTimeInfo;
import com.bribevan.smartlogistics.carrier.bean.SluicesResult;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.ui.activity.ActivitesActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.HydrologyActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.IndustryInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LogisticsStatuPrepareForLoadingActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.NewsMessageActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrderActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.SelectCityActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WebActivity;
import com.bribevan.smartlogistics.carrier.ui.view.autoscroll.AutoScrollRecyclerView;
import com.bribevan.smartlogistics.carrier.ui.view.autoscroll.NoticeRecyclerViewAdapter;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.BadgeUtil;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.MathUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.TimeUtil;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.GiftViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.HomeViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel2;
import com.bribevan.smartlogistics.carrier.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.PalletsViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.RealTimeInfoViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tbruyelle.rxpermissions2.Permission;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AMapLocationListener so the client started in loadLocationWithGaode reports back to
 * onLocationChanged on this fragment.
 */
public class HomeLogisFragment extends Fragment implements AMapLocationListener {
    
    public static final String TAG = HomeLogisFragment.class.getSimpleName();
    public static final String EXTRA_TEXT = "extra_text";
    private static final int MOCK_LOAD_DATA_DELAYED_TIME = 1000;
    /**
     * Holds this fragment only weakly, so posting it does not keep the fragment alive.
     */
    private WeakRunnable mRunnable = new WeakRunnable(this);
    /**
     * A single static handler on the main looper, shared by every instance.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Instance cached by the no-argument getInstance and returned on every later call.
     */
    private static HomeLogisFragment mHomeLogisFragment;
    ViewTreeObserver mViewTreeObserver;
    /**
     * Industry news rows. The same list instance is given to IndustryNewsAdapter and read by its
     * click listener, so it is cleared and refilled rather than replaced. The realtime observer
     * and getCrirPalletsListResult show no_data whenever it is empty.
     */
    List<RealTimeInfo.DataBean.RowsBean> mRowsBean = new ArrayList<>();
    /**
     * Becomes true after the first successful unread-count response. The launcher badge is
     * therefore written at most once per fragment instance, while the red dot still updates on
     * every response.
     */
    private boolean isBadgeUtil = false;
    private Activity mActivity;
    private Context mContext;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private RealTimeInfoViewModel mRealTimeInfoViewModel;
    private RealTimeInfo mRealTimeInfo;

    @BindView(R.id.home_local)
    TextView home_local;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * 今日运量平台数据
     */
    @BindView(R.id.ship_data_type_root)
    LinearLayout ship_data_type_root;
    @BindView(R.id.ship_data_type_no_data)
    TextView ship_data_type_no_data;
    /**
     * 今日运量统计
     */
    @BindView(R.id.ship_data_moeny)
    TextView ship_data_moeny;
    @BindView(R.id.ship_data_order)
    TextView ship_data_order;
    @BindView(R.id.ship_data_transport)
    TextView ship_data_transport;
    @BindView(R.id.ship_data_line_root)
    LinearLayout ship_data_line_root;
    @BindView(R.id.ship_data_time)
    TextView ship_data_time;
    @BindView(R.id.ship_data_type_1)
    TextView ship_data_type_1;
    @BindView(R.id.ship_data_type_view_1)
    View ship_data_type_view_1;
    @BindView(R.id.ship_data_type_2)
    TextView ship_data_type_2;
    @BindView(R.id.ship_data_type_view_2)
    View ship_data_type_view_2;
    @BindView(R.id.ship_data_type_3)
    TextView ship_data_type_3;
    @BindView(R.id.ship_data_type_view_3)
    View ship_data_type_view_3;
    @BindView(R.id.ship_data_type_4)
    TextView ship_data_type_4;
    @BindView(R.id.ship_data_type_view_4)
    View ship_data_type_view_4;
    @BindView(R.id.ship_data_type_5)
    TextView ship_data_type_5;
    @BindView(R.id.ship_data_type_view_5)
    View ship_data_type_view_5;
    /**
     * Paired by index with ship_data_types: slot i holds the coloured bar for the category whose
     * label is in ship_data_types slot i. Both lists have five entries, which caps how many cargo
     * categories can be drawn.
     */
    @BindViews({R.id.ship_data_type_view_1, R.id.ship_data_type_view_2, R.id.ship_data_type_view_3, R.id.ship_data_type_view_4, R.id.ship_data_type_view_5})
    List<View> ship_data_type_views;
    @BindViews({R.id.ship_data_type_1, R.id.ship_data_type_2, R.id.ship_data_type_3, R.id.ship_data_type_4, R.id.ship_data_type_5})
    List<TextView> ship_data_types;
    /**
     * 实时信息
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 物流活动
     */
    @BindView(R.id.list_activities)
    RecyclerView list_activities;
    /**
     * 物流活动、计划
     */
    @BindView(R.id.plan_list)
    RecyclerView plan_list;
    @BindView(R.id.order_viewpager)
    ViewPager order_viewpager;
    @BindView(R.id.pallet_has)
    LinearLayout pallet_has;
    @BindView(R.id.pallet_no)
    LinearLayout pallet_no;

    /**水闸*/
    @BindView(R.id.tbv_banner)
    TextBannerView tbv_banner;

    /**
     * 申请配载计划
     */
    @BindView(R.id.plan_image)
    ImageView plan_image;
    @BindView(R.id.plan_id)
    TextView plan_id;
    @BindView(R.id.plan_statu)
    TextView plan_statu;
    @BindView(R.id.plan_type)
    TextView plan_type;
    @BindView(R.id.plan_start)
    TextView plan_start;
    @BindView(R.id.plan_end)
    TextView plan_end;

    IndustryNewsAdapter recycleAdapter;
    private HomeViewModel homeViewModel;
    private MainViewModel mMainViewModel;
    private MainViewModel2 mMainViewModel2;
    private OrdersViewModel mOrdersViewModel;
    private NewsMessageViewModel mNewsMessageViewModel;
    private HomeLogisOrdersAdapter mHomeLogisOrdersAdapter;
    private ProtectActivityCheckResult mProtectActivityCheckResult;

    private PalletsViewModel mPalletsViewModel;
    private GiftViewModel mGiftViewModel;

    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.messageRed)
    View messageRed;
    @BindView(R.id.gift_red)
    TextView gift_red;
    @BindView(R.id.am_rv1)
    AutoScrollRecyclerView mRv1;
    @BindView(R.id.no_data_records)
    TextView no_data_records;
    private NoticeRecyclerViewAdapter mNoticeRecyclerViewAdapter;
    /**
     * 顺风轮播
     */
    @BindView(R.id.float_show)
    ImageView float_show;
    @BindView(R.id.float_root)
    RelativeLayout float_root;
    private AdPutsResult.DataBean floatAdPutsResultDataBean;
    @BindView(R.id.home_gift)
    RelativeLayout home_gift;
    private HomeActivitieAdapter mHomeActivitieAdapter;

    /**
     * Filter values passed unchanged to every pallets query: recommendation flag 2 and sort
     * "smart". The three ID fields below are sent as the region, cargo category and cargo weight
     * filters.
     */
    private int rcmd = 2;
    private String sort = "smart";
    private Long regionId;//货源地区划ID
    private Long cargoCatgId;//货物分类ID
    private Long cargoWeightId;//货物重量ID

    private PagerSnapHelper mSnapHelper;
    /**
     * Backing list of NoticeRecyclerViewAdapter. manageCrirPalletsListResult clears and refills
     * this same instance, so a later notifyDataSetChanged shows the new rows without rebuilding
     * the adapter.
     */
    private List<CrirPalletsListResult.DataBean.RowsBean> mCrirPalletsRowsBean = new ArrayList<>(2);
    private List<AdPutsResult.DataBean> mAdPutsResult = new ArrayList<>(2);
    /**
     * Backing list of HomeLogisOrdersAdapter. showShippingOrder refills it and appends one blank
     * row after the orders.
     */
    List<OrdersResult.DataBean.RowsBean> mOrderRowsBeans = new ArrayList<>(2);
    /**
     * Display strings for the sluice text banner, rebuilt from scratch on each successful
     * response.
     */
    private List<String> sluicesList = new ArrayList<>(2);
    /**
     * Target of the last banner or activity item clicked with target type 3.
     * manageMpMpTypeesResult reads it when the mini program type response arrives, so a newer
     * click replaces it before that response is used.
     */
    private String mTargetContent;

    /**
     * Observers are kept in fields and created once, so repeated calls observe with the same
     * instance. LiveData ignores re-adding an observer that is already attached for the same
     * owner, so refreshes do not stack duplicate callbacks on one LiveData.
     */
    private Observer<SluicesResult> observerSluicesResult;

    //获取平台数据
    private Observer<CrirWaybillStatResult> observerCrirWaybillStatResult;
    private Observer<CrirWaybillCargoStatResult> observerCrirWaybillCargoStatResult;

    //高德获取地址信息
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    private Observer observerMpMpTypeesResult;

    private PopupWindow mPoppadom;
    private View oldView;
    private String resultMD5;

    private PopupWindow selectTimePop;
    private PopupWindow selectDatePop;
    /**
     * Current statistics range as formatted strings. Quick-range taps in the time popup overwrite
     * them at once, and confirm in either popup sends them to both statistics requests.
     */
    String beginDate;
    String endDate;
    String beginDate2;
    String endDate2;
    //筛选时间
    List<AppObj> timeString = new ArrayList<AppObj>() {{
        add(new AppObj("一个月", true));
        add(new AppObj("三个月", false));
        add(new AppObj("六个月", false));
        add(new AppObj("一年", false));
        add(new AppObj("自定义", false));
    }};
    /**
     * oldSelectIndex is the pending choice in the open popup and mSelectIndex the last confirmed
     * one. showSelectTime resets the highlight to mSelectIndex, so unconfirmed picks are dropped
     * when the popup reopens.
     */
    int oldSelectIndex = 0;
    private int mSelectIndex = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity. mActivity is used for navigation,
        // popups and permission requests; mContext for adapters, toasts and the location client.
        mActivity = (Activity) context;
        this.mContext = context;
    }

    /**
     * Returns a fresh instance on each call whatever the position, unlike the no-argument
     * getInstance, which reuses one static instance.
     */
    public static Fragment getInstance(int position) {
        // 返回Fragment实例
        return new HomeLogisFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds every @BindView and @BindViews field and the @OnClick handler to the inflated
        // view. Views must be bound before initView and lazyLoad run in onActivityCreated.
        ButterKnife.bind(this, view);
        // EventBus throws when a subscriber registers twice, so the guard lets onViewCreated run
        // again without throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both branches run initView followed by lazyLoad and differ only in the log line. A
        // restored fragment therefore reloads everything from the network rather than from saved
        // state.
        if (savedInstanceState == null) {
            loadData();
        } else {
            bindData();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Stops and destroys the location client so it no longer calls onLocationChanged after the
        // bound views are gone. Unregistering from EventBus pairs with the registration in
        // onViewCreated.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void bindData() {
        d("devlog-------bindData");
        initView();

        lazyLoad();
    }

    private void loadData() {
        d("devlog-------loadData");
        initView();
        lazyLoad();
    }


    /**
     * 修改view的marginTop
     */
    public void topMargin(int top, ViewGroup view) {
        // The cast requires the view's parent to be a RelativeLayout. The new margin is top plus
        // 50dp converted by MathUtils.dp2px, so top 0 gives exactly the 50dp offset. The params
        // object is changed in place and takes effect on the view's next layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = top + MathUtils.dp2px(50);
    }

    /**
     * 修改view的marginTop
     */
    public void topMarginOppont(int top, ViewGroup view) {
        // Same as topMargin but uses top as given, without the 50dp offset; the parent must also
        // be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = top;
    }

    protected void d(Object mgs) {
        // Null messages are dropped before they reach the logger.
        if (mgs == null) {
            return;
        }
        GXLogUtils.getInstance().d(mgs);
    }

    public static Fragment getInstance() {
        if (mHomeLogisFragment == null) {
            mHomeLogisFragment = new HomeLogisFragment();
        }
        return mHomeLogisFragment;
    }


    @OnClick({R.id.show_more, R.id.order_more, R.id.home_order, R.id.home_gift, R.id.home_industry,
            R.id.activity_center, R.id.supply_goods, R.id.water_phone, R.id.water_regime, R.id.water_info, R.id.water_map, R.id.pallet_has,
            R.id.message, R.id.home_local, R.id.float_close, R.id.float_show, R.id.show_seaborne_place, R.id.ship_data_time, R.id.order_viewpager,R.id.tbv_banner_ll})
    public void onClick(View view) {
        // home_order switches the main tab (event id 1) and is the only button handled before the
        // fast-click check, so rapid taps on it are never dropped.
        if (view.getId() == R.id.home_order) {
            EventBusBean eventBusBean = new EventBusBean(1, "MainTabActivity-->selectPage");
            EventBus.getDefault().post(eventBusBean);
        } else {
            // For every other view, a tap that AppUtils.isFastClick judges too close to the
            // previous one is ignored.
            if (AppUtils.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.home_local:
                    AppUtils.umBuriedPointStatistics("Click_locationselection_button");
                    String location_name = home_local.getText().toString();
                    // A label containing "开启" is the failure text set by onLocationChanged, so the
                    // tap opens the system location settings instead of the city picker.
                    if (!StringUtils.isEmpty(location_name) && location_name.contains("开启")) {
                        AppUtils.gotoLocServiceSettings();
                        return;
                    }
                    if (StringUtils.isEmpty(location_name)) {
                        return;
                    }
                    // The current city text and this class name go to SelectCityActivity. The
                    // chosen city comes back as the "HomeLogisFragment-->upCityText" event handled
                    // in onMessageEvent.
                    AppObj home_localAppObj = new AppObj();
                    home_localAppObj.str = location_name;
                    home_localAppObj.type = HomeLogisFragment.class.getName();
                    AppUtils.jumpActivity(mActivity, SelectCityActivity.class, home_localAppObj);
                    break;
                case R.id.activity_center:
                    AppUtils.jumpActivity(mActivity, ActivitesActivity.class);
                    break;
                case R.id.show_more:
                    AppUtils.jumpActivity((Activity) mContext, OrderActivity.class);
                    // Event 0 for OrderActivity is posted 200 ms after the activity is started
                    // rather than at once, which gives the new screen time to start before the
                    // event is sent.
                    AppUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBusBean eventBusBean = new EventBusBean(0, "OrderActivity-->selectPage");
                            EventBus.getDefault().post(eventBusBean);
                        }
                    }, 200);
                    break;
                case R.id.order_more:
                case R.id.supply_goods:
                    EventBusBean eventBusBean = new EventBusBean(1, "MainTabActivity-->selectPage");
                    EventBus.getDefault().post(eventBusBean);
                    break;
                case R.id.pallet_has:
                    // mRowsBean_0 is the order this card opens; while it is null the tap does
                    // nothing.
                    if (mRowsBean_0 == null) {
                        return;
                    }
                    AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, mRowsBean_0.getId());
                    break;
                case R.id.home_industry:
                    // Both the response and its data must be present, because the home URL comes
                    // from the data; otherwise a no-data toast replaces navigation.
                    if (mRealTimeInfo == null) {
                        ToastUtils.showCenterAlertDef(getString(R.string.warning_no_data));
                        return;
                    }
                    if (mRealTimeInfo.getData() == null) {
                        ToastUtils.showCenterAlertDef(getString(R.string.warning_no_data));
                        return;
                    }
                    AppUtils.jumpActivity(mActivity, IndustryInfoActivity.class, mRealTimeInfo.getData().getHomeUrl());
                    break;
                case R.id.message:

                    AppUtils.jumpActivity(mActivity, NewsMessageActivity.class);
                    break;
                case R.id.float_close:
                    float_root.setVisibility(View.GONE);
                    // Stores today's day of year under a key that includes the user ID.
                    // manageAdPutsResult compares against this value and keeps the floating ad
                    // hidden for the rest of that day for that user.
                    SharedPrefHelper.getInstance().putInt("float_day_flag_" + StringUtils.getUserID(), Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                    break;
                case R.id.float_show:
                    // The floating ad opens in WebActivity with the login token appended as a
                    // query parameter by StringUtils.withLoginQuery, and the whole ad bean is
                    // passed along as object2.
                    if (floatAdPutsResultDataBean == null) {
                        return;
                    }
                    AppObj obj = new AppObj();
                    obj.type = floatAdPutsResultDataBean.getAdSlotType();
                    obj.str = floatAdPutsResultDataBean.getTitle();
                    obj.object = StringUtils.withLoginQuery(floatAdPutsResultDataBean.getTargetContent(), "zeus_carrier_authToken=" + StringUtils.getToken());
                    obj.object2 = floatAdPutsResultDataBean;
                    AppUtils.jumpActivity(mActivity, WebActivity.class, obj);
                    break;
                // The water, map, weather and sea-route buttons each open a fixed page with a
                // fixed title in WebActivity and need no server data.
                case R.id.water_regime:
                    AppObj obj2 = new AppObj();
                    obj2.str = "西江水情";
                    obj2.object = "https://www.shipping-portal.example/datav/shuiwen.html";
                    AppUtils.jumpActivity(mActivity, WebActivity.class, obj2);
                    break;
                case R.id.water_map:
                    AppObj obj3 = new AppObj();
                    obj3.str = "地图定位";
                    obj3.object = "https://www.shipping-portal.example/map/";
                    AppUtils.jumpActivity(mActivity, WebActivity.class, obj3);
                    break;
                case R.id.water_phone:
                    AppObj obj4 = new AppObj();
                    obj4.str = "气象预告";
                    obj4.object = "https://apip.weatherdt.com/v2/h5.html?bg=1&md=02345&lc=accu&key=YOUR_WEATHER_KEY";
                    AppUtils.jumpActivity(mActivity, WebActivity.class, obj4);
                    break;
                case R.id.water_info:
                    AppObj obj5 = new AppObj();
                    obj5.str = "船闸信息";
                    obj5.object = "https://www.shipping-portal.example/datav/chuanzha.html";
                    AppUtils.jumpActivity(mActivity, WebActivity.class, obj5);
                    break;
                case R.id.show_seaborne_place:
                    AppObj obj6 = new AppObj();
                    obj6.str = "海运地图";
                    obj6.object = "https://www.shipping-portal.example/map/";
                    AppUtils.jumpActivity(mActivity, WebActivity.class, obj6);
                    break;
                case R.id.ship_data_time://日期选择
                    AppUtils.umBuriedPointStatistics("Click_shippingdatatimeselection_button");
                    // Passing null makes the popup show the current beginDate - endDate range.
                    showSelectTime(null);
                    break;
                case R.id.order_viewpager://申请计划跳转
                    AppUtils.jumpActivity(mActivity, LogisticsStatuPrepareForLoadingActivity.class);
                    break;
                case R.id.tbv_banner_ll:
                    AppUtils.umBuriedPointStatistics("Click_hydrologicalinformation_button");
                    AppUtils.jumpActivity(mActivity, HydrologyActivity.class);
                    break;
                default:
                    break;
            }
        }

    }

    public void initView() {
        // Most view models come from ViewModelProviders scoped to this fragment, so they are
        // reused across calls. The orders and gift view models are built directly with
        // AndroidViewModelFactory.create, which returns a new instance each time initView runs.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mMainViewModel2 = ViewModelProviders.of(this).get(MainViewModel2.class);
        mOrdersViewModel = new ViewModelProvider.AndroidViewModelFactory(ZeusApplication.getApplication()).create(OrdersViewModel.class);
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        mRealTimeInfoViewModel = ViewModelProviders.of(this).get(RealTimeInfoViewModel.class);
        mPalletsViewModel = ViewModelProviders.of(this).get(PalletsViewModel.class);
        mGiftViewModel = new ViewModelProvider.AndroidViewModelFactory(ZeusApplication.getApplication()).create(GiftViewModel.class);

        // The refresh header colours are applied 500 ms later through AppUtils.postDelayed rather
        // than immediately.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setPrimaryColorsId(R.color.title_color, R.color.selectColor);
            }
        }, 500);

        // Rounds the statistics panel with a 30 px corner radius taken from the view's current
        // size. setClipToOutline then clips its children to that rounded shape.
        ship_data_line_root.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        ship_data_line_root.setClipToOutline(true);


        // The floating ad starts hidden. Only manageAdPutsResult shows it, and only after the
        // activity check and the per-day close flag allow it.
        float_root.setVisibility(View.GONE);
    }


    public void lazyLoad() {
        // Observers use the view lifecycle owner, so they stop when the view is destroyed and are
        // added again on the next lazyLoad. They are attached before the requests at the end of
        // this method, so every response has a receiver.
        mOrdersViewModel.getOrdersResult().observe(getViewLifecycleOwner(), new Observer<OrdersResult>() {
            @Override
            public void onChanged(@Nullable OrdersResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // Success hands the rows to manageOrdersResult, the two session codes open
                // LoginActivity, and any other code shows the server message as a toast.
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersResult(result);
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

        mNewsMessageViewModel.getMessagesUnreadsCount().observe(getViewLifecycleOwner(), new Observer<MessagesUnreadsCountResult>() {
            @Override
            public void onChanged(@Nullable MessagesUnreadsCountResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // The red dot follows every response, while the badge below is set only
                        // once.
                        messageRed.setVisibility(result.getData() > 0 ? View.VISIBLE : View.GONE);
                        //根据未读消息数设置桌面角标，只设置一次
                        if (isBadgeUtil) return;
                        isBadgeUtil = true;
                        //延迟设置桌面角标
                        if (result.getData() != 0) {
                            AppUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    BadgeUtil.setBadgeCount(mContext, result.getData(), R.mipmap.app_logistics);
                                }
                            }, 2000);
                        } else {

                            if (Build.MANUFACTURER.toUpperCase().contains("HUAWEI") || Build.BRAND.equals("Huawei") || Build.BRAND.equals("HONOR")) {
                                BadgeUtil.setBadgeCount(mContext, 0, R.mipmap.app_logistics);

                            }
                        }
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


        mRealTimeInfoViewModel.getRealTimeInfo().observe(getViewLifecycleOwner(), new Observer<RealTimeInfo>() {
            @Override
            public void onChanged(@Nullable RealTimeInfo result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // Cached for the home_industry click, which reads its home URL.
                        mRealTimeInfo = result;
                        manageRealTimeInfo(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        // On other codes the news list is emptied and the adapter, if it exists,
                        // is refreshed, so no_data below becomes visible.
                        if (recycleAdapter != null) {
                            mRowsBean.clear();
                            recycleAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                // Runs after every non-null response whatever the code, so no_data always matches
                // the current list size.
                no_data.setVisibility(mRowsBean.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });


        mGiftViewModel.getCouponCatgsResult().observe(getViewLifecycleOwner(), new Observer<CouponCatgsResult>() {
            @Override
            public void onChanged(@Nullable CouponCatgsResult result) {

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCouponCatgsResult(result);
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


        // The "float" and "banner" slot requests both publish to this LiveData. manageAdPutsResult
        // tells them apart by the slot type of the first item.
        mMainViewModel.getAdPutsResult().observe(getViewLifecycleOwner(), new Observer<AdPutsResult>() {
            @Override
            public void onChanged(@Nullable AdPutsResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageAdPutsResult(result);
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

        // The activity slot has its own LiveData, so its results go to manageAdPutsResult2 and the
        // activity list, not to the banner.
        mMainViewModel.getAdPutsResultActivity().observe(getViewLifecycleOwner(), new Observer<AdPutsResult>() {
            @Override
            public void onChanged(@Nullable AdPutsResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageAdPutsResult2(result);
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


        mPalletsViewModel.getCrirPalletsListResult().observe(getViewLifecycleOwner(), new Observer<CrirPalletsListResult>() {
            @Override
            public void onChanged(@Nullable CrirPalletsListResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCrirPalletsListResult(result);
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

        // getProtectActivityCheckResult comes before the ad data is needed: manageAdPutsResult
        // ignores ads until the check result is stored, and the check's success callback is what
        // requests the banner and float slots.
        init();
        initRefreshLayout();
        getSluicesResult();
        d("devlog---lazyLoad");
        requestPermissionsAndLoadLocation();
        getProtectActivityCheckResult();
        getAdPutsResultActivity();//活动
        getCrirPalletsListResult(0, 20);//货盘轮播数据
        initCrirWaybillStat();//平台运单统计
        getRealTimeInfo();//行业资讯
        getOrdersResult(0, 20);//进行中运单


    }


    private void initCrirWaybillStat() {
        // The default range runs from one month ago to now. All bars are hidden and the no-data
        // text is shown until the cargo statistics arrive, so bars from an earlier range are not
        // left on screen.
        beginDate = TimeUtil.getTimeLongFormatString(getTimeMonth(1));
        endDate = TimeUtil.getTimeLongFormatString(System.currentTimeMillis());
        ship_data_time.setText(beginDate + " - " + endDate);
        ship_data_type_root.setVisibility(View.GONE);
        ship_data_type_no_data.setVisibility(View.VISIBLE);
        for (int i = 0; i < ship_data_types.size(); i++) {
            ship_data_types.get(i).setVisibility(View.GONE);
            ship_data_type_views.get(i).setVisibility(View.GONE);
        }
        getCrirWaybillStatResult(beginDate, endDate);
        getCrirWaybillCargoStatResult(beginDate, endDate);
    }


    private void getCrirPalletsListResult(int offset, int limit) {
        no_data.setVisibility(mRowsBean.size() > 0 ? View.GONE : View.VISIBLE);
        // Offset and limit page the query, the filters come from the fields above, and the last
        // two arguments are sent as null.
        mPalletsViewModel.getCrirPalletsListResult(offset, limit,
                rcmd, sort, regionId, cargoCatgId,
                cargoWeightId, null, null
        );
    }

    private void manageCrirPalletsListResult(CrirPalletsListResult result) {
        if (result == null) return;
        CrirPalletsListResult.DataBean data = result.getData();
        if (data == null) return;
        // Rows arrive in a local list, and only a non-empty list replaces the field's contents. An
        // empty response hides the ticker and shows no_data_records, while the previous rows stay
        // in memory.
        List<CrirPalletsListResult.DataBean.RowsBean> mCrirPalletsRowsBean = data.getRows();


        if (mCrirPalletsRowsBean == null || mCrirPalletsRowsBean.size() <= 0) {
            mRv1.setVisibility(View.INVISIBLE);
            no_data_records.setVisibility(View.VISIBLE);
            return;
        }
        this.mCrirPalletsRowsBean.clear();
        this.mCrirPalletsRowsBean.addAll(mCrirPalletsRowsBean);


        mRv1.setVisibility(View.VISIBLE);
        no_data_records.setVisibility(View.GONE);
        // The adapter is created once around the field list. Later calls only notify it, because
        // the same list instance was refilled above.
        if (mNoticeRecyclerViewAdapter == null) {
            mNoticeRecyclerViewAdapter = new NoticeRecyclerViewAdapter(mContext, this.mCrirPalletsRowsBean);
            mRv1.setLayoutManager(new LinearLayoutManager(mContext));
            mRv1.setAdapter(mNoticeRecyclerViewAdapter);
        } else {
            mNoticeRecyclerViewAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 活动参与列表
     *
     * @param data
     */
    private void showActiviteList(List<AdPutsResult.DataBean> data) {
        // A null or empty list returns early and leaves the previous items on screen.
        if (data == null || data.size() == 0) {
            return;
        }
        mAdPutsResult.clear();
        mAdPutsResult.addAll(data);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        // A new LinearLayoutManager is set on every call, while the adapter is created only once
        // and keeps reading mAdPutsResult.
        list_activities.setLayoutManager(linearLayoutManager);

        if (mHomeActivitieAdapter == null) {
            mHomeActivitieAdapter = new HomeActivitieAdapter(mActivity, mAdPutsResult);
            list_activities.setAdapter(mHomeActivitieAdapter);
            mHomeActivitieAdapter.setOnItemOnClickListener(new HomeActivitieAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Items are read from mAdPutsResult by position. Type 1 opens the target URL
                    // in WebActivity with the login token added. Type 3 stores the target in
                    // mTargetContent and asks for the mini program type, whose observer then
                    // launches it. Other types do nothing.
                    AdPutsResult.DataBean dataBean = mAdPutsResult.get(position);
                    if (dataBean == null) {
                        return;
                    }
                    if (1 == dataBean.getTargetType()) {//通用
                        AppObj obj = new AppObj();
                        obj.type = "activity";
                        obj.object2 = dataBean;
                        obj.str = dataBean.getTitle();
                        obj.object = StringUtils.withLoginQuery(dataBean.getTargetContent(), "zeus_carrier_authToken=" + StringUtils.getToken());
                        AppUtils.jumpActivity(mActivity, WebActivity.class, obj);
                    } else if (3 == dataBean.getTargetType()) {//小程序
                        mTargetContent = dataBean.getTargetContent();
                        if (StringUtils.isEmpty(mTargetContent)) {
                            ToastUtils.showCenterAlertDef("地址为空，无法拉起小程序");
                            d("小程序地址为空，无法拉起小程序");
                            return;
                        }
                        getMpMpTypeesResult("wxmp");

                    }
                }
            });
        } else {
            mHomeActivitieAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the pallet ticker's auto-scroll while the fragment is started; onStop stops it so
        // it does not scroll in the background.
        mRv1.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mRv1.stop();
    }

    protected void refreshLoad() {
        // Refresh triggered by the main-tab event. Unlike pull-to-refresh, it also loads coupon
        // counts, but it skips location, activities, industry news and orders.
        getProtectActivityCheckResult();
        getMessagesUnreadsCount();
        getCouponCatgsResult();


        getCrirPalletsListResult(0, 20);//货盘轮播数据

        getSluicesResult();
        d("devlog---refreshLoad");
        initCrirWaybillStat();//平台运单统计
    }


    private void init() {
        // Vertical linear layout for the news list; manageRealTimeInfo replaces this manager when
        // data arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initUpdata() {
        // Builds six ads that all use the local R.mipmap.app_addr_ad image and runs them through
        // manageAdPutsResult. With no slot type set they take the banner branch, provided the
        // activity check result has been stored.
        AdPutsResult adPutsResult = new AdPutsResult();
        List<AdPutsResult.DataBean> data = new ArrayList<>();

        AdPutsResult.DataBean dataBean = new AdPutsResult.DataBean();
        dataBean.setImageUrlResId(R.mipmap.app_addr_ad);
        data.add(dataBean);

        AdPutsResult.DataBean dataBean1 = new AdPutsResult.DataBean();
        dataBean1.setImageUrlResId(R.mipmap.app_addr_ad);
        data.add(dataBean1);

        AdPutsResult.DataBean dataBean2 = new AdPutsResult.DataBean();
        dataBean2.setImageUrlResId(R.mipmap.app_addr_ad);
        data.add(dataBean2);

        AdPutsResult.DataBean dataBean3 = new AdPutsResult.DataBean();
        dataBean3.setImageUrlResId(R.mipmap.app_addr_ad);
        data.add(dataBean3);

        AdPutsResult.DataBean dataBean4 = new AdPutsResult.DataBean();
        dataBean4.setImageUrlResId(R.mipmap.app_addr_ad);
        data.add(dataBean4);

        AdPutsResult.DataBean dataBean5 = new AdPutsResult.DataBean();
        dataBean5.setImageUrlResId(R.mipmap.app_addr_ad);
        data.add(dataBean5);


        adPutsResult.setData(data);
        manageAdPutsResult(adPutsResult);
    }


    /**
     * 获取行业信息
     */
    private void manageRealTimeInfo(RealTimeInfo result) {
        // Each missing level, from the response down to its row list, and an empty list all show
        // no_data and leave the current adapter untouched.
        if (result == null) {
            no_data.setVisibility(View.VISIBLE);
            return;
        }
        if (result.getData() == null) {
            no_data.setVisibility(View.VISIBLE);
            return;
        }
        if (result.getData().getRows() == null) {
            no_data.setVisibility(View.VISIBLE);
            return;
        }

        if (result.getData().getRows().size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            return;
        }

        mRowsBean.clear();
        mRowsBean.addAll(result.getData().getRows());


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        // A new adapter is built on every success over mRowsBean. A click passes the row at the
        // clicked position to IndustryInfoActivity.
        recycleAdapter = new IndustryNewsAdapter(mContext, mRowsBean);
        recyclerView.setAdapter(recycleAdapter);
        recycleAdapter.setOnItemOnClickListener(new IndustryNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AppUtils.jumpActivity(mActivity, IndustryInfoActivity.class, mRowsBean.get(position));
            }
        });

        no_data.setVisibility(View.GONE);
    }

    /**
     * 获取行业信息
     */
    private void getRealTimeInfo() {
        final String CONTENT_TYPE = "application/json";
        final String ACCESS_ID = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(ACCESS_ID)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A fresh nonce is used per call. If StringUtils.getNonceStr returns an empty value, the
        // request is dropped with only a log line and the last data stays on screen.
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", ACCESS_ID);
        headerMap.put("Nonce-Str", Nonce_Str);
        // Sign is computed by StringUtils.getSign over the entries present at this moment,
        // Access-Id and Nonce-Str. Content-Type is added afterwards, so it is sent but is not part
        // of the signature.
        headerMap.put("Sign", StringUtils.getSign(headerMap));
        headerMap.put("Content-Type", CONTENT_TYPE);

        mRealTimeInfoViewModel.getRealTimeInfo(headerMap);


    }


    /**
     * 今日运量统计2
     */
    private void getShipData2() {

    }


    /**
     * 顺风参与列表
     *
     * @param data
     */
    private void showShippingOrder(List<OrdersResult.DataBean.RowsBean> data) {
        d("0000000");
        // Null or empty input returns early, leaving the previous orders in the list.
        if (data == null || data.size() < 1) {
            return;
        }

        // The snap helper is created and attached only once, because attaching a second
        // PagerSnapHelper to the same RecyclerView throws when a fling listener is already set.
        // With it attached, horizontal swipes settle on one whole card.
        if (mSnapHelper == null) {
            mSnapHelper = new PagerSnapHelper();
            mSnapHelper.attachToRecyclerView(plan_list);
        }

        mOrderRowsBeans.clear();
        mOrderRowsBeans.addAll(data);
        // One blank row is appended after the orders, so the adapter sees one more item than there
        // are orders: 3 orders give 4 items.
        mOrderRowsBeans.add(new OrdersResult.DataBean.RowsBean());


        // The layout manager and adapter are set only on the first call. Afterwards the refilled
        // list is shown by notifyDataSetChanged below.
        if (mHomeLogisOrdersAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            plan_list.setLayoutManager(linearLayoutManager);
            mHomeLogisOrdersAdapter = new HomeLogisOrdersAdapter(mActivity, mOrderRowsBeans);
            plan_list.setAdapter(mHomeLogisOrdersAdapter);

        }
        mHomeLogisOrdersAdapter.notifyDataSetChanged();


    }


    /**
     * 检查活动状态，决定悬浮窗与轮播内容
     */
    private void getProtectActivityCheckResult() {
        // On success the result is cached before any ad request is made, which manageAdPutsResult
        // depends on. A true flag also requests the floating slot, while a false flag hides the
        // floating ad; the banner slot is requested in both cases.
        mMainViewModel2.getProtectActivityCheckResult(mActivity, this, new ObserverResponseBase.OnChangedListener<ProtectActivityCheckResult>() {
            @Override
            public void success(ProtectActivityCheckResult data) {
                if (data == null) return;
                mProtectActivityCheckResult = data;//签到缓存
                if (data.isData()) {
                    getAdPutsResult("float");//顺风商城轮播
                } else {
                    float_root.setVisibility(View.GONE);//隐藏
                }
                getAdPutsResult("banner");
            }

            @Override
            public void fail(ProtectActivityCheckResult errorData) {
                ToastUtils.showCenterAlertDef(errorData);
            }
        });
    }


    private void manageAdPutsResult(AdPutsResult result) {
        if (result == null) {
            return;
        }

        List<AdPutsResult.DataBean> data = result.getData();
        if (data == null || data.size() == 0) {
            return;
        }

        // Ads are ignored while the activity check result is not yet stored or the first item is
        // null.
        if (data.get(0) == null || mProtectActivityCheckResult == null) return;//签到不存在，不处理

        List<AdPutsResult.DataBean> data1 = new ArrayList<>();

        // The first item's slot type chooses the branch. A "float" slot with a true activity flag
        // goes to the floating ad below; anything else fills the banner.
        String slotType = data.get(0).getAdSlotType();
        if (StringUtils.isEmpty(slotType) || !"float".equals(slotType) || !mProtectActivityCheckResult.isData() || mProtectActivityCheckResult == null) {
            // With a true flag every banner item is kept. With a false flag only items whose share
            // type is 0 are kept, and only if at least one matches: share types 0, 1, 0 give two
            // items, while 1, 1 keeps all items.
            if (mProtectActivityCheckResult.isData()) {//签到成功显示全部

            } else {//签到失败显示通用
                for (int i = 0; i < data.size(); i++) {
                    AdPutsResult.DataBean adPutsResultDataBean = data.get(i);
                    if (adPutsResultDataBean.getShareType() == 0) {
                        data1.add(adPutsResultDataBean);
                    }
                }
                if (data1.size() > 0) {
                    data.clear();
                    data.addAll(data1);
                }
            }
        } else {//顺风轮播
            float_root.setVisibility(View.GONE);//隐藏
            // The float branch hides the ad first and shows it only if the stored close day for
            // this user differs from today's day of year. The first item then becomes the ad that
            // float_show opens.
            if (SharedPrefHelper.getInstance().getInt("float_day_flag_" + StringUtils.getUserID()) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {//同一天已点击关闭则不显示
                return;
            }
            float_root.setVisibility(View.VISIBLE);//显示
            floatAdPutsResultDataBean = data.get(0);
            GlideUtils.loadImageCustomRound(mActivity, floatAdPutsResultDataBean.getImageUrl(), R.mipmap.app_main_float_1, R.mipmap.app_main_float_1, float_show);
            return;
        }


        // The banner is rebuilt on every banner result with a new HomeBannerAdapter over the
        // possibly filtered list; indicator styling and the click listener are set again each
        // time.
        banner .setAdapter(new HomeBannerAdapter(mContext, data));
        banner.setIndicator(new CircleIndicator(mContext));
        banner.setIndicatorSelectedColorRes(R.color.whiteColor);
        banner.setIndicatorNormalColorRes(R.color.tranWhite);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setIndicatorSpace((int) MathUtils.dp2px(10));
        banner.setIndicatorMargins(new IndicatorConfig.Margins((int) BannerUtils.dp2px(28)));
        banner.setIndicatorWidth(20, 22);

        banner.setOnBannerListener(new OnBannerListener<AdPutsResult.DataBean>() {
            @Override
            public void OnBannerClick(AdPutsResult.DataBean dataBean, int i) {
                if (dataBean == null) {
                    return;
                }
                d("beanner:" + dataBean.toString());
                // Click handling matches the activity list: type 1 opens WebActivity with the
                // login token, and type 3 stores the target and requests the mini program type.
                // The analytics event is sent for every non-null item except a type 3 item with an
                // empty target.
                if (1 == dataBean.getTargetType()) {//通用
                    AppObj obj = new AppObj();
                    obj.type = "activity";
                    obj.object2 = dataBean;
                    obj.str = dataBean.getTitle();
                    obj.object = StringUtils.withLoginQuery(dataBean.getTargetContent(), "zeus_carrier_authToken=" + StringUtils.getToken());
                    AppUtils.jumpActivity(mActivity, WebActivity.class, obj);
                } else if (3 == dataBean.getTargetType()) {//小程序
                    mTargetContent = dataBean.getTargetContent();
                    if (StringUtils.isEmpty(mTargetContent)) {
                        ToastUtils.showCenterAlertDef("地址为空，无法拉起小程序");
                        d("小程序地址为空，无法拉起小程序");
                        return;
                    }
                    getMpMpTypeesResult("wxmp");

                }

                AppUtils.umBuriedPointStatistics("Click_banner");
            }
        });

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    private void manageAdPutsResult2(AdPutsResult result) {
        if (result == null) {
            return;
        }

        List<AdPutsResult.DataBean> data = result.getData();
        // Empty results are dropped here, and showActiviteList checks again.
        if (data == null || data.size() == 0) {
            return;
        }
        showActiviteList(data);//顺风活动
    }


    private void getAdPutsResult(String slotType) {
        final String CONTENT_TYPE = "application/json";
        final String ACCESS_ID = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(ACCESS_ID)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // As in getRealTimeInfo, but clientType, appType and slotType are put into the map only
        // for signing and removed afterwards. They go to the view model as separate arguments, and
        // the map keeps Access-Id, Nonce-Str and Sign.
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", ACCESS_ID);
        headerMap.put("Nonce-Str", Nonce_Str);
        headerMap.put("clientType", "carrier");
        headerMap.put("appType", "app");
        headerMap.put("slotType", slotType);
        headerMap.put("Sign", StringUtils.getSign(headerMap));
        headerMap.remove("clientType");
        headerMap.remove("appType");
        headerMap.remove("slotType");

        mMainViewModel.getAdPutsResult("carrier", "app", slotType, headerMap);
    }

    /**
     * Same signing steps with the slot fixed to "activity"; the result goes to the separate
     * activity LiveData.
     */
    private void getAdPutsResultActivity() {
        final String CONTENT_TYPE = "application/json";
        final String ACCESS_ID = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(ACCESS_ID)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", ACCESS_ID);
        headerMap.put("Nonce-Str", Nonce_Str);
        headerMap.put("clientType", "carrier");
        headerMap.put("appType", "app");
        headerMap.put("slotType", "activity");
        headerMap.put("Sign", StringUtils.getSign(headerMap));
        headerMap.remove("clientType");
        headerMap.remove("appType");
        headerMap.remove("slotType");

        mMainViewModel.getAdPutsResultActivity("carrier", "app", "activity", headerMap);
    }


    private void initRefreshLayout() {
        // Only pull-down refresh is enabled; load-more is switched off in the layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh reruns most of what lazyLoad starts, plus the unread count, and posts an
        // event asking the main tab to reload its joined activities.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //定位
                requestPermissionsAndLoadLocation();
                //获取平台数据
                initCrirWaybillStat();
                getMessagesUnreadsCount();
                getCrirPalletsListResult(0, 20);//货盘轮播数据
                getSluicesResult();
                d("devlog----initRefreshLayout");
                getProtectActivityCheckResult();
                getAdPutsResultActivity();//活动
                getRealTimeInfo();//行业资讯
                getOrdersResult(0, 20);//进行中运单

                EventBusBean eventBusBean = new EventBusBean("MainTabActivity-->getJoinActivitesResult");
                EventBus.getDefault().post(eventBusBean);
                // The header closes after 1000 ms as a success whatever the requests return, since
                // their responses come back later through the observers.
                refreshLayout.finishRefresh(1000, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                ToastUtils.showAlert(mActivity, "下拉");
            }
        });


    }


    /**
     * 顺风当天订单
     *
     * @param pagerIndex
     * @param limit
     */
    private void getOrdersResult(int pagerIndex, int limit) {

        final String CONTENT_TYPE = "application/json";
        final String ACCESS_ID = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(ACCESS_ID)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // Orders and the unread count also need a login token. Without one the request is dropped
        // with a log line and the previous data stays.
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", ACCESS_ID);
        headerMap.put("Nonce-Str", Nonce_Str);
        headerMap.put("Token", Token);
        // offset, limit and status 3 are signed together with the headers, then removed from the
        // map and passed to the view model as separate arguments.
        headerMap.put("offset", pagerIndex + "");
        headerMap.put("limit", limit + "");
        headerMap.put("status", 3 + "");
        headerMap.put("Sign", StringUtils.getSign(headerMap));
        headerMap.remove("offset");
        headerMap.remove("limit");
        headerMap.remove("status");

        mOrdersViewModel.getOrdersResult(pagerIndex, limit, 3, headerMap);
    }

    private OrdersResult.DataBean.RowsBean mRowsBean_0;

    private void manageOrdersResult(OrdersResult result) {
        // A missing response, missing data and missing or empty rows all lead to the same state:
        // order list, pager, pallet card and status hidden, and the empty placeholder shown.
        if (result == null) {
            plan_statu.setVisibility(View.GONE);
            pallet_has.setVisibility(View.GONE);
            order_viewpager.setVisibility(View.GONE);
            plan_list.setVisibility(View.GONE);
            pallet_no.setVisibility(View.VISIBLE);
            return;
        }

        OrdersResult.DataBean data = result.getData();
        if (data == null) {
            plan_statu.setVisibility(View.GONE);
            pallet_has.setVisibility(View.GONE);
            order_viewpager.setVisibility(View.GONE);
            plan_list.setVisibility(View.GONE);
            pallet_no.setVisibility(View.VISIBLE);
            return;
        }

        List<OrdersResult.DataBean.RowsBean> rows = data.getRows();

        if (rows == null || rows.size() == 0) {
            plan_statu.setVisibility(View.GONE);
            pallet_has.setVisibility(View.GONE);
            order_viewpager.setVisibility(View.GONE);
            plan_list.setVisibility(View.GONE);
            pallet_no.setVisibility(View.VISIBLE);
            return;
        }
        // With rows present, only the horizontal plan_list is shown; pallet_has and the status
        // stay hidden.
        pallet_no.setVisibility(View.GONE);
        pallet_has.setVisibility(View.GONE);
        plan_list.setVisibility(View.VISIBLE);
        plan_statu.setVisibility(View.GONE);

        showShippingOrder(rows);
    }


    /**
     * 选择城市成功回调
     *
     * @param bean
     */
    private void upCityText(EventBusBean bean) {
        // The event payload is cast to AppObj. A null payload is ignored, and an empty city name
        // clears the label.
        AppObj obj = (AppObj) bean.getObj();
        if (obj == null) {
            return;
        }
        home_local.setText(StringUtils.isEmpty(obj.str) ? "" : obj.str);

    }

    /**
     * Delivered on the main thread, so the handlers can touch views. Only a refresh event with id
     * 0 reloads; other ids and the messages listed as no-ops change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean eventBusBean) {
        String msg = eventBusBean.getMsg();
        d("首页--收到--刷新索引--index:" + eventBusBean.getId());
        switch (msg) {
            case "MainTabActivity-->refreshLoad":
                if (eventBusBean.getId() == 0) {
                    refreshLoad();
                }
                break;
            case "HomeLogisFragment-->refreshLoad":
                break;
            case "HomeLogisFragment-->upCityText":
                upCityText(eventBusBean);
                break;
            case "updateRed":
                break;
            default:
                break;
        }
    }

    /**
     * 用户消息未读数量
     */
    private void getMessagesUnreadsCount() {

        final String CONTENT_TYPE = "application/json";
        final String ACCESS_ID = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(ACCESS_ID)) {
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
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", ACCESS_ID);
        headerMap.put("Nonce-Str", Nonce_Str);
        headerMap.put("Token", Token);
        // The signature covers Access-Id, Nonce-Str and Token, and all three stay in the map sent
        // with it.
        headerMap.put("Sign", StringUtils.getSign(headerMap));

        mNewsMessageViewModel.getMessagesUnreadsCount(headerMap);
    }


    //优惠券红包
    private void getCouponCatgsResult() {
        // The result arrives through the coupon observer attached in lazyLoad.
        mGiftViewModel.getCouponCatgsResults();
    }

    private void manageCouponCatgsResult(CouponCatgsResult result) {
        if(result == null)return;
        if(result.getData() == null)return;
        if(result.getData().getCountStat() == null)return;

    }

    private void getMpMpTypeesResult(String type) {
        // The observer is created once, and each type 3 click attaches it with the fragment
        // lifecycle rather than the view lifecycle.
        if (observerMpMpTypeesResult == null) {
            observerMpMpTypeesResult = new Observer<MpMpTypeesResult>() {
                @Override
                public void onChanged(@Nullable MpMpTypeesResult result) {
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            manageMpMpTypeesResult(result);
                            break;
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(result);
                            break;
                    }
                }
            };
        }
        mMainViewModel.getMpMpTypeesResult(type).observe(this, observerMpMpTypeesResult);
    }

    private void manageMpMpTypeesResult(MpMpTypeesResult result) {
        if (result == null) return;
        // Launching needs both the stored target and the returned data. The app ID and version
        // type come from the response, and the path comes from mTargetContent.
        if (StringUtils.isEmpty(mTargetContent)) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        MpMpTypeesResult.DataBean data = result.getData();
        AppUtils.launchMini(mActivity, data.getAppId(), mTargetContent, data.getVersionType());

    }


    private void getSluicesResult() {
        if (observerSluicesResult == null) {
            observerSluicesResult = new Observer<SluicesResult>() {
                @Override
                public void onChanged(@Nullable SluicesResult result) {
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            manageSluicesResult(result);
                            break;
                        case ConstantUtils.Common.code_421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case ConstantUtils.Common.code_421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(result);
                            //3秒后重新获取货盘数据
                            AppUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getCrirPalletsListResult(0, 20);//货盘轮播数据
                                }
                            }, 3000);
                            break;
                    }

                }
            };
        }
        // Uses the fragment itself as lifecycle owner, unlike the view-owned observers in
        // lazyLoad.
        mMainViewModel.getSluicesResult(0, 20).observe(this, observerSluicesResult);
    }

    private void manageSluicesResult(SluicesResult result) {
        // A null response, data or row list, or an empty list, is only logged and the previous
        // banner text stays.
        boolean empty = result == null || result.getData() == null || result.getData().getRows() == null || result.getData().getRows().size() <= 0;
        if (empty) {
            d("水闸列表，数据异常，无法显示数据");
            return;
        }
        sluicesList.clear();
        List<SluicesResult.DataBean.RowsBean> rows = result.getData().getRows();
        for (int i = 0; i < rows.size(); i++) {
            SluicesResult.DataBean.RowsBean rowsBean = rows.get(i);
            String publishTime = rowsBean.getPublishTime();
            String name = rowsBean.getName();
            name = StringUtils.isEmpty(name) ? "--" : name;
            // A missing name or water level becomes "--"; the level is formatted with
            // StringUtils.formatMoney.
            String waterLevel = rowsBean.getWaterLevel() == null ? "--" : StringUtils.formatMoney(rowsBean.getWaterLevel().doubleValue());
            // Only the part of publishTime before the first space is kept. A value with no space
            // is kept whole, and an empty one becomes "--". Each entry reads "time  |  name
            // levelm".
            if (!StringUtils.isEmpty(publishTime)) {
                int weizhi = publishTime.indexOf(" ");
                if (weizhi < 0) {
                    weizhi = publishTime.length();
                }
                publishTime = publishTime.substring(0, weizhi);
            } else {
                publishTime = "--";
            }

            sluicesList.add(publishTime + "  |  " + name + " " + waterLevel + "m");
        }
        tbv_banner.setDatas(sluicesList);


    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        d("高德定位=======");
        if (aMapLocation != null) {
            // Error code 0 means success. A non-empty city fills the label and stops updates;
            // otherwise the client keeps reporting every 5 s until a city arrives.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                String city = aMapLocation.getCity();
                if (!StringUtils.isEmpty(city)) {
                    home_local.setText(city);
                    if (null != mlocationClient) {
                        mlocationClient.stopLocation();
                    }
                }

            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                home_local.setText("开启定位服务");
                // The label now holds the prompt containing the marker that the home_local click
                // checks, so the label becomes a shortcut to location settings; the error code and
                // info are logged.
                GXLogUtils.getInstance().d("location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 高德定位
     */
    private void loadLocationWithGaode() {
        // Any previous client is stopped and destroyed first, so repeated refreshes leave at most
        // one client reporting to this listener.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }

        //初始化定位
        mlocationClient = new AMapLocationClient(mContext);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);

        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

    }


    /**
     * Counts grant callbacks for the location request; it returns to 0 only after reaching 2.
     */
    private int countPermission;

    private void requestPermissionsAndLoadLocation() {
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                // The request names two location permissions and each callback receives one
                // Permission. Location starts, and storage permissions are requested, only on the
                // second grant.
                countPermission++;
                if (countPermission == 2) {
                    countPermission = 0;
                    loadLocationWithGaode();
                    applyPermission();

                }
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                // A deferred or refused location permission only shows a toast; location does not
                // start and the label keeps its current text.
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void applyPermission() {
        // Storage permission request whose callbacks do nothing, so its outcome does not change
        // this screen.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {

            }

            @Override
            public void nextTimePermissions(Permission permission) {
            }

            @Override
            public void refusePermissions(Permission permission) {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    private void getCrirWaybillStatResult(String beginDate, String endDate) {
        if (observerCrirWaybillStatResult == null) {
            observerCrirWaybillStatResult = new Observer<CrirWaybillStatResult>() {
                @Override
                public void onChanged(@Nullable CrirWaybillStatResult result) {
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            manageCrirWaybillStatResult(result);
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
            };
        }
        // The range passed in is fetched on every call, and the cached observer handles the
        // answer.
        mMainViewModel.getCrirWaybillStatResult(beginDate, endDate).observe(this, observerCrirWaybillStatResult);
    }


    private void manageCrirWaybillStatResult(CrirWaybillStatResult result) {
        if (result == null) return;
        if (result.getData() == null) return;
        // A missing count or amount shows "--"; counts use formatMoney2 and the amount uses
        // formatMoney.
        ship_data_order.setText(result.getData().getReceiveNum() == null ? "--" : StringUtils.formatMoney2(result.getData().getReceiveNum().doubleValue()));
        ship_data_moeny.setText(result.getData().getFinishAmount() == null ? "--" : StringUtils.formatMoney(result.getData().getFinishAmount().doubleValue()));
        ship_data_transport.setText(result.getData().getFinishNum() == null ? "--" : StringUtils.formatMoney2(result.getData().getFinishNum().doubleValue()));
    }


    private void getCrirWaybillCargoStatResult(String beginDate, String endDate) {
        if (observerCrirWaybillCargoStatResult == null) {
            observerCrirWaybillCargoStatResult = new Observer<CrirWaybillCargoStatResult>() {
                @Override
                public void onChanged(@Nullable CrirWaybillCargoStatResult result) {
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            manageCrirWaybillCargoStatResult(result);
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
            };
        }
        mMainViewModel.getCrirWaybillCargoStatResult(beginDate, endDate).observe(this, observerCrirWaybillCargoStatResult);
    }


    private void manageCrirWaybillCargoStatResult(CrirWaybillCargoStatResult result) {
        if (result == null) return;
        if (result.getData() == null) return;
        // An empty category list shows the no-data text, and a non-empty one shows the bar row.
        if (result.getData().size() <= 0) {
            ship_data_type_root.setVisibility(View.GONE);
            ship_data_type_no_data.setVisibility(View.VISIBLE);
        } else {
            ship_data_type_root.setVisibility(View.VISIBLE);
            ship_data_type_no_data.setVisibility(View.GONE);
        }

        // All five slots are hidden first, so slots left over from a longer earlier result
        // disappear.
        for (int i = 0; i < ship_data_types.size(); i++) {
            ship_data_types.get(i).setVisibility(View.GONE);
            ship_data_type_views.get(i).setVisibility(View.GONE);
        }

        // At most five categories are drawn. Each percent becomes the layout weight of a
        // zero-width bar, so bars share the row in proportion: 60 and 40 split it 60:40 whatever
        // their sum. Labels truncate with intValue, so 33.7 shows as 33%, and an entry with no
        // percent leaves its slot hidden.
        for (int i = 0; i < Math.min(result.getData().size(), ship_data_types.size()); i++) {
            CrirWaybillCargoStatResult.DataBean dataBean = result.getData().get(i);
            if (dataBean.getPercent() == null) continue;
            ship_data_types.get(i).setVisibility(View.VISIBLE);
            ship_data_types.get(i).setText(dataBean.getName() + dataBean.getPercent().intValue() + "%");
            ship_data_type_views.get(i).setVisibility(View.VISIBLE);
            ship_data_type_views.get(i).setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, dataBean.getPercent().floatValue()));
        }
    }


    /**
     * 时间选择
     */
    private void closeSelectTimePop() {
        // Dismisses the popup and drops the reference, so the next show builds a fresh one.
        if (selectTimePop != null) {
            selectTimePop.dismiss();
            selectTimePop = null;
        }
    }

    private void showSelectTime(String startTime) {
        // Any open time popup is closed first, so only one exists at a time.
        closeSelectTimePop();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_select_time, null);
        TextView time = view.findViewById(R.id.time);
        time.setText(StringUtils.isEmpty(startTime) ? beginDate + " - " + endDate : startTime);
        GridView time_list = view.findViewById(R.id.time_list);
        // The highlight is reset to the confirmed choice each time the popup opens.
        for (int i = 0; i < timeString.size(); i++) {
            AppObj appObj = timeString.get(i);
            appObj.bool = i == mSelectIndex;
        }

        ConfirmSelectDayAdapter2 modeAdapter = new ConfirmSelectDayAdapter2(mContext, timeString);
        time_list.setAdapter(modeAdapter);

        time_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                for (int i = 0; i < timeString.size(); i++) {
                    AppObj appObj = timeString.get(i);
                    appObj.bool = i == position;
                }
                modeAdapter.notifyDataSetChanged();
                oldSelectIndex = position;
                // The end date is always now, and the tapped option sets the start and the popup
                // text. beginDate changes at once, before confirm.
                endDate = TimeUtil.getTimeLongFormatString(System.currentTimeMillis());
                switch (position) {
                    case 0://一个月
                        beginDate = TimeUtil.getTimeLongFormatString(getTimeMonth(1));
                        time.setText(beginDate + " - " + endDate);
                        break;
                    case 1://三个月
                        beginDate = TimeUtil.getTimeLongFormatString(getTimeMonth(3));
                        time.setText(beginDate + " - " + endDate);
                        break;
                    case 2://六个月
                        beginDate = TimeUtil.getTimeLongFormatString(getTimeMonth(6));
                        time.setText(beginDate + " - " + endDate);
                        break;
                    case 3://一年
                        beginDate = TimeUtil.getTimeLongFormatString(getTimeYear(1));
                        time.setText(beginDate + " - " + endDate);
                        break;
                    case 4://自定义
                        // Custom keeps the confirmed highlight rather than marking the custom
                        // item, closes this popup and opens the date popup with 4 as the index to
                        // adopt on confirm.
                        timeString.get(mSelectIndex).bool = true;
                        timeString.get(position).bool = false;
                        closeSelectTimePop();
                        showSelecDatePop(4);
                        break;
                }
            }
        });

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSelectTimePop();
            }
        });

        // Reset returns to the one-month range, writes it to the header label at once and selects
        // the first option as both pending and confirmed, without requesting new statistics.
        view.findViewById(R.id.restart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginDate = TimeUtil.getTimeLongFormatString(getTimeMonth(1));
                time.setText(beginDate + " - " + endDate);
                ship_data_time.setText(time.getText().toString());
                timeString.get(oldSelectIndex).bool = false;
                timeString.get(0).bool = true;
                oldSelectIndex = 0;
                mSelectIndex = 0;
                modeAdapter.notifyDataSetChanged();
            }
        });

        // Confirm applies the range: it closes the popup, updates the label, requests both
        // statistics for beginDate and endDate, and makes the pending index the confirmed one.
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSelectTimePop();
                ship_data_time.setText(time.getText().toString());
                getCrirWaybillStatResult(beginDate, endDate);
                getCrirWaybillCargoStatResult(beginDate, endDate);
                mSelectIndex = oldSelectIndex;//确定，把旧的储存起来
            }
        });

        selectTimePop = AppUtils.showCustomPopupView(mActivity, view, true, Gravity.BOTTOM);
    }

    private Date getTimeMonth(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Subtracts index months on a lenient Calendar, so underflow rolls into the previous year:
        // in February (month 1), minus 3 gives month -2, which normalizes to November of last
        // year. The time of day stays as now.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - index);
        return calendar.getTime();
    }

    private Date getTimeYear(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Same for years: getTimeYear(1) gives this moment one year ago, which also bounds the
        // date pickers.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - index);
        return calendar.getTime();
    }


    /**
     * 日期选择
     */
    private void closeSelecDatePop() {
        if (selectDatePop != null) {
            selectDatePop.dismiss();
            selectDatePop = null;
        }

    }


    private void showSelecDatePop(int oldSelectIndex) {
        closeSelecDatePop();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_select_time_date, null);
        DatePicker startTime = view.findViewById(R.id.st);
        DatePicker endTime = view.findViewById(R.id.et);

        // Both pickers are limited to the past year, up to now.
        startTime.setMaxDate(System.currentTimeMillis());
        endTime.setMaxDate(System.currentTimeMillis());

        startTime.setMinDate(getTimeYear(1).getTime());
        endTime.setMinDate(getTimeYear(1).getTime());


        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSelecDatePop();
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel returns to the quick-range popup, which reapplies the confirmed
                // highlight.
                closeSelecDatePop();
                showSelectTime(null);
            }
        });

        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                int year = startTime.getYear();
                int month = startTime.getMonth();
                int day = startTime.getDayOfMonth();
                // calendar.set(year, month, day) keeps the current time of day from
                // Calendar.getInstance. Both ends therefore carry nearly the same clock time, so
                // the comparison below is decided by the dates, and equal dates pass.
                calendar.set(year, month, day);
                long start = calendar.getTime().getTime();

                Calendar calendar2 = Calendar.getInstance();
                int year2 = endTime.getYear();
                int month2 = endTime.getMonth();
                int day2 = endTime.getDayOfMonth();
                calendar2.set(year2, month2, day2);
                long end = calendar2.getTime().getTime();
                if (end < start) {
                    ToastUtils.showCenterAlertDef("结束时间不能小于开始时间");
                    return;
                }
                beginDate = TimeUtil.getTimeLongFormatString(start);
                endDate = TimeUtil.getTimeLongFormatString(end);
                ship_data_time.setText(beginDate + " - " + endDate);
                closeSelecDatePop();
                getCrirWaybillStatResult(beginDate, endDate);
                getCrirWaybillCargoStatResult(beginDate, endDate);
                // The highlight moves from the confirmed item to the index given when the popup
                // opened, and that index becomes the confirmed choice.
                timeString.get(mSelectIndex).bool = false;
                timeString.get(oldSelectIndex).bool = true;
                mSelectIndex = oldSelectIndex;
            }
        });

        selectDatePop = AppUtils.showCustomPopupView(mActivity, view, true, Gravity.BOTTOM);
    }


    /**
     * Locates the day, month and year spinners inside a DatePicker. From API 21 it uses system
     * view IDs, where getIdentifier returns 0 for a missing name and the lookup is skipped; on
     * older versions it reads private fields by reflection. Only when all three are NumberPickers
     * are they given equal widths, zero margins, a transparent divider and a divider height of 1.
     */
    private void getNumberPicker(DatePicker picker) throws NoSuchFieldException, IllegalAccessException {
        Field mDaySpinnerField;
        Field mMonthSpinnerField;
        Field mYearSpinnerField;

        View mDaySpinner = null;
        View mMonthSpinner = null;
        View mYearSpinner = null;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            int mDaySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
            int mMonthSpinnerId = Resources.getSystem().getIdentifier("month", "id", "android");
            int mYearSpinnerId = Resources.getSystem().getIdentifier("year", "id", "android");

            if (mDaySpinnerId != 0 && mMonthSpinnerId != 0 && mYearSpinnerId != 0) {
                mDaySpinner = picker.findViewById(mDaySpinnerId);
                mMonthSpinner = picker.findViewById(mMonthSpinnerId);
                mYearSpinner = picker.findViewById(mYearSpinnerId);
            }


        } else {
            // Before API 21 the spinners are private fields, and their names differ below API 14.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                mDaySpinnerField = DatePicker.class.getDeclaredField("mDaySpinner");
                mMonthSpinnerField = DatePicker.class.getDeclaredField("mMonthSpinner");
                mYearSpinnerField = DatePicker.class.getDeclaredField("mYearSpinner");


                if (mDaySpinnerField != null && mMonthSpinnerField != null && mYearSpinnerField != null) {
                    mDaySpinnerField.setAccessible(true);
                    mMonthSpinnerField.setAccessible(true);
                    mYearSpinnerField.setAccessible(true);
                    mDaySpinner = (View) mDaySpinnerField.get(picker);
                    mMonthSpinner = (View) mMonthSpinnerField.get(picker);
                    mYearSpinner = (View) mYearSpinnerField.get(picker);

                }
            } else {
                Field mSpinnersField = DatePicker.class.getDeclaredField("mDayPicker");
                Field mSelectionDividerField = DatePicker.class.getDeclaredField("mMonthPicker");
                Field mSelectionDividerField2 = DatePicker.class.getDeclaredField("mYearPicker");

                if (mSpinnersField != null && mSelectionDividerField != null && mSelectionDividerField2 != null) {

                    mSpinnersField.setAccessible(true);
                    mSelectionDividerField.setAccessible(true);
                    mSelectionDividerField2.setAccessible(true);

                    mDaySpinner = (View) mSpinnersField.get(picker);
                    mMonthSpinner = (View) mSelectionDividerField.get(picker);
                    mYearSpinner = (View) mSelectionDividerField2.get(picker);
                }
            }
        }


        // Stops if any spinner is missing or is not a NumberPicker, leaving the picker unchanged.
        if (mDaySpinner == null || mMonthSpinner == null || mYearSpinner == null || !(mDaySpinner instanceof NumberPicker) || !(mMonthSpinner instanceof NumberPicker) || !(mYearSpinner instanceof NumberPicker)) {
            return;
        }


        // Zero width with weight 1 gives the three spinners equal shares of the row.
        mDaySpinner.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mMonthSpinner.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mYearSpinner.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        NumberPicker mDayPickerr = (NumberPicker) mDaySpinner;
        setPickerMargin(mDayPickerr);

        NumberPicker mMonthPickerr = (NumberPicker) mMonthSpinner;
        setPickerMargin(mMonthPickerr);

        NumberPicker mYearPickerr = (NumberPicker) mYearSpinner;
        setPickerMargin(mYearPickerr);

        setDividerColor(mDayPickerr);
        setDividerColor(mMonthPickerr);
        setDividerColor(mYearPickerr);

        setNumberPickerDivider(mDayPickerr);
        setNumberPickerDivider(mMonthPickerr);
        setNumberPickerDivider(mYearPickerr);


    }


    private void setPickerMargin(NumberPicker mDayPickerr) {
        // Requires the spinner's parent to be a LinearLayout. Start and end margins are also
        // cleared above API 17.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mDayPickerr.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        if (Build.VERSION.SDK_INT > 17) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
        }
    }

    //设置分割线颜色为透明
    private void setDividerColor(NumberPicker picker) throws NoSuchFieldException, IllegalAccessException {
        // Replaces NumberPicker's private divider drawable with a transparent ColorDrawable. If
        // the field is absent, getDeclaredField throws NoSuchFieldException, which passes up to
        // the caller.
        Field f = NumberPicker.class.getDeclaredField("mSelectionDivider");
        if (f != null) {
            f.setAccessible(true);
            f.set(picker, new ColorDrawable(AppUtils.getColor(R.color.transparent)));
        }
    }

    /**
     * 设置分割线高度
     */
    private void setNumberPickerDivider(NumberPicker numberPicker) throws IllegalAccessException {

        // Searches the declared fields by name instead of calling getDeclaredField, so a missing
        // field is skipped without an exception; the first match is set to 1.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                pf.set(numberPicker, 1);
                break;
            }
        }

    }

    /**
     * Runnable that reaches the fragment only through a WeakReference, so a pending post does not
     * keep the fragment alive.
     */
    private static class WeakRunnable implements Runnable {
        WeakReference<HomeLogisFragment> mMainFragmentReference;

        public WeakRunnable(HomeLogisFragment homeFragment) {
            this.mMainFragmentReference = new WeakReference<>(homeFragment);
        }

        @Override
        public void run() {
            HomeLogisFragment mainFragment = mMainFragmentReference.get();
            // bindData runs only while the fragment is still reachable and not detached.
            if (mainFragment != null && !mainFragment.isDetached()) {
                mainFragment.bindData();
            }
        }
    }
}
