/*
 * Shows the details of one order. initData reads the order ID from the launching intent and asks
 * OrdersViewModel for that order, and managePromoteUserOrdersResult fills the bound views from the
 * returned bean. It also picks which weight, money and action views to show based on the order
 * status, and may request the ship's history track or latest position from ShipServicesViewModel.
 * Each result comes back through a LiveData observer registered in initData and redraws the 2D
 * map. mDataBean holds the last loaded order and is shared by the click handlers, which return
 * early while it is null. The MapView must get every activity lifecycle call forwarded to it, and
 * the flags oldStat, isShowLocationIdentOngoing and isManageShipxyGetShipLatestResult limit map
 * redraws to one per status change.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolylineOptions;
import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.carrier.BuildConfig;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrdersInfoTimeLinesPromoteAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.carrier.bean.PromoteUserOrdersResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipHistorTrackResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipLatestResult;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.ui.view.MapContainer;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.ScreenUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.DashboardViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipServicesViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.utils.DateFormatUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

//运单详情
public class OrdersInfoPromoteActivity extends BaseActivity implements AMapLocationListener {


    /**
     * Views below are bound by ButterKnife, so they are only usable after binding has run, which
     * initView and initData rely on.
     */
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Left_Txt)
    TextView navigationBarUI_Left_Txt;
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.content_margin_top2)
    LinearLayout content_margin_top2;
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;

    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_id2)
    TextView order_id2;
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_info)
    ImageView order_info;
    /**
     * Despite its field name, this list is bound to R.id.newsmessage_list and is filled with the
     * order's timeline entries in managePromoteUserOrdersResult.
     */
    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;
    @BindView(R.id.order_phone)
    ImageView order_phone;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_end)
    TextView order_end;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_statu)
    TextView order_statu;
    @BindView(R.id.order_statu2)
    TextView order_statu2;
    @BindView(R.id.cockpitFloor_txt)
    TextView cockpitFloor_txt;
    @BindView(R.id.coverDevice_txt)
    TextView coverDevice_txt;
    @BindView(R.id.holdDepth_txt)
    TextView holdDepth_txt;
    @BindView(R.id.confirm_type)
    TextView confirm_type;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.notify_unload_root)
    LinearLayout notify_unload_root;
    @BindView(R.id.next_time_info)
    TextView next_time_info;
    @BindView(R.id.pallet_order_time)
    TextView pallet_order_time;
    @BindView(R.id.pallet_tonf)
    TextView pallet_tonf;

    @BindView(R.id.pallet_unload_time)
    TextView pallet_unload_time;
    @BindView(R.id.pallet_servicet)
    TextView pallet_servicet;
    @BindView(R.id.pallet_servicet_root)
    LinearLayout pallet_servicet_root;
    @BindView(R.id.pallet_wk)
    TextView pallet_wk;
    @BindView(R.id.pallet_yfk)
    TextView pallet_yfk;
    @BindView(R.id.pallet_yfk_root)
    LinearLayout pallet_yfk_root;
    @BindView(R.id.pallet_wk_root)
    LinearLayout pallet_wk_root;
    @BindView(R.id.pallet_bt)
    TextView pallet_bt;
    @BindView(R.id.pallet_fwf)
    TextView pallet_fwf;
    @BindView(R.id.pallet_bt_root)
    LinearLayout pallet_bt_root;
    @BindView(R.id.pallet_fwf_root)
    LinearLayout pallet_fwf_root;
    @BindView(R.id.pallet_tonf_root)
    LinearLayout pallet_tonf_root;
    @BindView(R.id.pallet_tonf_name)
    TextView pallet_tonf_name;


    @BindView(R.id.pallet_section_ton)
    TextView pallet_section_ton;
    @BindView(R.id.pallet_section_money)
    TextView pallet_section_money;
    @BindView(R.id.pallet_real_ton)
    TextView pallet_real_ton;


    @BindView(R.id.shipinfo_position)
    TextView shipinfo_position;
    @BindView(R.id.shipinfo_cabin)
    TextView shipinfo_cabin;
    @BindView(R.id.shipinfo_depth)
    TextView shipinfo_depth;
    @BindView(R.id.shipinfo_draft)
    TextView shipinfo_draft;
    @BindView(R.id.shipinfo_ton)
    TextView shipinfo_ton;
    @BindView(R.id.shipinfo_type)
    TextView shipinfo_type;
    @BindView(R.id.shipinfo_name_cn)
    TextView shipinfo_name_cn;
    @BindView(R.id.shipinfo_ship_name)
    TextView shipinfo_ship_name;
    @BindView(R.id.shipinfo_monitor)
    TextView shipinfo_monitor;


    @BindView(R.id.shipinfo_mmsi)
    TextView shipinfo_mmsi;
    @BindView(R.id.order_ship_root)
    LinearLayout order_ship_root;
    @BindView(R.id.order_ship_text)
    TextView order_ship_text;
    @BindView(R.id.order_ship_name_text)
    TextView order_ship_name_text;
    @BindView(R.id.assignedView)
    ImageView assignedView;
    @BindView(R.id.settlement_root)
    LinearLayout settlement_root;
    @BindView(R.id.settlement_text)
    TextView settlement_text;

    @BindView(R.id.order_statu1)
    TextView order_statu1;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_goods)
    TextView order_goods;

    @BindView(R.id.order_user_root)
    LinearLayout order_user_root;
    @BindView(R.id.order_user_image)
    ImageView order_user_image;
    @BindView(R.id.order_user_preson_name)
    TextView order_user_preson_name;
    @BindView(R.id.order_user_statu1)
    TextView order_user_statu1;

    @BindView(R.id.order_add_pallet)
    Button order_add_pallet;
    @BindView(R.id.order_confirm_unload)
    Button order_confirm_unload;
    @BindView(R.id.order_cancel)
    Button order_cancel;
    @BindView(R.id.order_confirm_money)
    Button order_confirm_money;
    @BindView(R.id.order_confirm_ton)
    Button order_confirm_ton;
    @BindView(R.id.order_confirm_ungoods)
    Button order_confirm_ungoods;
    @BindView(R.id.order_unpub_root)
    LinearLayout order_unpub_root;
    @BindView(R.id.order_evaluate)
    Button order_evaluate;
    @BindView(R.id.order_confirm_evaluate)
    Button order_confirm_evaluate;
    @BindView(R.id.order_look_evaluate)
    Button order_look_evaluate;
    @BindView(R.id.evaluate_root)
    LinearLayout evaluate_root;

    /**
     * Custom container that is handed the scroll view in initView, so that dragging the map is not
     * taken over by the scroll view.
     */
    @BindView(R.id.map_container)
    MapContainer map_container;

    /**
     * WebView that loadMap configures; the native order map is drawn on mMapView and aMap instead.
     */
    @BindView(R.id.map)
    WebView map;
    /**
     * Created in onCreate; no other shown code reads it.
     */
    MyLocationStyle myLocationStyle;
    /**
     * Map controller taken from mMapView in onCreate; every marker, polyline and camera call below
     * goes through it and assumes onCreate has already run.
     */
    AMap aMap;
    private MapView mMapView;
    @BindView(R.id.tbv_banner)
    TextBannerView tbvBanner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Only assigned in loadLocation; onLocationChanged calls stopLocation on it, so it must be set
     * before a location callback can arrive.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.tbv_banner_ll)
    LinearLayout tbv_banner_ll;
    /**
     * Holds the currently shown confirm popup; each popup button listener sets it back to null
     * once the user answers.
     */
    private PopupWindow                   dialog;
    private DashboardViewModel            dashboardViewModel;
    private OrdersViewModel               mOrdersViewModel;
    private ShipServicesViewModel         mShipServicesViewModel;
    /**
     * The last order loaded. It stays null until the first successful order response, and it is
     * replaced on every refresh.
     */
    private PromoteUserOrdersResult.DataBean mDataBean;
    private String                        imagePath;
    private String                        mState;
    /**
     * -1 marks "no valid order ID". getIntentForSerializable sets it, and the request methods
     * refuse to run while it is still -1.
     */
    private              long mOrderID = -1;
    /**
     * Status of the previously shown order. It starts at -1, so the first response always counts
     * as a status change.
     */
    private              int  oldStat  = -1;
    private NewsMessageViewModel mNewsMessageViewModel;
    /**
     * When true, the next order response draws origin and target markers on the map;
     * managePromoteUserOrdersResult clears it after drawing and sets it again only when the status
     * changes.
     */
    private boolean              isShowLocationIdentOngoing   = true;
    /**
     * When true, the next eligible order response may request the ship's latest position;
     * getShipxyGetShipLatestResult clears it so a refresh with an unchanged status does not ask
     * again.
     */
    private boolean              isManageShipxyGetShipLatestResult   = true;

    /**
     * One handler for every clickable view listed in the annotation; the switch routes on the view
     * ID.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right_Image, R.id.order_cancel, R.id.order_confirm_evaluate, R.id.order_add_pallet
            , R.id.navigationBarUI_Right_Image1, R.id.order_phone, R.id.order_info, R.id.order_user_phone, R.id.order_user_info, R.id.order_evaluate, R.id.order_confirm_unload, R.id.notify_unload_root, R.id.order_confirm_ton, R.id.order_look_evaluate, R.id.evaluate_root, R.id.order_unpub_cancel, R.id.order_unpub_pay, R.id.order_top})
    public void onClick(View v) {
        // Drops a click that arrives too soon after the previous one, which stops double taps from
        // opening two screens or two popups.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.order_top:
                // Copies the order ID text to the clipboard.
                AppUtils.copyTextViewContent(mActivity, order_id);
                break;
            case R.id.evaluate_root:
                showEvaluateInfo();
                break;
            case R.id.order_user_info:
            case R.id.order_info:
                // Both info buttons open the ship information screen for the consignor's user ID,
                // not the carrier's.
                jumpActivity(ShipInformationActivity.class);
                break;
            case R.id.order_cancel:
            case R.id.order_unpub_cancel:
                // The cancel button and the unpublished-cancel button share one confirm popup.
                showCancelOrderUI();
                break;
            case R.id.notify_unload_root:
            case R.id.order_confirm_unload:
                // Both the unload banner and its button lead to the same confirm popup.
                showConfirmUnloadUI();
                break;
            case R.id.order_add_pallet:
                jumpActivity(CommonPalletAddActivity.class);
                break;
            case R.id.order_user_phone:
                showShipForPhone();
                break;
            case R.id.order_phone:
                showPopwindowForPhone();
                break;
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.navigationBarUI_Right_Image:
                // Opens a phone popup for customer service with a fixed number, independent of the
                // loaded order.
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "客服电话", "确认需要联系客服帮助您么！", "13000000000");
                break;
            case R.id.navigationBarUI_Right_Image1:
                // Renders the whole scroll view, including the parts that are off screen, to a
                // bitmap so it can be shared as an image.
                Bitmap bitmap = ScreenUtils.getBitmapByView(scrollView);
                // The share callbacks are all empty, so the screen shows nothing on start,
                // success, error or cancel.
                AppUtils.sharedToWXWithBitmap(mActivity, "最新运单详情", bitmap, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
                break;
            case R.id.order_evaluate:
                jumpActivity(EvaluateBoatmanActivity.class);
                break;
            case R.id.order_look_evaluate:
                jumpActivity(CommentDetailsActivity.class);
                break;

            case R.id.order_confirm_ton:
                // Passes the raw order ID, so this works even before mDataBean has loaded, as long
                // as mOrderID is valid.
                AppUtils.jumpActivity(mActivity, UploadWeightListActivity.class, mOrderID);
                break;
            case R.id.order_unpub_pay:
                // Same target screen as the ton button, with an extra false flag and this
                // activity's class name passed as extras to the next screen.
                AppUtils.jumpActivity(mActivity, UploadWeightListActivity.class, mOrderID,false,OrdersInfoPromoteActivity.class.getName());
                break;
            case R.id.order_confirm_evaluate:
                showEvaluate();
                break;
        }
    }

    /**
     * Opens the evaluation screen with both the order ID and the consignor's user ID. Each is
     * keyed by a class name so the target screen can read it back; nothing opens if the order or
     * consignor is missing.
     */
    private void showEvaluate() {
        if (null == mDataBean) {
            return;
        }
        PromoteUserOrdersResult.DataBean.ConsignorBean info = mDataBean.getConsignor();
        if (null == info) {
            return;
        }
        Bundle bundle = new Bundle();
        // The key is the target activity's class name, and the value is this order's ID.
        bundle.putLong(EvaluateBoatmanActivity.class.getName(), mDataBean.getId());//订单号
        // The key is this activity's class name, and the value is the consignor's user ID.
        bundle.putLong(OrdersInfoPromoteActivity.class.getName(), info.getId());//用户ID
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, bundle);
    }

    /**
     * Same bundle layout as showEvaluate, but it opens the screen that shows an existing
     * evaluation.
     */
    private void showEvaluateInfo() {
        if (null == mDataBean) {
            return;
        }
        PromoteUserOrdersResult.DataBean.ConsignorBean info = mDataBean.getConsignor();
        if (null == info) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong(EvaluateBoatmanInfoActivity.class.getName(), mDataBean.getId());//订单号
        bundle.putLong(OrdersInfoPromoteActivity.class.getName(), info.getId());//用户ID
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanInfoActivity.class, bundle);
    }

    /**
     * Asks the user to confirm that the goods have been unloaded; only the confirm button goes on
     * to getOrdersUnLoadingResult.
     */
    private void showConfirmUnloadUI() {
        dialog = AppUtils.showPopwindowTips(mActivity, mInflater, "", "是否确定已卸货？"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOrdersUnLoadingResult();
                        dialog = null;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog = null;
                    }
                });
    }

    /**
     * On confirm, opens the cancel screen with an AppObj carrying the order ID and the tag
     * "order"; dismissing the popup does nothing else.
     */
    private void showCancelOrderUI() {
        dialog = AppUtils.showPopwindowTips(mActivity, mInflater, "", "是否确定取消订单？"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppObj obj = new AppObj();
                        // Uses mOrderID, not mDataBean, so the cancel screen can open even if the
                        // order details never loaded.
                        obj.id = mOrderID;
                        obj.str = "order";
                        AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, obj);
                        dialog = null;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog = null;
                    }
                });
    }


    /**
     * 拨打
     */
    private void showPopwindowForPhone() {
        // Offers to call the consignor. It does nothing when there is no order, no consignor or an
        // empty mobile number.
        if (null == mDataBean) {
            return;
        }
        PromoteUserOrdersResult.DataBean.ConsignorBean info = mDataBean.getConsignor();
        if (null == info) {
            return;
        }
        String mobile = info.getMobile();
        if (StringUtils.isEmpty(mobile)) {
            return;
        }
        AppUtils.showPopwindowForPhone(mActivity, mInflater,
                mobile, "是否联系该用户");
    }

    /**
     * Same as showPopwindowForPhone, but it calls the carrier instead of the consignor.
     */
    private void showShipForPhone() {
        if (null == mDataBean) {
            return;
        }
        PromoteUserOrdersResult.DataBean.CarrierBean info = mDataBean.getCarrier();
        if (null == info) {
            return;
        }
        String mobile = info.getMobile();
        if (StringUtils.isEmpty(mobile)) {
            return;
        }
        AppUtils.showPopwindowForPhone(mActivity, mInflater,
                mobile, "是否联系该用户");
    }

    /**
     * 跳转用户详情
     */
    private void jumpActivity(Class classs) {
        // Opens the given activity with the consignor's user ID as its extra; it logs and returns
        // when no order has loaded yet.
        if (null == mDataBean) {
            GXLogUtils.getInstance().d(" , null == mDataBean");
            return;
        }
        PromoteUserOrdersResult.DataBean.ConsignorBean info = mDataBean.getConsignor();
        if (null == info) {
            return;
        }
        AppUtils.jumpActivity(mActivity, classs, info.getId());
    }

    @Override
    public boolean isHideStatusBar() {
        // Keeps the status bar visible; initView still shifts the content down by statusHeight.
        return false;
    }

    @Override
    public View getContentView() {
        // Dims the window behind while the layout is first shown; the delayed task in initView
        // clears this flag and resets alpha after 500 ms.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersinfopromote, null);
    }

    @Override
    public void initView() {
        // ViewModels come from ViewModelProviders.of(this), so they survive configuration changes
        // and are shared with anything else scoped to this activity.
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Left_Txt.setText(getString(R.string.order_info));
        navigationBarUI_Left_Txt.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.order_customer);
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mShipServicesViewModel = ViewModelProviders.of(this).get(ShipServicesViewModel.class);
        //解决地图与滚动视图的事件冲突
        map_container.setScrollView(scrollView);
        // Set up before the delayed task below, which then only restyles the header and colours.
        initRefreshLayout();
        // Runs after 500 ms to swap in the material refresh header and undo the dim-behind flag
        // set in getContentView; lp.alpha is forced back to 1 so the window is fully opaque.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
            }
        }, 500);

        // Pushes both the refresh layout and the second content block down by the status bar
        // height, because the status bar is not hidden.
        topMargin(statusHeight, mSmartRefreshLayout);
        topMargin(statusHeight, content_margin_top2);
    }

    /**
     * Only pull-to-refresh is enabled; load-more is switched off and its listener is empty.
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // A refresh simply reloads the same order, and managePromoteUserOrdersResult
                // decides from the status whether the map and ship position are updated.
                getPromoteUserOrdersResult();
                // The refresh indicator is closed on a timer, 1000 ms after the request plus an
                // 800 ms finish delay. It always reports success, whatever the request returns.
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh(800, true);//传入false表示刷新失败
                    }
                }, 1000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {

            }
        });
    }

    /**
     * The map is set up here, after super.onCreate. The content view holding R.id.mapView must
     * already be in place, or mMapView would be null and every lifecycle forward below would fail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = (MapView) findViewById(R.id.mapView);
        // MapView needs its own onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
    }

    /**
     * Draws the ship's past track. It clears the map, places start and end markers on the first
     * and last points, fits the camera to them, then draws a dotted line through every point.
     * items must not be empty, since get(0) would throw.
     */
    private void showLocationIdent(List<LatLng> items) {
        aMap.clear();

        // Zoom 15, tilt 0, bearing 30 around the first point; the bounds move a few lines down
        // replaces this view right away.
        CameraPosition cp = new CameraPosition(items.get(0), 15, 0, 30);
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(cp);
        aMap.moveCamera(update);
        drawMarkers(items.get(0), R.mipmap.app_loca);
        drawMarkers(items.get(items.size() - 1), R.mipmap.app_loca2);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(items.get(0));
        builder.include(items.get(items.size() - 1));
        LatLngBounds latLngBounds = builder.build();
        // The 40 pixel padding keeps both end markers inside the visible area.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 40));

        // Dotted, 5 pixels wide and fully opaque near-black, drawn through the whole list in
        // order.
        aMap.addPolyline(new PolylineOptions().setDottedLine(true).addAll(items)
                .width(5).color(Color.argb(255, 1, 1, 1)));


    }

    /**
     * Same camera and marker steps as showLocationIdent but with no polyline. It is used to show
     * only origin and target before any ship position arrives.
     */
    private void showLocationIdentOngoing(List<LatLng> items) {
        aMap.clear();
        CameraPosition cp = new CameraPosition(items.get(0), 15, 0, 30);
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(cp);
        aMap.moveCamera(update);
        drawMarkers(items.get(0), R.mipmap.app_loca);
        drawMarkers(items.get(items.size() - 1), R.mipmap.app_loca2);


        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(items.get(0));
        builder.include(items.get(items.size() - 1));
        LatLngBounds latLngBounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 40));
    }

    /**
     * Draws origin and target plus, when latLng3 is given, a flag marker at the ship's latest
     * position rotated by rotateAngle. The camera bounds include the ship point too, so it stays
     * on screen.
     */
    private void showLocationIdentOngoing2(LatLng latLng1, LatLng latLng2, LatLng latLng3,double rotateAngle) {
        aMap.clear();
        CameraPosition cp = new CameraPosition(latLng1, 15, 0, 30);
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(cp);
        aMap.moveCamera(update);
        drawMarkers(latLng1, R.mipmap.app_loca);
        drawMarkers(latLng2, R.mipmap.app_loca2);
        if (null != latLng3) {
            // Uses the bitmap overload with an info window, so the ship marker shows its snippet
            // as soon as it is added.
            drawMarkers(latLng3, R.mipmap.app_flag,true,rotateAngle);
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLng1);
        builder.include(latLng2);
        if (null != latLng3) {
            builder.include(latLng3);
        }
        LatLngBounds latLngBounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 40));
    }


    /**
     * Adds a marker whose icon is built from an inflated layout, so the wharf name is drawn into
     * the icon. The anchor at (0.5, 1.0) puts the icon's bottom centre on the coordinate.
     */
    public void drawMarkers(LatLng latLng, int drawableId) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.icon(BitmapDescriptorFactory.fromView(getMyView(drawableId)));
        markerOption.draggable(true);//设置Marker可拖动
        markerOption.anchor(0.5f, 1.0f);//控制marker图片与经纬度点的对齐位置
        aMap.addMarker(markerOption);
    }

    /**
     * Picks the start layout only for R.mipmap.app_loca; any other ID gets the end layout. The
     * label is taken from order_start or order_end, so those views must already be filled. A name
     * longer than 10 characters is cut to its first 9 plus "...": a 12 character name shows 9
     * characters and the dots, while a 10 character name shows whole.
     */
    protected View getMyView(int drawableId) {
        View view = null;
        if (R.mipmap.app_loca == drawableId) {
            view = mInflater.inflate(R.layout.gaode_location_start, null);
            TextView wharf_name = view.findViewById(R.id.wharf_name);
            String s1 = "" + order_start.getText().toString() + "";
            wharf_name.setText(s1.length() > 10 ? s1.substring(0, 9) + "..." : s1);
        } else {
            view = mInflater.inflate(R.layout.gaode_location_end, null);
            TextView wharf_name = view.findViewById(R.id.wharf_name);
            String s1 = "" + order_end.getText().toString() + "";
            wharf_name.setText(s1.length() > 10 ? s1.substring(0, 9) + "..." : s1);
        }


        return view;
    }


    /**
     * Bitmap-icon marker with the fixed snippet "我在这里". The info window shows that snippet only
     * when isShowInfoWindow is true.
     */
    public void drawMarkers(LatLng latLng, int drawableId, boolean isShowInfoWindow) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.snippet("我在这里");
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), drawableId)));
        markerOption.draggable(true);//设置Marker可拖动
        markerOption.anchor(0.5f, 1.0f);//控制marker图片与经纬度点的对齐位置
        Marker marker = aMap.addMarker(markerOption);
        if (isShowInfoWindow) {
            marker.showInfoWindow();
        }
    }

    /**
     * Same as the three-argument overload, but it also rotates the icon by rotateAngle degrees
     * before showing the info window.
     */
    public void drawMarkers(LatLng latLng, int drawableId, boolean isShowInfoWindow,double rotateAngle) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.snippet("我在这里");
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), drawableId)));
        markerOption.draggable(true);//设置Marker可拖动
        markerOption.anchor(0.5f, 1.0f);//控制marker图片与经纬度点的对齐位置
        Marker marker = aMap.addMarker(markerOption);
        marker.setRotateAngle((float) rotateAngle);
        if (isShowInfoWindow) {
            marker.showInfoWindow();
        }
    }


    /**
     * Releases the map view and, if loadLocation ever created it, the location client.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();//销毁定位客户端。
        }
        d("-----订单详情面----关闭");
    }

    /**
     * Every MapView lifecycle call must follow the activity's own, or the map stops rendering or
     * leaks.
     */
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Lets the MapView save its own state into the bundle that onCreate later passes back to
     * mMapView.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Registers all four observers first and then starts the work. getIntentForSerializable must
     * run before getPromoteUserOrdersResult, or mOrderID would still be -1 and the request would
     * be refused with a toast.
     */
    @Override
    public void initData() {
        mOrdersViewModel.getPromoteUserOrdersResult().observe(this, new Observer<PromoteUserOrdersResult>() {
            @Override
            public void onChanged(PromoteUserOrdersResult promoteUserOrdersResult) {
                if (null == promoteUserOrdersResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // 200000 goes to the result handler, and 421300 and 421301 both open the login
                // screen. Any other code shows the server message as a toast.
                switch (promoteUserOrdersResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        managePromoteUserOrdersResult(promoteUserOrdersResult);
                        break;
                    case ConstantUtils.Common.code_421300:

                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(promoteUserOrdersResult);
                        break;
                }
            }
        });
        // Observer for the unload result; a success reloads the order through
        // manageOrdersUnLoadingResult.
        mOrdersViewModel.getOrdersUnLoadingResult().observe(this, new Observer<OrdersUnLoadingResult>() {
            @Override
            public void onChanged(OrdersUnLoadingResult ordersUnLoadingResult) {
                if (null == ordersUnLoadingResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (ordersUnLoadingResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersUnLoadingResult(ordersUnLoadingResult);
                        break;
                    case ConstantUtils.Common.code_421300:

                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(ordersUnLoadingResult);
                        break;
                }
            }
        });
        mShipServicesViewModel.getShipxyGetShipHistorTrackResult().observe(this, new Observer<ShipxyGetShipHistorTrackResult>() {
            @Override
            public void onChanged(ShipxyGetShipHistorTrackResult shipxyGetShipHistorTrackResult) {
                if (null == shipxyGetShipHistorTrackResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // This switch has no default branch, so a failed track query with any other code
                // is dropped without a message.
                switch (shipxyGetShipHistorTrackResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageShipxyGetShipHistorTrackResult(shipxyGetShipHistorTrackResult);
                        break;
                    case ConstantUtils.Common.code_421300:

                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                }
            }
        });
        mShipServicesViewModel.getShipxyGetShipLatestResult().observe(this, new Observer<ShipxyGetShipLatestResult>() {
            @Override
            public void onChanged(ShipxyGetShipLatestResult shipxyGetShipLatestResult) {
                if (null == shipxyGetShipLatestResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Like the track observer, any code other than those listed is ignored here.
                switch (shipxyGetShipLatestResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageShipxyGetShipLatestResult(shipxyGetShipLatestResult);
                        break;
                    case ConstantUtils.Common.code_421300:

                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;

                }
            }
        });
        // The location permission request runs on every start; agreeing triggers no further action
        // in the shown code.
        requestPermissionsAndLoadLocation();
        getIntentForSerializable();
        getPromoteUserOrdersResult();
    }

    /**
     * The only place an order request is sent. It is guarded so that an unread or invalid ID shows
     * a toast instead.
     */
    private void getPromoteUserOrdersResult() {
        if (-1 == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        mOrdersViewModel.getPromoteUserOrdersResult(mOrderID);
    }

    /**
     * Fills the whole screen from a fresh order. It resets the status-driven views, then shows
     * only those that the status selects, requests ship data for some statuses, rebuilds the
     * timeline, and on a status change draws the origin and target markers.
     */
    private void managePromoteUserOrdersResult(PromoteUserOrdersResult promoteUserOrdersResult) {
        if (null == promoteUserOrdersResult) {
            return;
        }
        if (null == promoteUserOrdersResult.getData()) {
            return;
        }
        mDataBean = promoteUserOrdersResult.getData();

        // Both flags are true only when the status differs from the last response. On the first
        // load oldStat is -1, so they are true; a refresh with the same status, say 32 again, sets
        // them false, so the map is not redrawn and the latest position is not requested again.
        isManageShipxyGetShipLatestResult = (oldStat != mDataBean.getStatus()) ? true : false;
        isShowLocationIdentOngoing = (oldStat != mDataBean.getStatus()) ? true : false;
        oldStat = mDataBean.getStatus();
        order_id.setText("" + mDataBean.getId());
        order_id2.setText("" + mDataBean.getId());
        order_statu.setText(mDataBean.getStatuStr());
        order_statu2.setText(mDataBean.getStatuStr());
        // For status 34 the label is replaced by "待付尾款" unless payStatus is 11.
        if (mDataBean.getStatus() == 34) {//已卸货
            if (mDataBean.getPayStatus() != 11) {
                order_statu.setText("待付尾款");
                order_statu2.setText("待付尾款");
            }
        }
        order_start.setText(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());
        order_end.setText(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());
        AppUtils.setWharfIconToTextView(order_start, mDataBean.getOriginWharfType());
        AppUtils.setWharfIconToTextView(order_end, mDataBean.getTargetWharfType());
        order_goods.setText(mDataBean.getCargoCatgName());
        //装货日期只显示日期部分
        String planLoadingBeginTime = mDataBean.getPlanLoadingBeginTime();
        String planLoadingEndTime = mDataBean.getPlanLoadingEndTime();
        // Only the text before the first space is shown ("yyyy-MM-dd HH:mm" shows as
        // "yyyy-MM-dd"); a time without a space shows whole. An empty end time shows "--".
        if (StringUtils.isEmpty(planLoadingBeginTime)) {
            order_time.setText("--");
        } else {
            order_time.setText(DateFormatUtils.datePart(planLoadingBeginTime) + " 至 " + DateFormatUtils.datePart(planLoadingEndTime));
        }
        // Shows the period type followed by the number of days.
        confirm_type.setText(mDataBean.getPeriodTypeStr() + " " + mDataBean.getPeriodDays() + "天");
        double bd2 = mDataBean.getFreightTotalAmount();
        // This text is always replaced further down, because showMoneySection(false) and sometimes
        // showMoneySection(true) rewrite order_money.
        order_money.setText("￥" + StringUtils.formatMoney2(bd2) + "元");
        pallet_order_time.setText(mDataBean.getCreateTime());
        String remark = mDataBean.getRemark();
        order_tips.setText(StringUtils.isEmpty(remark) ? "无" : remark);
        double bd3 = mDataBean.getFreightPerTon();
        pallet_tonf.setText(StringUtils.formatMoney2(bd3) + "元");
        double bd4 = mDataBean.getServiceFeeTotalAmount();
        // The service fee row exists only when the build flag is on, and the amount is set only in
        // that case.
        pallet_servicet_root.setVisibility(BuildConfig.showServiceFee ? View.VISIBLE : View.GONE);
        if (BuildConfig.showServiceFee) {
            pallet_servicet.setText(StringUtils.formatMoney2(bd4) + "元");
        }

        //座舱位置
        cockpitFloor_txt.setText(mDataBean.getCockpitFloorStr());
        //舱盖板
        coverDevice_txt.setText(mDataBean.getCoverDeviceStr());
        //舱深
        float holdDepth = mDataBean.getHoldDepth();
        // A depth of zero or below shows "未知" instead of a number.
        holdDepth_txt.setText(holdDepth <= 0 ? "未知" : holdDepth + " 米");

        showSubsidy(mDataBean);


        // Shown here first; showShipInfo below hides it again when there is no consignor.
        order_ship_root.setVisibility(View.VISIBLE);
        // Every action view is hidden first so that views from an earlier status do not stay
        // visible after a refresh. No shown code later passes true to these.
        showCancel(false);
        showUnload(false);
        showUploadTon(false);
        showModifyTon(false);
        showPayMoney(false);
        showWitaUn(false);//卸货异常
        showEvaluate(false);
        showEvaluateRoot(false);

        // Defaults to the planned weight and money text; the status switch below upgrades both to
        // actual values for some statuses.
        showTonSection(false);
        showMoneySection(false);
        //运输船舶
        order_ship_text.setText((null != mDataBean.getTransporter() && !StringUtils.isEmpty(mDataBean.getTransporter().getName())) ? mDataBean.getTransporter().getName() : "待定");
        order_ship_name_text.setText("接单船舶");
        // Assigned orders show the assignment badge, and only status 31 changes the label to
        // "指派船舶".
        if (mDataBean.getAssigned() == 2) {//指派
            assignedView.setVisibility(View.VISIBLE);
            assignedView.setBackgroundResource(R.mipmap.app_icon_as_17);
            order_ship_name_text.setText(mDataBean.getStatus() == 31 ? "指派船舶" : "接单船舶");
        } else {
            assignedView.setVisibility(View.GONE);
        }

        //结算提示
        Integer settleMode = mDataBean.getSettleMode();//settleMode 1:差价结算;2:承包结算
        // The settlement hint is shown only when settleMode is 2. A null value, or any other
        // value, hides it.
        if (null != settleMode && 2 == settleMode) {
            settlement_root.setVisibility(View.VISIBLE);
            settlement_text.setText(settleMode == 2 ? "承包结算" :"差价结算");
        } else {
            settlement_root.setVisibility(View.GONE);
        }

        // Status 10 asks for the ship's history track; statuses 32 to 36 ask for its latest
        // position. Any other status sends no ship request, and pallet_unload_time keeps its
        // previous text.
        switch (mDataBean.getStatus()) {
            case 10:
                getShipxyGetShipHistorTrackResult(mDataBean);
                String unloadingTime10 = mDataBean.getUnloadingTime();//卸货时间
                pallet_unload_time.setText(StringUtils.isEmpty(unloadingTime10) ? "待定" : unloadingTime10);
                break;
            case 32:
                getShipxyGetShipLatestResult(mDataBean);
                String unloadingTime2 = mDataBean.getUnloadingTime();//卸货时间
                pallet_unload_time.setText(StringUtils.isEmpty(unloadingTime2) ? "待定" : unloadingTime2);
                break;
            case 33:
                getShipxyGetShipLatestResult(mDataBean);
                String unloadingTime23 = mDataBean.getUnloadingTime();//卸货时间
                pallet_unload_time.setText(StringUtils.isEmpty(unloadingTime23) ? "待定" : unloadingTime23);
                break;
            case 35:
            case 34:
            case 36:
                getShipxyGetShipLatestResult(mDataBean);
                String unloadingTime = mDataBean.getUnloadingTime();//卸货时间
                pallet_unload_time.setText(StringUtils.isEmpty(unloadingTime) ? "待定" : unloadingTime);
                break;
        }
        // Integer division groups the statuses by tens: 34 / 10 is 3, so the phone button is
        // shown, while 10 / 10 is 1, so it is hidden and cannot be clicked.
        if (mDataBean.getStatus() / 10 != 3) {
            order_phone.setVisibility(View.INVISIBLE);
            order_phone.setClickable(false);
        } else {
            order_phone.setVisibility(View.VISIBLE);
            order_phone.setClickable(true);
        }

        // These statuses show actual weight and actual freight instead of the planned values.
        switch (mDataBean.getStatus()) {
            case 10:
            case 34:
            case 35:
            case 36:
                showTonSection(true);//实际重量
                showMoneySection(true);//实际运费
                break;
        }

        // showShipInfo fills the consignor block, and showShipInfoCarr fills the carrier and its
        // ship block.
        showShipInfo();
        showShipInfoCarr();


        List<PromoteUserOrdersResult.DataBean.TimelinesBean> timelinesBeans = promoteUserOrdersResult.getData().getTimelines();

        // A new layout manager and adapter are created on every response, so a refresh replaces
        // the whole timeline list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        industrynews_list.setLayoutManager(layoutManager);
        OrdersInfoTimeLinesPromoteAdapter adapter = new OrdersInfoTimeLinesPromoteAdapter(mContext, timelinesBeans);
        industrynews_list.setAdapter(adapter);
        // Origin and target are drawn only once per status change. A later ship-track or
        // latest-position result clears the map and redraws it with the ship data.
        if (!isShowLocationIdentOngoing) {
            return;
        }
        isShowLocationIdentOngoing = false;
        List<LatLng> items = new ArrayList<>();
        items.add(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()));
        items.add(new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()));
        showLocationIdentOngoing(items);
    }

    /**
     * 补贴部分
     *
     * @param dataBean
     */
    private void showSubsidy(PromoteUserOrdersResult.DataBean dataBean) {
        // Shows the deposit and remaining payment rows, then builds the subsidy text and banner
        // once. The null check is on the parameter, but the amounts are read from mDataBean, which
        // the only caller passes in.
        if (null == dataBean) {
            return;
        }
        //支付定金
        double fdka = mDataBean.getFreightDepositAmount();
        // A deposit of exactly 0 hides the row. A negative amount keeps the row visible and shows
        // "未支付", the same text used for 0.
        if (fdka == 0) {
            pallet_yfk_root.setVisibility(View.GONE);
        } else {
            pallet_yfk_root.setVisibility(View.VISIBLE);
        }
        pallet_yfk.setText(fdka <= 0 ? "未支付" : StringUtils.formatMoney(fdka));

        //支付尾款
        double fka = mDataBean.getFreightRemainingAmount();
        if (fka == 0) {
            pallet_wk_root.setVisibility(View.GONE);
        } else {
            pallet_wk_root.setVisibility(View.VISIBLE);
        }
        pallet_wk.setText(fka <= 0 ? "未支付" : StringUtils.formatMoney(fka));

        // Once the banner is visible, later refreshes return here, so the subsidy text and banner
        // are built only from the first response that had subsidies.
        if (tbv_banner_ll.getVisibility() == View.VISIBLE) {
            return;
        }
        List<PromoteUserOrdersResult.DataBean.SubsidyItemsBean> subsidyItems = dataBean.getSubsidyItems();
        if (null != subsidyItems && subsidyItems.size() >= 1) {
            StringBuffer stringBuffer = new StringBuffer();
            List<String> titles = new ArrayList<>();
            // Each subsidy item gives one banner title, "本订单…帮扶计划,补贴" followed by the type and
            // amount, and one line of HTML with the client type in orange.
            for (int i = 0; i < subsidyItems.size(); i++) {
                PromoteUserOrdersResult.DataBean.SubsidyItemsBean bean = subsidyItems.get(i);
                String plan="本订单"+bean.getClientTypeStr()+"帮扶计划,补贴";
                String type = bean.getTypeStr();
                String amount = StringUtils.formatMoney2(bean.getSubsidyAmount()) + "元";
                titles.add(plan+type+amount);
                // "<br>" goes before every item except the first, so two items become two lines
                // with no trailing break.
                if (i != 0) {
                    stringBuffer.append("<br>");
                }
                stringBuffer.append("<font color='#FBA300' >" + bean.getClientTypeStr() + ":</font>");
                stringBuffer.append(type);
                stringBuffer.append("补贴");
                stringBuffer.append(amount);
            }
            pallet_bt_root.setVisibility(View.VISIBLE);
            AppUtils.setTextWithHtml(pallet_bt, stringBuffer.toString());

            tbv_banner_ll.setVisibility(View.VISIBLE);//提示
            // Icon shown in front of each banner title. The banner is given the titles, this icon,
            // text size 12 and a direction value of 3.
            Drawable mipmap = this.getDrawable(R.mipmap.order_notify);//提示图
            //设置数据资源（文本、图标、字号、方向）
            tbvBanner.setDatasWithDrawableIcon(titles, mipmap, 12, 3);

            //点击事件监听
            tbvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
                @Override
                public void onItemClick(String data, int position) {
                }
            });
        }
    }

    /**
     * Shows or hides the button; the slide-up animation plays only the first time it is shown
     * while this activity lives.
     */
    private void showWitaUn(boolean isShow) {
        order_confirm_ungoods.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowWitaUn) {
            isShowWitaUn = true;
            ViewAnimator.animate(order_confirm_ungoods)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * Set once the animation has played and never reset, so later shows appear without it.
     */
    private boolean isShowWitaUn = false;

    private void showEvaluateRoot(boolean isShow) {
        evaluate_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Controls both the unload banner and its button together. The first time they are shown, the
     * banner slides in from the left while fading in, and the button slides up.
     */
    private void showUnload(boolean isShow) {
        notify_unload_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        order_confirm_unload.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowUnload) {
            isShowUnload = true;
            ViewAnimator.animate(notify_unload_root)
                    .translationX(-1000, 0).alpha(0, 1)
                    .duration(700)
                    .start();
            ViewAnimator.animate(order_confirm_unload)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    private boolean isShowUnload = false;

    /**
     * Same show-once animation as showWitaUn, for the pay button.
     */
    private void showPayMoney(boolean isShow) {
        order_confirm_money.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowPayMnoey) {
            isShowPayMnoey = true;
            ViewAnimator.animate(order_confirm_money)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    private boolean isShowPayMnoey = false;

    /**
     * Same show-once animation as the other action buttons.
     */
    private void showCancel(boolean isShow) {
        order_cancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowCancel) {
            isShowCancel = true;
            ViewAnimator.animate(order_cancel)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    private boolean isShowCancel = false;

    /**
     * Controls the whole unpublished-order button row, which holds the cancel and pay buttons.
     */
    private void showUploadTon(boolean isShow) {
        order_unpub_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowTon) {
            isShowTon = true;
            ViewAnimator.animate(order_unpub_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    private boolean isShowTon = false;

    /**
     * Same show-once animation as the other action buttons, for the weight button.
     */
    private void showModifyTon(boolean isShow) {
        order_confirm_ton.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowModifyTon) {
            isShowModifyTon = true;
            ViewAnimator.animate(order_confirm_ton)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    private boolean isShowModifyTon = false;

    /**
     * Same show-once animation as the other action buttons, for the confirm-evaluate button.
     */
    private void showEvaluate(boolean isShow) {
        order_confirm_evaluate.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowEvaluate) {
            isShowEvaluate = true;
            ViewAnimator.animate(order_confirm_evaluate)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    private boolean isShowEvaluate = false;

    /**
     * 重量显示
     *
     * @param isRealTon true 实际重量，false 计划重量
     */
    private void showTonSection(boolean isRealTon) {
        // Freight mode 2 counts containers; null or any other value counts tons. The label and
        // unit text follow that choice.
        String typeName = (mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2) ? "柜数" : "吨位";
        String unitName = (mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2) ? "柜" : "吨";

        pallet_section_ton.setText(isRealTon ? "实际" + typeName : "计划" + typeName);
        // The actual amount is the formatted weight plus the unit. The planned text comes straight
        // from the server field.
        String s1234 = StringUtils.formatMoney2(mDataBean.getWeight()) + unitName;
        String cargoWeightName = mDataBean.getCargoWeightName();// 货物重量
        pallet_real_ton.setText(isRealTon ? s1234 : cargoWeightName);//实际重量/计划重量
        // Also renames the per-unit freight label, for example "每柜运费" in container mode.
        pallet_tonf_name.setText("每" + unitName + "运费");


    }

    /**
     * Actual mode shows the total freight. Planned mode shows one amount when min and max are
     * exactly equal, and otherwise "min~max元", for example 1000 and 1200 give the formatted 1000,
     * a tilde, the formatted 1200 and then 元.
     */
    private void showMoneySection(boolean isRealTon) {
        pallet_section_money.setText(isRealTon ? "实际运费" : "计划运费");
        String s1 = StringUtils.formatMoney(mDataBean.getFreightTotalAmount()) + "元";
        String s2 = (mDataBean.getPlanMinAmount() == mDataBean.getPlanMaxAmount())? StringUtils.formatMoney(mDataBean.getPlanMaxAmount()) + "元": StringUtils.formatMoney(mDataBean.getPlanMinAmount()) + "~" + StringUtils.formatMoney(mDataBean.getPlanMaxAmount()) + "元";
        order_money.setText(isRealTon ? s1 : s2);
    }

    /**
     * consignor:"货主对象"
     */
    private void showShipInfo() {
        // Hidden first, so a response with no consignor leaves the block hidden instead of showing
        // the previous order's person.
        if (null == mDataBean) {
            return;
        }
        order_ship_root.setVisibility(View.GONE);
        PromoteUserOrdersResult.DataBean.ConsignorBean info = mDataBean.getConsignor();
        if (null == info) {
            return;
        }
        order_ship_root.setVisibility(View.VISIBLE);
        // Loads the avatar cropped, using the default image both as the placeholder and when
        // loading fails.
        GlideUtils.loadImageCrop(mContext, info.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, order_image);
        order_preson_name.setText(info.getNickname());
        order_statu1.setText("" + info.getStarRating());
    }


    /**
     * carrier:"承运人对象"
     * transporter: 运输船舶对象
     */
    private void showShipInfoCarr() {
        // Hides the carrier block when there is no carrier. When the transporter is null the
        // carrier is still shown, but the ship fields keep whatever text they had before.
        if (null == mDataBean) {
            return;
        }
        order_user_root.setVisibility(View.GONE);
        PromoteUserOrdersResult.DataBean.CarrierBean info = mDataBean.getCarrier();
        if (null == info) {
            return;
        }
        order_user_root.setVisibility(View.VISIBLE);
        GlideUtils.loadImageCrop(mContext, info.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, order_user_image);
        order_user_preson_name.setText(info.getNickname());
        order_user_statu1.setText("" + info.getStarRating());
        PromoteUserOrdersResult.DataBean.TransporterBean transporterBean = mDataBean.getTransporter();
        if (null == transporterBean) {
            return;
        }
        shipinfo_name_cn.setText(transporterBean.getAlias());
        // MMSI is shown as given, and the ton, depth and draft values get a fixed unit appended.
        shipinfo_mmsi.setText("" + transporterBean.getMmsi());
        shipinfo_ton.setText(transporterBean.getDwct() + "吨");
        shipinfo_depth.setText(transporterBean.getHoldDepth() + "米");
        shipinfo_draft.setText(transporterBean.getFullDraft() + "米");
        //座舱位置
        shipinfo_position.setText(transporterBean.getCockpitFloorStr());
        //舱盖板
        shipinfo_cabin.setText(transporterBean.getCoverDeviceStr());
        //船舶类型
        shipinfo_type.setText(transporterBean.getShipTypeStr());

    }

    /**
     * Reads the order ID that the previous screen put under this class's name. A missing extra, a
     * null value or a wrong type throws during the cast or unboxing, and the catch sets the ID to
     * -1.
     */
    private void getIntentForSerializable() {
        try {
            mOrderID = (Long) AppUtils.getIntentForSerializable(mActivity, OrdersInfoPromoteActivity.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
            mOrderID = -1;
        }
    }

    /**
     * A successful unload response reloads the order, so the new status redraws the screen.
     */
    private void manageOrdersUnLoadingResult(OrdersUnLoadingResult ordersUnLoadingResult) {
        if (null == ordersUnLoadingResult) {
            return;
        }
        getPromoteUserOrdersResult();
    }

    private void getOrdersUnLoadingResult() {
        if (-1 == mOrderID) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }
    }

    /**
     * Requests fine and coarse location. Refusing, or being told to ask next time, both show the
     * same toast, and granting does nothing more here.
     */
    private void requestPermissionsAndLoadLocation() {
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
        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }


    /**
     * Stops the location client after the first successful fix that has a non-empty city name.
     * Failed fixes, and fixes with no city, keep it running at the set interval.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                String cityCode = aMapLocation.getCity();
                if (null != cityCode && !StringUtils.isEmpty(cityCode)) {
                    mlocationClient.stopLocation();
                }
            }
        }

    }

    /**
     * Creates the location client with this activity as its listener, in battery-saving mode with
     * a 2000 ms interval, and starts it; onLocationChanged stops it again.
     */
    private void loadLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为低功耗定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();

    }


    /**
     * Sets up the WebView with JavaScript, DOM storage, zoom and wide viewport, sends JS alerts to
     * a native dialog, exposes AndroidtoJs as "test", keeps link navigation inside the view, then
     * loads a page.
     */
    private void loadMap() {
        WebSettings webSettings = map.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //设置JS能否弹出窗口
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Only onJsAlert is overridden, so confirm and prompt keep the WebView's default handling.
        map.setWebChromeClient(new WebChromeClient() { //处理 alert , confirm , prompt , 但由于主要是用于 alert 提示信息，故只处理 alert 就行
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("Alert");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The page's script stays blocked until result.confirm is called, which is
                        // why the dialog can only be closed through this button.
                        result.confirm();
                    }
                });
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }
        });

        // Every public method of AndroidtoJs marked @JavascriptInterface becomes callable from
        // page script as test.<method>.
        map.addJavascriptInterface(new AndroidtoJs(), "test");  //AndroidtoJS类对象映射到js的test对象

        map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this same WebView and returns true so that no outside
                // browser is opened.
                view.loadUrl(url);  //在当前WebView中继续加载
                return true;
            }
        });
        // A background colour of 0 is fully transparent, so the layout behind shows through until
        // the page paints.
        map.setBackgroundColor(0); //设置背景颜色 透明
        map.loadUrl("https://www.baidu.com");
    }

    /**
     * Turns the track points into map coordinates in order and draws them with showLocationIdent.
     * An empty or missing list leaves the map as it was.
     */
    private void manageShipxyGetShipHistorTrackResult(ShipxyGetShipHistorTrackResult shipxyGetShipHistorTrackResult) {
        if (null == shipxyGetShipHistorTrackResult) {
            return;
        }
        List<ShipxyGetShipHistorTrackResult.DataBean> mData = shipxyGetShipHistorTrackResult.getData();
        if (null == mData || 0 == mData.size()) {
            d(" null == mData || 0 == mData.size() ");
            return;
        }
        List<LatLng> items = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            ShipxyGetShipHistorTrackResult.DataBean bean = mData.get(i);
            items.add(new LatLng(bean.getLat(), bean.getLon()));
        }
        //只有两个点，不形成线
        if (items.size() == 2 || items.size() == 1) {
            // With only 1 or 2 track points, the order's origin is put in front and its target at
            // the end. For example, 2 points become 4: origin, p1, p2, target. Three or more
            // points are drawn as they are.
            items.add(0, new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()));
            items.add(new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()));
        }
        showLocationIdent(items);
    }

    /**
     * 查询船舶历史航迹
     *
     * @param dataBean
     */
    private void getShipxyGetShipHistorTrackResult(PromoteUserOrdersResult.DataBean dataBean) {
        // Asks for the track of the ship with this MMSI between the order's create time and end
        // time. Nothing is sent when the order or its transporter is null.
        if (null == dataBean) {
            return;
        }
        PromoteUserOrdersResult.DataBean.TransporterBean transporter = dataBean.getTransporter();
        if (null == transporter) {
            return;
        }
        String mmsi = transporter.getMmsi();
        mShipServicesViewModel.getShipxyGetShipHistorTrackResult(mmsi, dataBean.getCreateTime(), dataBean.getEndTime());
    }

    /**
     * Uses only the first position in the response and draws origin, target and the ship's current
     * point with showLocationIdentOngoing2.
     */
    private void manageShipxyGetShipLatestResult(ShipxyGetShipLatestResult shipxyGetShipLatestResult) {
        if (null == shipxyGetShipLatestResult) {
            return;
        }
        List<ShipxyGetShipLatestResult.DataBean> mData = shipxyGetShipLatestResult.getData();
        if (null == mData || 0 == mData.size()) {
            return;
        }
        ShipxyGetShipLatestResult.DataBean bean = mData.get(0);
        if (null == bean) {
            return;
        }

        // The rotation is 360 minus hdg divided by 100. For an hdg of 9000 that is 360 - 90.0, so
        // the flag is rotated 270 degrees.
        showLocationIdentOngoing2(
                new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()),
                new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()),
                new LatLng(bean.getLat(), bean.getLon()), 360.0 - (bean.getHdg() / 100.0)
                                  );
    }

    /**
     * 查询实时 船舶数据
     *
     * @param dataBean
     */
    private void getShipxyGetShipLatestResult(PromoteUserOrdersResult.DataBean dataBean) {
        // Sends a latest-position request only when there is a transporter with a non-empty MMSI
        // and the status has changed since the last response. The flag is cleared before sending,
        // so refreshes with the same status reuse the map already drawn.
        if (null == dataBean || null == dataBean.getTransporter()) {
            return;
        }
        String mmsi = dataBean.getTransporter().getMmsi();
        if (StringUtils.isEmpty(mmsi)) {
            d("mmsi 为空");
            return;
        }
        if (!isManageShipxyGetShipLatestResult){
            return;
        }
        isManageShipxyGetShipLatestResult = false;
        mShipServicesViewModel.getShipxyGetShipLatestResult(mmsi);
    }

    //映射为JS中的test对象，供网页调用hello方法
    public class AndroidtoJs {
        /**
         * Without this annotation the method would not be visible to page script on current
         * Android versions.
         */
        @JavascriptInterface
        public void hello(String msg) {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }

}
