/*
 * Shows one transport order to the carrier and drives the actions its current status allows. The
 * order id read from the intent is sent with every request, and the observers registered in
 * initData pass each ViewModel response to a matching manage method. manageOrdersInfoResult runs
 * on every details response: it rewrites all text, switches the status panels, and decides whether
 * to redraw the map or ask for the ship's latest position or historic track. Details and the
 * timeline are fetched again on pull-to-refresh and by a timer that lives between onResume and
 * onStop. Two further flows handle the wharf appointment (detail, loading passage, arrival) and
 * the unloading video (record, compress under a size limit, preview, upload), after which details
 * are fetched again.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.bribevan.smartlogistics.carrier.adapter.OrdersInfoTimeLinesAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.CnorOrderIdTimelinesResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipHistorTrackResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipLatestResult;
import com.bribevan.smartlogistics.carrier.bean.SubsidiesResult;
import com.bribevan.smartlogistics.carrier.bean.WharfDetailResult;
import com.bribevan.smartlogistics.carrier.bean.WharfPassageResult;
import com.bribevan.smartlogistics.carrier.bean.wharfArriveResult;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.interfaces.UniversalInterface;
import com.bribevan.smartlogistics.carrier.ui.view.MapContainer;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBarStyleShare;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.DisposableUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideEngine;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.ImgUtils;
import com.bribevan.smartlogistics.carrier.utils.MyDialogFragment;
import com.bribevan.smartlogistics.carrier.utils.ScreenUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.TimeUtil;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.DashboardViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipServicesViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.WharfBerthViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.utils.DateFormatUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tbruyelle.rxpermissions2.Permission;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the AMap location listener. onLocationChanged stops the location client once a
 * successful fix that names a city arrives.
 */
public class OrdersInfoActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_image3)
    ImageView order_image3;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;
    @BindView(R.id.order_preson_name3)
    TextView order_preson_name3;
    @BindView(R.id.order_statu1)
    TextView order_statu1;
    @BindView(R.id.order_statu13)
    TextView order_statu13;
    @BindView(R.id.order_deal_num)
    TextView order_deal_num;
    @BindView(R.id.order_ship_text)
    TextView order_ship_text;
    @BindView(R.id.order_ship_root)
    RelativeLayout order_ship_root;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_statu)
    TextView order_statu;
    @BindView(R.id.order_statu3)
    TextView order_statu3;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_start3)
    TextView order_start3;
    @BindView(R.id.order_end)
    TextView order_end;
    @BindView(R.id.order_end3)
    TextView order_end3;
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_goods3)
    TextView order_goods3;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_time3)
    TextView order_time3;
    @BindView(R.id.order_day)
    TextView order_day;
    @BindView(R.id.order_day3)
    TextView order_day3;
    @BindView(R.id.order_people_num)
    TextView order_people_num;
    @BindView(R.id.order_people_num3)
    TextView order_people_num3;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_money3)
    TextView order_money3;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.order_tips3)
    TextView order_tips3;
    @BindView(R.id.order_list_time)
    TextView order_list_time;
    @BindView(R.id.order_list_day)
    TextView order_list_day;
    @BindView(R.id.order_list_img)
    ImageView order_list_img;
    /**
     * Holds the URL of the cargo category icon last handed to Glide. The periodic details refresh
     * reloads order_list_img only when the URL differs from this value or no icon has been loaded
     * yet, so an unchanged icon is not fetched on every tick.
     */
    String order_list_img_path;
    @BindView(R.id.next_time_info)
    TextView next_time_info;
    @BindView(R.id.order_money_freight)
    TextView order_money_freight;
    @BindView(R.id.order_info)
    ImageView order_info;
    @BindView(R.id.order_phone)
    ImageView order_phone;
    @BindView(R.id.order_confirm_ton_root)
    LinearLayout order_confirm_ton_root;
    @BindView(R.id.order_wharf_root)
    LinearLayout order_wharf_root;
    @BindView(R.id.content_margin_top2)
    LinearLayout content_margin_top2;
    @BindView(R.id.order_cancel_root)
    LinearLayout order_cancel_root;
    @BindView(R.id.order_confirm_unload_root)
    LinearLayout order_confirm_unload_root;
    @BindView(R.id.order_confirm_evaluate_root)
    LinearLayout order_confirm_evaluate_root;
    @BindView(R.id.evaluate_root)
    LinearLayout evaluate_root;
    @BindView(R.id.order_confirm_money_root)
    LinearLayout order_confirm_money_root;
    @BindView(R.id.order_confirm_ungoods_root)
    LinearLayout order_confirm_ungoods_root;
    @BindView(R.id.order_unpub_root)
    LinearLayout order_unpub_root;
    @BindView(R.id.confirm_type)
    TextView confirm_type;
    @BindView(R.id.confirm_type3)
    TextView confirm_type3;
    @BindView(R.id.order_over_flag)
    ImageView order_over_flag;
    @BindView(R.id.pallet_gift_name)
    TextView pallet_gift_name;
    @BindView(R.id.pallet_gift)
    LinearLayout pallet_gift;
    @BindView(R.id.pallet_mo_icon)
    TextView pallet_mo_icon;
    @BindView(R.id.pallet_real_ton)
    TextView pallet_real_ton;
    @BindView(R.id.pallet_real_ton3)
    TextView pallet_real_ton3;
    @BindView(R.id.pallet_jh_ton)
    TextView pallet_jh_ton;
    @BindView(R.id.pallet_jh_text)
    TextView pallet_jh_text;
    @BindView(R.id.pallet_jh_ll)
    LinearLayout pallet_jh_ll;
    @BindView(R.id.pallet_order_time)
    TextView pallet_order_time;
    @BindView(R.id.pallet_order_time3)
    TextView pallet_order_time3;
    @BindView(R.id.pallet_mo_ton)
    TextView pallet_mo_ton;
    @BindView(R.id.pallet_mo_ll)
    LinearLayout pallet_mo_ll;
    @BindView(R.id.pallet_section_ton)
    TextView pallet_section_ton;
    @BindView(R.id.pallet_section_ton3)
    TextView pallet_section_ton3;
    @BindView(R.id.settlement_root)
    LinearLayout settlement_root;
    @BindView(R.id.settlement_text)
    TextView settlement_text;
    @BindView(R.id.pallet_section_money)
    TextView pallet_section_money;
    @BindView(R.id.pallet_section_money3)
    TextView pallet_section_money3;
    @BindView(R.id.pallet_fwf)
    TextView pallet_fwf;
    @BindView(R.id.pallet_fwf_root)
    LinearLayout pallet_fwf_root;
    @BindView(R.id.pallet_yfk)
    TextView pallet_yfk;
    @BindView(R.id.pallet_yfk_root)
    LinearLayout pallet_yfk_root;
    @BindView(R.id.pallet_wk)
    TextView pallet_wk;
    @BindView(R.id.pallet_wk_root)
    LinearLayout pallet_wk_root;
    @BindView(R.id.pallet_unload_time)
    TextView pallet_unload_time;
    @BindView(R.id.pallet_bt)
    TextView pallet_bt;
    @BindView(R.id.pallet_bt_root)
    LinearLayout pallet_bt_root;
    @BindView(R.id.order_money_freight_root)
    LinearLayout order_money_freight_root;
    @BindView(R.id.pallet_service_root)
    LinearLayout pallet_service_root;
    @BindView(R.id.pallet_service)
    TextView pallet_service;

    @BindView(R.id.map_container)
    MapContainer map_container;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.cockpitFloor_txt)
    TextView cockpitFloor_txt;
    @BindView(R.id.coverDevice_txt)
    TextView coverDevice_txt;
    @BindView(R.id.holdDepth_txt)
    TextView holdDepth_txt;
    @BindView(R.id.assignedView)
    ImageView assignedView;
    @BindView(R.id.tbv_banner)
    TextBannerView tbvBanner;
    @BindView(R.id.tbv_banner_ll)
    LinearLayout tbv_banner_ll;
    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;
    @BindView(R.id.subsidy_list)
    RecyclerView subsidy_list;
    @BindView(R.id.order_wharf_arrive_msg)
    TextView order_wharf_arrive_msg;
    @BindView(R.id.order_wharf_goto)
    Button order_wharf_goto;
    @BindView(R.id.order_wharf_arrive)
    Button order_wharf_arrive;
    @BindView(R.id.order_wharf_arrive_root)
    RelativeLayout order_wharf_arrive_root;
    @BindView(R.id.share_root)
    LinearLayout share_root;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.navigationBar)
    SJNavigationBarStyleShare navigationBar;

    /* 提示信息 */
    private PopupWindow dialog;
    private PopupWindow windowSubsidyGift;

    /**
     * Holds the compressed photo that photographImage produced, just before it is sent through
     * getOrdersUnLoadingResult as the unloading upload.
     */
    File pathFile;
    private MyDialogFragment myDialogFragment;
    /**
     * Holds the video file waiting in the preview dialog. uploadingVideo sets it. It is cleared
     * when a new recording starts and when the dialog closes. The dialog's buttons refuse to act
     * while it is null.
     */
    private File newFilePath;
    private OrdersViewModel mOrdersViewModel;
    private ShipServicesViewModel mShipServicesViewModel;
    private NewsMessageViewModel mNewsMessageViewModel;
    private WharfBerthViewModel mWharfBerthViewModel;
    private DashboardViewModel dashboardViewModel;
    /**
     * 订单id
     */
    private long mOrderID = -1;
    /**
     * Each of these once-flags records that its action panel has already slid in. The show* panel
     * methods play the slide-up animation only the first time the panel turns visible. Nothing
     * resets the flags, so later refreshes just toggle visibility without replaying the animation.
     */
    private boolean isShowCancel;
    private boolean isShowUnload;
    private boolean isShowTon;
    private boolean isShowOrderWharf;
    private boolean isShowEvaluate;
    private boolean isShowPayMnoey;
    private boolean isShowWitaUn;
    private boolean isShowModifyTon;
    private boolean isShowSubsidyGift;
    /**
     * Set when the user closes the subsidy banner. showSubsidy then returns before touching the
     * banner, so it stays hidden for the rest of the activity's life.
     */
    private boolean isBannerClosed;
    /**
     * The latest order details from a successful response. It is null until the first one arrives,
     * which is why the click handlers, dialogs and jump helpers check it before using it.
     */
    private OrdersInfoResult.DataBean mDataBean;
    /**
     * 倒计时
     */
    private DisposableUtils mDisposableUtils;
    /**
     * 高德
     */
    private MapView mMapView;
    AMap aMap;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Millisecond timestamps used only in the compression log lines. start is taken when the first
     * pass begins. end is taken after each pass, so the second pass logs the total time of both
     * passes. Dividing by 1000 gives whole seconds: 7400 ms logs as 7.
     */
    long start = 0;
    long end = 0;

    /**
     * 状态
     */
    private int _oldStatu = -1;
    /**
     * True when the map should be redrawn with origin and target. manageOrdersInfoResult sets it
     * only when the status differs from the previous response and clears it after drawing.
     * isManageShipxyGetShipLatestResult copies it, so the ship's latest position is requested at
     * most once per status change.
     */
    private boolean isShowLocationIdentOngoing = true;
    private boolean isManageShipxyGetShipLatestResult = true;

    /**
     * One flag for each wharf dialog: booked, berth changed and berth cancelled. Each dialog shows
     * at most once while this activity lives, even though the wharf detail is fetched again on
     * every refresh while the order stays in status 32.
     */
    private boolean isshowWharfDialog = true;
    private boolean isshowWharfDialog2 = true;
    private boolean isshowWharfDialog3 = true;
    /**
     * These observers are built on first use and then kept. Repeated wharf requests reuse the same
     * instance instead of creating a new anonymous observer each time.
     */
    private Observer<WharfPassageResult> observerWharfPassageResult;
    private Observer<wharfArriveResult> observerwharfArriveResult;
    private Observer<WharfDetailResult> observerWharfDetailResult;
    private WharfDetailResult.DataBean mWharfDetailResultBean;

    /**
     * 地图图标
     */
    MyLocationStyle myLocationStyle;
    private boolean showAppointmentUI;

    /**
     * Every listed view id routes here. Taps that AppUtils.isFastClick reports as too quick are
     * dropped first; the id then picks the action. Ids that share a case open the same thing: the
     * three cancel buttons open the same confirmation, and the avatar and info icon open the same
     * page. order_confirm_ton and order_unpub_pay both open UploadWeightListActivity with the
     * order id; order_unpub_pay also passes false and this class's name.
     */
    @OnClick({R.id.order_unpub_pay, R.id.order_info, R.id.order_image, R.id.order_phone, R.id.order_cancel, R.id.order_wharf_cancel, R.id.order_unpub_cancel
            , R.id.order_confirm_unload, R.id.order_confirm_evaluate, R.id.evaluate_root
            , R.id.order_id, R.id.order_wharf_goto, R.id.order_confirm_ton, R.id.tbv_banner_close
            , R.id.order_wharf_arrive, R.id.order_wharf_arrive_close})
    public void onClick(View v) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.order_info:
            case R.id.order_image:
                jumpActivity(ShipInformationActivity.class);
                break;
            case R.id.order_phone:
                showPopwindowForPhone();
                break;
            case R.id.order_cancel:
            case R.id.order_wharf_cancel:
            case R.id.order_unpub_cancel:
                showCancelOrderUI();
                break;
            case R.id.order_confirm_unload:
                showConfirmUnloadUI();
                break;
            case R.id.order_confirm_evaluate:
                showEvaluate();
                break;
            case R.id.evaluate_root:
                showEvaluateInfo();
                break;
            case R.id.order_id:
                AppUtils.copyTextViewContent(mActivity, order_id);
                break;
            case R.id.order_confirm_ton:
                AppUtils.jumpActivity(mActivity, UploadWeightListActivity.class, mOrderID);
                break;
            case R.id.order_unpub_pay:
                AppUtils.jumpActivity(mActivity, UploadWeightListActivity.class, mOrderID, false,
                        OrdersInfoActivity.class.getName());
                break;
            case R.id.order_wharf_goto:
                getWharfPassageResult();
                break;
            case R.id.order_wharf_arrive:
                getwharfArriveResult();
                break;
            case R.id.tbv_banner_close:
                isBannerClosed = true;
                tbv_banner_ll.setVisibility(View.GONE);
                break;
            case R.id.order_wharf_arrive_close:
                order_wharf_arrive_root.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the evaluation screen with two ids in a Bundle keyed by class names: the order id
     * under EvaluateBoatmanActivity's name and the consignor id under this class's name. Nothing
     * happens until details with a consignor have loaded.
     */
    private void showEvaluate() {
        if (null == mDataBean) {
            return;
        }
        OrdersInfoResult.DataBean.ConsignorBean bean = mDataBean.getConsignor();
        if (null == bean) {
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putLong(EvaluateBoatmanActivity.class.getName(), mDataBean.getId());
        mBundle.putLong(OrdersInfoActivity.class.getName(), bean.getId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, mBundle);
    }

    /**
     * Uses the same bundle layout as showEvaluate, but opens EvaluateBoatmanInfoActivity. It is
     * reached from evaluate_root, which manageOrdersInfoResult shows for status 10 once
     * crirCommented is 1.
     */
    private void showEvaluateInfo() {
        if (null == mDataBean) {
            return;
        }
        OrdersInfoResult.DataBean.ConsignorBean bean = mDataBean.getConsignor();
        if (null == bean) {
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putLong(EvaluateBoatmanInfoActivity.class.getName(), mDataBean.getId());
        mBundle.putLong(OrdersInfoActivity.class.getName(), bean.getId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanInfoActivity.class, mBundle);
    }

    /**
     * Asks whether to upload an unloading video; confirming starts showRecordVideo. Both buttons
     * clear the dialog field, so the field only ever refers to a popup that is still open.
     */
    private void showConfirmUnloadUI() {
        dialog = AppUtils.showPopwindowTips(mActivity, mInflater,
                "", "是否上传卸货视频，确认已卸货？"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRecordVideo();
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
     * 拍照
     *
     * @param potion
     */
    private void photographImage(int potion) {
        // Takes one photo, compresses it with ImgUtils.lubanImage and uploads the compressed file
        // through getOrdersUnLoadingResult. The first entry of the result list is read directly,
        // so a non-empty result is assumed. Compression errors are only printed and logged.
        // Cancelling the camera shows a toast.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LocalMedia media = result.get(0);
                        ImgUtils.lubanImage(mActivity, ImgUtils.getPathWithUri(Uri.parse(media.getPath())), new UniversalInterface.OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                pathFile = file;
                                getOrdersUnLoadingResult(pathFile);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                d(e.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showCenterAlertDef("取消拍照");
                    }
                });
    }

    /**
     * 录像
     */
    private void showRecordVideo() {
        // The pending file is cleared first, so a cancelled or rejected recording leaves nothing
        // for the preview dialog to upload.
        newFilePath = null;
        // The camera records clips of at least 5 and at most 10 seconds.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofVideo())
                .recordVideoSecond(10)
                .recordVideoMinSecond(5)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // getPath turns the picker's path string into a file-system path. A null
                        // answer ends the flow with a toast, because the File and the duration
                        // check below both need a real path.
                        LocalMedia media = result.get(0);
                        String videoPath = getPath(mActivity, Uri.parse(media.getPath()));
                        if (null == videoPath) {
                            ToastUtils.showCenterAlertDef("视频地址异常");
                            return;
                        }
                        File file = new File(videoPath);
                        // Measured length is checked again in milliseconds, and clips under 5000
                        // ms are refused even though the camera was given a 5-second minimum: a
                        // 4800 ms clip is rejected and a 5000 ms clip passes.
                        if (AppUtils.getVideoDuration(file.getAbsolutePath()) < 5000) {
                            ToastUtils.showCenterAlertDef("视频时长不少于5秒，请重试！");
                            return;
                        }
                        d("原文件大小 ：" + file.length());
                        // Files of at most 3,000,000 bytes go straight to the preview. A larger
                        // file is compressed into a gx- copy in the same folder. If that copy is
                        // still over the limit, it is compressed again into a gxs- copy, which is
                        // uploaded whatever its size. Example: a 9,000,000-byte clip becomes a
                        // 4,000,000-byte gx- copy, then a gxs- copy that is previewed.
                        if (file.length() <= 3000000L) {
                            uploadingVideo(file);
                        } else {

                            File file01 = new File(file.getParent() + "/gx-" + file.getName());
                            File file02 = new File(file.getParent() + "/gxs-" + file.getName());

                            d("dev:" + media.toString()
                                    + "\n\n" + media.getPath()
                                    + "\n\n" + media.getAndroidQToPath()
                                    + "\n\n" + media.getFileName()
                                    + "\n\n" + getPath(mActivity, Uri.parse(media.getPath()))
                                    + "\n\n" + file.getParent()
                                    + "\n\n" + "/dev-" + file.getName()
                            );

                            // The loading indicator appears when the first pass starts. It is
                            // closed by uploadingVideo after a successful pass, or by either
                            // onFail handler together with a retry toast.
                            VideoCompress.compressVideoLow(file.getAbsolutePath(), file01.getAbsolutePath(), new VideoCompress.CompressListener() {
                                @Override
                                public void onStart() {
                                    AppUtils.showLoading(mActivity);
                                    start = System.currentTimeMillis();
                                    d("dev-第一次压缩开始");
                                }

                                @Override
                                public void onSuccess() {
                                    end = System.currentTimeMillis();
                                    d("---dev-第一次压缩结束，用时：" + ((end - start) / 1000L) + " ， 长度：" + file01.length() + ",file:" + file02);
                                    // When the first pass already fits under 3,000,000 bytes, the
                                    // gx- copy becomes the upload file and only the original is
                                    // deleted. Otherwise the gx- copy is compressed a second time.
                                    if (file01.length() <= 3000000L) {
                                        uploadingVideo(file01);
                                        // 删除原文件
                                        if (null != file && file.exists()) {
                                            d("删除原文件：" + file.getAbsolutePath());
                                            file.delete();
                                        }
                                    } else {
                                        // 第二次压缩
                                        VideoCompress.compressVideoLow(file01.getAbsolutePath(), file02.getAbsolutePath(), new VideoCompress.CompressListener() {
                                            @Override
                                            public void onStart() {
                                                d("dev-第二次压缩开始");
                                            }

                                            @Override
                                            public void onSuccess() {
                                                end = System.currentTimeMillis();
                                                d("---dev-第二次压缩结束，用时：" + ((end - start) / 1000L) + " ， 长度：" + file02.length() + ",file:" + file02);
                                                // After the second pass the gxs- copy is previewed
                                                // for upload, and both the original and the gx- copy
                                                // are deleted, leaving only the final copy on disk.
                                                uploadingVideo(file02);
                                                // 删除原文件
                                                if (null != file && file.exists()) {
                                                    d("删除原文件：" + file.getAbsolutePath());
                                                    file.delete();
                                                }
                                                // 删除压1文件件
                                                if (null != file01 && file01.exists()) {
                                                    d("删除压1文件：" + file01.getAbsolutePath());
                                                    file01.delete();
                                                }
                                            }

                                            @Override
                                            public void onFail() {
                                                AppUtils.closeLoading();
                                                ToastUtils.showCenterAlertDef("视频压缩异常，请重试");
                                            }

                                            @Override
                                            public void onProgress(float percent) {

                                            }
                                        });

                                    }
                                }

                                @Override
                                public void onFail() {
                                    AppUtils.closeLoading();
                                    ToastUtils.showCenterAlertDef("视频压缩异常，请重试");
                                }

                                @Override
                                public void onProgress(float percent) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showCenterAlertDef("取消");
                    }
                });

    }

    /**
     * 开启视频上传
     *
     * @param file 文件对象
     */
    private void uploadingVideo(File file) {
        // Stores the chosen file for the preview dialog. The dialog is then shown and the loading
        // indicator closed inside runOnUiThread, so this works the same whether it is called from
        // the picker result or from a compression callback, whatever thread that callback runs on.
        newFilePath = file;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 开启视频上传
                showUploadingVideoDialog();
                AppUtils.closeLoading();
            }
        });
    }

    /**
     * get file path by uri
     */
    public static String getPath(Context context, Uri uri) {
        // Maps a media Uri to a file path by its scheme. A content Uri queries the _data column
        // and returns the value in the first row. A file Uri returns its path. Any other Uri whose
        // path contains /storage/emulated is taken as a direct path. Everything else returns null:
        // an empty path, an empty cursor, or a query that throws (a null cursor fails at
        // getColumnIndexOrThrow and is caught). The cursor is closed in finally on every path.
        GXLogUtils.getInstance().d("---uri.getPath();:" + uri.getPath() + " , uri.getScheme():" + uri.getScheme());

        if (null == uri) {
            return null;
        }
        if (StringUtils.isEmpty(uri.getPath())) {
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != cursor) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        } else if (uri.getPath().contains("/storage/emulated")) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * On confirm, opens CancelOrderActivity with an AppObj that carries the order id and the
     * "order" marker. The id is passed as it stands, including -1 when the intent held no valid
     * id.
     */
    private void showCancelOrderUI() {
        dialog = AppUtils.showPopwindowTips(mActivity, mInflater,
                "", "是否确定取消订单？"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /* 跳转页面 */
                        AppObj obj = new AppObj();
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
     * 显示打电话界面
     */
    private void showPopwindowForPhone() {
        // Needs loaded details, a consignor and a non-empty mobile number. Without any one of them
        // the tap does nothing.
        if (null == mDataBean)
            return;
        OrdersInfoResult.DataBean.ConsignorBean bean = mDataBean.getConsignor();
        if (null == bean)
            return;

        String mobile = bean.getMobile();
        if (StringUtils.isEmpty(mobile))
            return;
        AppUtils.showPopwindowForPhone(mActivity, mInflater, StringUtils.isEmpty(mobile) ? "19900000000" : mobile);
    }

    /**
     * Tells the carrier which berth the consignor booked and the loading date and time window,
     * with the berth name and the time span highlighted in blue. The go button calls
     * getWharfPassageResult, the same as tapping order_wharf_goto. The cancel listener is empty.
     */
    private void showWharfDialog(String name, String date, String date2) {
        if (null == mDataBean)
            return;
        AppUtils.showPopwindowTipsHtml(mActivity, null, "货主已预约了码头，请将船舶移至 <br><font color='#0046D2' > " + name + "</font><br>装货时间："
                + date + "  <br><font color='#0046D2' > (" + date2 + ")</font>", "前往码头", "取消"
                , new BaseClickLimit.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        getWharfPassageResult();
                    }
                }, new BaseClickLimit.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                    }
                }, 3);
    }

    /**
     * Notice that the berth and loading passage have changed. Both listeners are empty, so the
     * buttons do nothing beyond what showPopwindowTipsHtml does itself.
     */
    private void showWharfDialog2(String name, String tt) {
        if (null == mDataBean)
            return;
        AppUtils.showPopwindowTipsHtml(mActivity, null, "您的停靠泊位已变更至 <font color='#0046D2' > " + name + "</font><br>装货通道：<font color='#0046D2' > " + tt + "</font>", "前往码头", "取消"
                , new BaseClickLimit.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                    }
                }, new BaseClickLimit.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                    }
                }, 3);
    }

    /**
     * Notice that the destination berth was cancelled. It has a single acknowledge button whose
     * listener is empty.
     */
    private void showWharfDialog3() {
        if (null == mDataBean)
            return;
        AppUtils.showPopwindowTipsHtml(mActivity, null, "目的地泊位已取消，请联系货主获取新的泊位信息！", null, "<font color='#0046D2' >知道了</font>"
                , null, new BaseClickLimit.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                    }
                }, 3);
    }

    /**
     * Opens cls with the consignor's id; the avatar and info icon use it to open the ship
     * information page. It logs and returns when details have not loaded, and returns quietly when
     * there is no consignor.
     */
    private void jumpActivity(Class<?> cls) {
        if (null == mDataBean) {
            GXLogUtils.getInstance().d(" , null == mDataBean");
            return;
        }
        OrdersInfoResult.DataBean.ConsignorBean bean = mDataBean.getConsignor();
        if (null == bean)
            return;
        AppUtils.jumpActivity(mActivity, cls, bean.getId());
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        // The window is dimmed while the layout is inflated. initView removes the dim half a
        // second later.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }

    @Override
    public void initView() {
        // The ViewModels come from ViewModelProviders scoped to this activity. They hold the
        // LiveData that initData observes and that the wharf requests return.
        mWharfBerthViewModel = ViewModelProviders.of(this).get(WharfBerthViewModel.class);
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mShipServicesViewModel = ViewModelProviders.of(this).get(ShipServicesViewModel.class);

        map_container.setScrollView(scrollView);

        initRefreshLayout();
        // After 500 ms this sets the refresh header and its colours, then removes the dim from
        // getContentView. The window attributes are changed to alpha 1, and the change takes
        // effect only when setAttributes applies them.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);//全局设置主题颜色

                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
            }
        }, 500);

        topMargin(statusHeight, content_margin_top2);
        intNavBar();
        // The service-fee row follows the build flag here. showTonSection and showMoneySection set
        // it again on later refreshes.
        pallet_service_root.setVisibility(BuildConfig.showServiceFee ? View.VISIBLE : View.GONE);
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is used; load-more is switched off and its listener is empty.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);// 是否启用下拉刷新功能
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting _oldStatu to -1 makes the next details response count as a status
                // change, so the map is redrawn and the ship's latest position is requested again.
                // The indicator is finished after a fixed 2-second delay with an 800 ms animation,
                // whether or not the requests have returned.
                _oldStatu = -1;
                getOrdersInfoResult();
                getCnorOrderIdTimelinesResult();
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh(800, true);// 传入false表示刷新失败
                    }
                }, 2000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById can find the map only after super.onCreate has set the content view. The
        // AMap MapView must receive onCreate with the saved state before getMap is used; the other
        // lifecycle methods forward to it as well.
        mMapView = findViewById(R.id.mapView);
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        aMap = mMapView.getMap();
        // 自定义系统定位样式
        myLocationStyle = new MyLocationStyle();
    }

    /**
     * 显示历史轨迹
     *
     * @param list 数据
     */
    private void showLocationIdent(List<LatLng> list) {
        // Draws a recorded track. The map is cleared, the start marker goes on the first point and
        // the end marker on the last, and the camera fits those two points with 40 px padding. All
        // points are then joined by a 5 px dotted black line. The list must hold at least one
        // point; manageShipxyGetShipHistorTrackResult always passes three or more.
        aMap.clear();
        /* 将位置移至 */
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(list.get(0), 15, 0, 30));

        // The first camera move centres on the first point at zoom 15, tilt 0 and bearing 30. The
        // bounds move right after it then sets the final framing.
        aMap.moveCamera(update);
        drawMarkers(list.get(0), R.mipmap.orders_20_5);
        drawMarkers(list.get(list.size() - 1), R.mipmap.orders_20_6);

        /* 缩放到指定区域 */
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(list.get(0));
        builder.include(list.get(list.size() - 1));
        LatLngBounds bounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));

        aMap.addPolyline(new PolylineOptions()
                .setDottedLine(true)
                .addAll(list)
                .width(5)
                .color(Color.argb(255, 1, 1, 1)));
    }

    /**
     * 显示距离
     *
     * @param list 数据
     */
    private void showLocationIdentOngoing(List<LatLng> list) {
        // Works like showLocationIdent but draws only the two endpoint markers, with no line.
        aMap.clear();
        /* 将位置移至 */
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(list.get(0), 15, 0, 30));

        aMap.moveCamera(update);
        drawMarkers(list.get(0), R.mipmap.orders_20_5);
        drawMarkers(list.get(list.size() - 1), R.mipmap.orders_20_6);

    /* 缩放到指定区域 */
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(list.get(0));
        builder.include(list.get(list.size() - 1));
        LatLngBounds bounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));
    }

    /**
     * 显示距离
     */
    private void showLocationIdentOngoing2(LatLng start, LatLng end, LatLng center, double rotateAngle) {
        // Draws origin and target markers and, when center is given, the ship flag rotated by
        // rotateAngle; the camera then fits every drawn point with 40 px padding. aMap.clear
        // removes the earlier drawing first, so each call replaces the last one.
        // manageOrdersInfoResult calls it without a ship, and manageShipxyGetShipLatestResult
        // calls it with one.
        aMap.clear();
        /* 将位置移至 */
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(start, 15, 0, 30));
        aMap.moveCamera(update);
        drawMarkers(start, R.mipmap.orders_20_5);
        drawMarkers(end, R.mipmap.orders_20_6);
        if (null != center) {
            drawMarkers(center, R.mipmap.app_flag, true, rotateAngle);
        }
        /* 缩放到指定区域 */
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(start);
        builder.include(end);
        if (null != center) {
            builder.include(center);
        }
        LatLngBounds bounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));
    }

    /**
     * 绘制图标
     *
     * @param latLng 位置
     * @param resId  图标
     */
    public void drawMarkers(LatLng latLng, int resId) {
        // The icon is a view built by getMyView. The marker is anchored at its bottom centre, so
        // the tip of the pin sits on the position.
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromView(getMyView(resId)))
                .draggable(true)
                .anchor(0.5f, 1.0f);
        aMap.addMarker(markerOption);
    }

    /**
     * 获取View
     * @param resId id
     * @return
     */
    protected View getMyView(int resId) {
        View markerView = null;
        // Any resId other than the start icon gets the end layout. The label is read from
        // order_start or order_end, so those texts must be set before markers are drawn, as
        // manageOrdersInfoResult does. Labels longer than 10 characters become their first 9 plus
        // "...": a 12-character name shows 9 characters and the dots, while a 10-character name is
        // shown whole.
        if (R.mipmap.orders_20_5 == resId) {
            markerView = mInflater.inflate(R.layout.gaode_location_start, null);
            TextView view = markerView.findViewById(R.id.wharf_name);
            String str = ""+order_start.getText().toString();
            view.setText(str.length()>10? (str.substring(0,9)+"..."):str);
        } else {
            markerView = mInflater.inflate(R.layout.gaode_location_end, null);
            TextView view = markerView.findViewById(R.id.wharf_name);
            String str = ""+order_end.getText().toString();
            view.setText(str.length()>10? (str.substring(0,9)+"..."):str);
        }
        return markerView;
    }

    /**
     * 绘制图标
     *
     * @param latLng 位置
     * @param resId  图标
     */
    public void drawMarkers(LatLng latLng, int resId, boolean isCustomer) {
        // Bitmap-icon variant, decoded from resources. The info window is opened only when
        // isCustomer is true.
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                        resId)))
                .draggable(true)
                .anchor(0.5f, 1.0f);
        Marker marker = aMap.addMarker(markerOption);
        if (isCustomer) {
            marker.showInfoWindow();
        }
    }

    /**
     * 绘制图标
     *
     * @param latLng 位置
     * @param resId  图标
     */
    public void drawMarkers(LatLng latLng, int resId, boolean isCustomer, double rotateAngle) {
        // Same as the bitmap variant but also rotates the marker by rotateAngle degrees. It is
        // used for the ship flag so the flag follows the converted heading.
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                        resId)))
                .draggable(true)
                .anchor(0.5f, 1.0f);
        Marker marker = aMap.addMarker(markerOption);
        marker.setRotateAngle((float) rotateAngle);
        if (isCustomer) {
            marker.showInfoWindow();
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        // The map view and the location client are destroyed with the activity. The client is
        // non-null only if loadLocation has created it.
        super.onDestroy();
        if (null != mMapView) {
            mMapView.onDestroy();// 方法必须重写
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }

        d("-----订单详情面----关闭");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming restarts the banner animation and the refresh timer. The timer is created even
        // for a finished order; the next details response for such a status stops it again.
        mMapView.onResume();// 方法必须重写
        tbvBanner.startViewAnimator();
        startTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        tbvBanner.stopViewAnimator();
        // Refreshing stops here rather than in onPause, so it keeps running while the activity is
        // partly covered and stops once the activity is fully hidden.
        stopTimer();
    }

    /**
     * 开启刷新
     */
    private void startTimer() {
        // The null check stops a second timer from being created when onResume runs again without
        // an onStop in between. Each tick requests both the details and the timeline.
        if (null != mDisposableUtils)
            return;
        mDisposableUtils = new DisposableUtils(0, 3, new DisposableUtils.IDisposableUtils() {
            @Override
            public void run() {
                getOrdersInfoResult();
                getCnorOrderIdTimelinesResult();
            }
        });
    }

    private void stopTimer() {
        if (null == mDisposableUtils)
            return;
        // stopTimer is also called from manageOrdersInfoResult for statuses that need no more
        // refreshing. Nulling the field lets startTimer build a new timer on the next resume.
        mDisposableUtils.stopTimer();
        mDisposableUtils = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();// 方法必须重写
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);// 方法必须重写
    }

    @Override
    public void initData() {
        // Every observer below follows one pattern. A null result is only logged. code_200000 goes
        // to the matching manage method. code_421300 and code_421301 open LoginActivity. Other
        // codes show the result as a toast, except in the two ship-position observers, which
        // ignore them.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000: // 成功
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
        mOrdersViewModel.getSubsidiesResult().observe(this, new Observer<SubsidiesResult>() {
            @Override
            public void onChanged(SubsidiesResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000: // 成功
                        manageSubsidiesResult(result);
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
        mOrdersViewModel.getCnorOrderIdTimelinesResult().observe(this, new Observer<CnorOrderIdTimelinesResult>() {
            @Override
            public void onChanged(CnorOrderIdTimelinesResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000: // 成功
                        manageCnorOrderIdTimelinesResult(result);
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
        mOrdersViewModel.getOrdersUnLoadingResult().observe(this, new Observer<OrdersUnLoadingResult>() {
            @Override
            public void onChanged(OrdersUnLoadingResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // The loading indicator for an upload is closed on any non-null answer. Only a
                // success closes the preview dialog and triggers a details refresh.
                AppUtils.closeLoading();
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000: // 成功
                        manageOrdersUnLoadingResult(result);
                        closeUploadingVideoDilaog();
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
        mShipServicesViewModel.getShipxyGetShipHistorTrackResult().observe(this, new Observer<ShipxyGetShipHistorTrackResult>() {
            @Override
            public void onChanged(ShipxyGetShipHistorTrackResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000: // 成功
                        manageShipxyGetShipHistorTrackResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        mShipServicesViewModel.getShipxyGetShipLatestResult().observe(this, new Observer<ShipxyGetShipLatestResult>() {
            @Override
            public void onChanged(ShipxyGetShipLatestResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000: // 成功
                        manageShipxyGetShipLatestResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });

        // 请求定位权限
        requestPermissionsAndLoadLocation();

        // 获取订单ID
        getIntentForSerializable();
        // 获取订单信息
        getOrdersInfoResult();

        // Order matters here. The observers are registered first, and the order id must be read
        // from the intent before the two requests run; otherwise they see -1, show the "订单ID异常"
        // toast and send nothing.
        getCnorOrderIdTimelinesResult();
    }

    /**
     * 获取最新消息
     */
    private void getCnorOrderIdTimelinesResult() {
        // Builds signed headers and asks the ViewModel for the order's timeline. A -1 id shows a
        // toast and sends nothing. An empty nonce or token is logged and stops the request.
        if (-1 == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String accessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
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

        // The signature is computed over Access-Id, Nonce-Str and Token before Sign is added to
        // the map, so Sign is never part of its own input.
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", accessId);
        headerMap.put("Nonce-Str", nonceStr);
        headerMap.put("Token", token);
        String sign = StringUtils.getSign(headerMap);
        headerMap.put("Sign", sign);
        mOrdersViewModel.getCnorOrderIdTimelinesResult(mOrderID, headerMap);
    }

    /**
     * 操作 最新消息
     *
     * @param result
     */
    private void manageCnorOrderIdTimelinesResult(CnorOrderIdTimelinesResult result) {
        // Each response installs a new layout manager and a new adapter, so the timeline list is
        // fully replaced rather than merged. The data list is handed to the adapter as it arrives.
        if (null == result)
            return;
        List<CnorOrderIdTimelinesResult.DataBean> data = result.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        industrynews_list.setLayoutManager(layoutManager);
        OrdersInfoTimeLinesAdapter mNewsMessageIndustryAdapter = new OrdersInfoTimeLinesAdapter(mContext, data);
        industrynews_list.setAdapter(mNewsMessageIndustryAdapter);
    }

    /**
     * 获取订单详情
     */
    private void getOrdersInfoResult() {
        // Same id check, header and signature steps as getCnorOrderIdTimelinesResult, here for the
        // order details.
        if (-1 == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String accessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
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

        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", accessId);
        headerMap.put("Nonce-Str", nonceStr);
        headerMap.put("Token", token);
        String sign = StringUtils.getSign(headerMap);
        headerMap.put("Sign", sign);
        mOrdersViewModel.getOrdersInfoResult(mOrderID, headerMap);
    }

    /**
     * 操作 订单详情
     *
     * @param result
     */
    private void manageOrdersInfoResult(OrdersInfoResult result) {
        if (null == result)
            return;
        if (null == result.getData())
            return;
        mDataBean = result.getData();
        // Detects a status change. _oldStatu starts at -1, so the first response always counts as
        // a change. Example: 32 followed by 32 gives no redraw and no new position request; 32
        // followed by 33 gives one redraw and one request.
        isShowLocationIdentOngoing = _oldStatu != mDataBean.getStatus();
        isManageShipxyGetShipLatestResult = isShowLocationIdentOngoing;
        _oldStatu = mDataBean.getStatus();
        order_id.setText("订单号：" + mDataBean.getId());
        order_statu.setText(mDataBean.getStatuStr());
        order_statu3.setText(mDataBean.getStatuStr());
        // Status 34 with a payStatus other than 11 overrides both status labels with "待付尾款".
        if (mDataBean.getStatus() == 34) // 如果是34，判断是否付款
            if (mDataBean.getPayStatus() != 11) {
                order_statu.setText("待付尾款");
                order_statu3.setText("待付尾款");
            }
        order_start.setText(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());
        order_start3.setText(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());
        order_end.setText(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());
        order_end3.setText(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());

        AppUtils.setWharfIconToTextView(order_start, mDataBean.getOriginWharfType());
        AppUtils.setWharfIconToTextView(order_end, mDataBean.getTargetWharfType());

        order_goods.setText(mDataBean.getCargoCatgName());
        order_goods3.setText(mDataBean.getCargoCatgName());
        String unitName = "吨";
        // A null calculation mode counts as per ton; only mode 2 switches the unit to 柜.
        if (mDataBean.getFreightCalcMode() != null) {// 计费方式：按柜计为2，否则按吨
            if (mDataBean.getFreightCalcMode() == 2) {
                unitName = "柜";
            }
        }
        // The unit price uses the estimate unless it is 0, in which case the final per-unit
        // freight is shown instead.
        order_people_num.setText("（" + StringUtils.formatMoney2(mDataBean.getEstimateFreightPerTon() == 0 ? mDataBean.getFreightPerTon() : mDataBean.getEstimateFreightPerTon()) + "元/" + unitName + "）");
        // 图片
        if (StringUtils.isEmpty(order_list_img_path) || !order_list_img_path.equals(mDataBean.getCargoCatgIcon())) {
            GlideUtils.loadImageToImageView2(mContext, mDataBean.getCargoCatgIcon(), order_list_img);
            order_list_img_path = mDataBean.getCargoCatgIcon();
        }
        // 船名
        order_ship_text.setText(null != mDataBean.getTransporter() && !StringUtils.isEmpty(mDataBean.getTransporter().getName()) ? mDataBean.getTransporter().getName() : "待定");
        String planL = mDataBean.getPlanLoadingBeginTime();
        String planU = mDataBean.getPlanLoadingEndTime();
        if (StringUtils.isEmpty(planL)) {
            order_time.setText("--");
            order_time3.setText("--");
        } else {
            // Keeps the text before the first space of each time, so a value of the form "D T"
            // shows as "D"; a time without a space shows whole. An empty planU shows "--".
            String planTime = DateFormatUtils.datePart(planL) + " 至 " + DateFormatUtils.datePart(planU);
            order_time.setText(planTime);
            order_time3.setText(planTime);
        }
        order_list_time.setText(order_time.getText().toString());
        order_day.setText(mDataBean.getPeriodDays() + "天");
        order_day3.setText(mDataBean.getPeriodDays() + "天");
        confirm_type.setText(mDataBean.getPeriodTypeStr() + " " + mDataBean.getPeriodDays() + "天");
        confirm_type3.setText(mDataBean.getPeriodTypeStr() + " " + mDataBean.getPeriodDays() + "天");
        pallet_order_time.setText(mDataBean.getCreateTime());
        pallet_order_time3.setText(mDataBean.getCreateTime());

        // The gift row shows only when a coupon category name exists, but the value it displays is
        // the coupon's real amount.
        String giftName = mDataBean.getCouponCatgName();
        pallet_gift_name.setText("" + mDataBean.getCouponItemRealAmount());
        pallet_gift.setVisibility(StringUtils.isEmpty(giftName) ? View.GONE : View.VISIBLE);

        String remark = mDataBean.getRemark();
        order_tips.setText(StringUtils.isEmpty(remark) ? "无" : remark);
        order_tips3.setText(StringUtils.isEmpty(remark) ? "无" : remark);

        cockpitFloor_txt.setText(mDataBean.getCockpitFloorStr());
        coverDevice_txt.setText(mDataBean.getCoverDeviceStr());
        // A zero or negative depth shows "未知"; any other value is shown followed by " 米".
        float holdDepth = mDataBean.getHoldDepth();
        holdDepth_txt.setText(holdDepth <= 0 ? "未知" : holdDepth + " 米");

        // Only an assigned value of 2 shows the badge; any other value hides it.
        if (2 == mDataBean.getAssigned()) {
            assignedView.setVisibility(View.VISIBLE);
            assignedView.setBackgroundResource(R.mipmap.app_icon_as_17);
        } else {
            assignedView.setVisibility(View.GONE);
        }

        // The settlement row shows only when settleMode is 2. A null or any other value hides it.
        Integer settleMode = mDataBean.getSettleMode();
        if (null != settleMode && 2 == settleMode) {
            settlement_root.setVisibility(View.VISIBLE);
            settlement_text.setText(settleMode == 2 ? "承包结算" : "差价结算");
        } else {
            settlement_root.setVisibility(View.GONE);
        }

        order_ship_root.setVisibility(View.VISIBLE);

        // All action panels are hidden and the sections set to their planned form first, because
        // this method runs on every refresh. Without this reset, a panel shown for an earlier
        // status would stay up after the status moved on. The switch below then shows only what
        // the current status needs, and statuses 34–36 and 10 switch the ton and money sections to
        // their actual form.
        showCancel(false);
        showUnload(false);
        showUploadTon(false);
        showModifyTon(false);
        showPayMoney(false);
        showWitaUn(false);
        showEvaluate(false);
        showEvaluateRoot(false);
        showTonSection(false);
        showMoneySection(false);
        isShowSubsidyGift = false;
        // Status 32 also requests the wharf appointment detail on every refresh. The once-flags in
        // manageWharfDetailResult keep its dialogs from repeating.
        switch (mDataBean.getStatus()) {
            case 32:
                next_time_info.setText("请及时上传磅单");
                order_ship_root.setVisibility(View.VISIBLE);
                showUploadTon(true);
                showAppointmentUI();
                break;
            case 33:
                next_time_info.setText("等待货主确认装货");
                order_ship_root.setVisibility(View.VISIBLE);
                showModifyTon(true);
                break;
            case 34:
                next_time_info.setText("待货主支付余额");
                order_ship_root.setVisibility(View.VISIBLE);
                showTonSection(true);
                showMoneySection(true);
                showPayMoney(true);
                break;

            case 35:
                next_time_info.setText("请及时到达目的地卸货");
                order_ship_root.setVisibility(View.VISIBLE);
                showTonSection(true);
                showMoneySection(true);
                showUnload(true);
                break;
            case 36:
                isShowSubsidyGift = true;
                next_time_info.setText("等待货主确认订单完成");
                order_ship_root.setVisibility(View.VISIBLE);
                showTonSection(true);
                showMoneySection(true);
                showWitaUn(true);
                String unloadingTime = mDataBean.getUnloadingTime();
                pallet_unload_time.setText(StringUtils.isEmpty(unloadingTime) ? "待定" : unloadingTime);
                break;
            // Status 37 shows only the cancel panel.
            case 37:
                showCancel(true);
                break;
            // Statuses 2 and 21–24 stop the refresh timer and hide the wharf panel.
            case 21:
            case 22:
            case 23:
            case 24:
                stopTimer();
                order_wharf_root.setVisibility(View.GONE);
                break;
            case 2:
                stopTimer();
                order_wharf_root.setVisibility(View.GONE);
                break;
            // In status 10, a crirCommented of 2 shows the evaluate button and 1 shows the
            // evaluation entry; any other value shows neither. An empty unloading time shows "待定".
            // The historic track is requested and the timer stopped, so further fetches come only
            // from pull-to-refresh or a later resume.
            case 10:
                showTonSection(true);
                showMoneySection(true);
                int crirCommented = mDataBean.getCrirCommented(); // 1:已评价 2:待评价
                if (2 == crirCommented) {
                    next_time_info.setText("已卸货，等待船家评价");
                    order_statu.setText("待评价");
                    showEvaluate(true);
                } else if (1 == crirCommented) {
                    next_time_info.setText("货主已评价");
                    order_statu.setText("已评价");
                    showEvaluateRoot(true);
                }
                String unloadingTimeF = mDataBean.getUnloadingTime();
                pallet_unload_time.setText(StringUtils.isEmpty(unloadingTimeF) ? "待定" : unloadingTimeF);

                // 获取轨迹
                getShipxyGetShipHistorTrackResult(mDataBean);

                stopTimer();
                break;
            default:
                break;
        }
        // Statuses 32–36 ask for the ship's latest position. getShipxyGetShipLatestResult sends
        // the request only while isManageShipxyGetShipLatestResult is set, which happens only
        // after a status change.
        switch (mDataBean.getStatus()) {
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                // 获取船舶最新信息
                getShipxyGetShipLatestResult(mDataBean);
                break;
            default:
                break;
        }
        // 处理电话号码是否显示
        int i = mDataBean.getStatus() / 10;
        // The tens digit of the status controls the phone button and the overlay flag. 35 / 10 = 3
        // shows the phone and no flag. 22 / 10 = 2 shows the cancelled flag. 10 / 10 = 1 shows the
        // completed flag. 2 / 10 = 0 hides both the phone and the flag.
        if (3 == i) {
            order_phone.setVisibility(View.VISIBLE);
            order_phone.setClickable(true);
        } else {
            order_phone.setVisibility(View.GONE);
            order_phone.setClickable(false);
        }

        order_over_flag.setVisibility(View.GONE);
        switch (mDataBean.getStatus() / 10) {
            case 3:// 进行中
                order_over_flag.setVisibility(View.GONE);
                break;
            case 2://已取消
                order_over_flag.setVisibility(View.VISIBLE);
                order_over_flag.setBackgroundResource(R.mipmap.app_main_order_1);
                break;
            case 1://已完成
                order_over_flag.setVisibility(View.VISIBLE);
                order_over_flag.setBackgroundResource(R.mipmap.app_main_order_2);
                break;
            default:
                order_over_flag.setVisibility(View.GONE);
                break;
        }
        // 补贴处理  ///////////////////////////////////////////
        showSubsidy(mDataBean);

        showSubsidyGift(mDataBean);

        showShipInfo();

        // The map is drawn last, after order_start and order_end hold the text used for the marker
        // labels, and only on a status change. It shows origin and target only; the ship-position
        // response redraws the map with the ship once it arrives.
        if (!isShowLocationIdentOngoing) return;
        isShowLocationIdentOngoing = false;
        List<LatLng> list = new ArrayList<>();
        list.add(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()));
        list.add(new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()));
        showLocationIdentOngoing2(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()),
                new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()),
                null, 0);
    }

    /**
     * 显示礼品
     *
     * @param bean 订单
     */
    private void showSubsidyGift(OrdersInfoResult.DataBean bean) {
        // The gift popup shows only when all of these hold: the status is 36 (isShowSubsidyGift),
        // the order has a subsidy list, no gift popup is open, and no flag is stored under this
        // order's id.
        if (null == bean)
            return;
        if (null == bean.getSubsidyItems()) // 是否有补贴
            return;
        if (!isShowSubsidyGift) return;
        if (null != windowSubsidyGift) { // 不空，正在显示
            return;
        }
        if (SharedPrefHelper.getInstance().getBoolean("" + bean.getId(), false)) { // 是否有执行过
            return;
        }
        // The flag is written before the popup opens, so even a popup closed at once counts as
        // shown for this order.
        SharedPrefHelper.getInstance().putBoolean("" + bean.getId(), true);

        windowSubsidyGift = AppUtils.showSubsidyGift(mActivity, R.mipmap.order_suf);
        windowSubsidyGift.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field on dismiss drops the reference to the closed popup.
                if (null != windowSubsidyGift)
                    windowSubsidyGift = null;
            }
        });

    }

    /**
     * 显示补贴
     *
     * @param bean
     */
    private void showSubsidy(OrdersInfoResult.DataBean bean) {
        // The deposit and balance rows show "未支付" for zero or negative amounts. The subsidy banner
        // below is filled only once: the method returns early when the banner is already visible
        // or has been closed.
        if (null == bean)
            return;
        // 预付款
        double subsidyPrepayAmount = mDataBean.getFreightDepositAmount();
        pallet_yfk.setText(subsidyPrepayAmount <= 0 ? "未支付" : "￥" + StringUtils.formatMoney(subsidyPrepayAmount));
        // 尾款
        double subsidyPayAmount = mDataBean.getFreightRemainingAmount();
        pallet_wk.setText(subsidyPayAmount <= 0 ? "未支付" : "￥" + StringUtils.formatMoney(subsidyPayAmount));
        // 补贴
        if (isBannerClosed || tbv_banner_ll.getVisibility() == View.VISIBLE) return;
        List<OrdersInfoResult.DataBean.SubsidyItemsBean> subsidyItemsBeans = bean.getSubsidyItems();
        if (null == subsidyItemsBeans ||
                1 > subsidyItemsBeans.size()) {
            return;
        }
        List<OrdersInfoResult.DataBean.SubsidyItemsBean> list = subsidyItemsBeans;
        List<String> list2 = new ArrayList<>();
        // For each subsidy item, computeMode 1 formats computePercent followed by %, mode 2
        // formats computeAmount followed by 元, and any other mode adds no value text. Each item
        // adds the same line twice to the banner list. pallet_bt is rewritten on every pass, so it
        // ends up showing the last item's subsidy amount and is hidden when that amount is 0.
        for (int i = 0; i < list.size(); i++) {
            OrdersInfoResult.DataBean.SubsidyItemsBean bean2 = list.get(i);
            String name = bean2.getTypeStr();
            String type = "";
            if (1 == bean2.getComputeMode()) {
                float type1 = bean2.getComputePercent().floatValue();
                type = StringUtils.formatMoney2(type1) + "%";
            } else if (2 == bean2.getComputeMode()) {
                float type1 = bean2.getComputeAmount().floatValue();
                type = StringUtils.formatMoney2(type1) + "元";
            }
            list2.add("本订单已参加航运帮扶计划,补贴" + name + type); // 顶部广播的消息文本
            list2.add("本订单已参加航运帮扶计划,补贴" + name + type); // 顶部广播的消息文本
            double bTxt = bean2.getSubsidyAmount().floatValue();
            pallet_bt_root.setVisibility(bTxt == 0? View.GONE:View.VISIBLE);
            pallet_bt.setText("￥" + StringUtils.formatMoney(bTxt));
        }
        // The banner turns visible only when at least one item exists, and that visibility is what
        // keeps later calls from refilling it.
        tbv_banner_ll.setVisibility(View.VISIBLE);
        getDrawable(R.mipmap.order_notify);
        tbvBanner.setDatas(list2);

    }

    /**
     * 等待卸货
     *
     * @param is 是否显示
     */
    private void showWitaUn(boolean is) {
        // The same pattern holds for each panel toggle in this group. Visibility follows the
        // argument, and the first time a panel becomes visible it slides up from 1000 px below
        // over 700 ms.
        order_confirm_ungoods_root.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is && !isShowWitaUn) {
            isShowWitaUn = true;
            ViewAnimator.animate(order_confirm_ungoods_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 评价显示
     *
     * @param is
     */
    private void showEvaluateRoot(boolean is) {
        evaluate_root.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示确认卸货
     *
     * @param is
     */
    private void showUnload(boolean is) {
        order_confirm_unload_root.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is && !isShowUnload) {
            isShowUnload = true;
            ViewAnimator.animate(order_confirm_unload_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 显示上传小视频
     */
    private void showUploadingVideoDialog() {
        // Opens the preview dialog only once: a null file shows a toast, and an already open
        // dialog blocks a second one. The dialog's three listeners play the file in the picker's
        // viewer, upload it with a loading indicator, or close the dialog and drop the file.
        if (null == newFilePath) {
            ToastUtils.showCenterAlertDef("视频地址异常");
            d("视频地址异常");
            return;
        }
        if (null != myDialogFragment) {
            d("视频预览界面已经打开");
            return;
        }
        d("展示视频预览界面");
        myDialogFragment = new MyDialogFragment(mActivity, newFilePath, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == newFilePath) {
                    ToastUtils.showCenterAlertDef("视频地址异常");
                    return;
                }
                d("展示视频：" + newFilePath.getAbsolutePath());
                PictureSelector.create(mActivity)
                        .externalPictureVideo(newFilePath.getAbsolutePath());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == newFilePath) {
                    ToastUtils.showCenterAlertDef("视频地址异常");
                    return;
                }
                // 上传视频
                getOrdersUnLoadingResult(newFilePath);
                // The upload finishes asynchronously. The unloading observer closes the indicator
                // and, on success, closes this dialog and fetches details again.
                AppUtils.showLoading(mActivity);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭
                if (null == myDialogFragment) return;
                myDialogFragment.dismiss();
                myDialogFragment = null;
                newFilePath = null;
            }
        });
        myDialogFragment.show(getSupportFragmentManager(), "myDialog");
    }

    /**
     * 关闭视频弹窗
     */
    private void closeUploadingVideoDilaog() {
        // Called after a successful upload. Like the close button, it clears both the dialog and
        // the file, so the next recording can open a fresh dialog.
        if (null == myDialogFragment) return;
        myDialogFragment.dismiss();
        myDialogFragment = null;
        newFilePath = null;
    }

    /**
     * 显示支付
     *
     * @param is
     */
    private void showPayMoney(boolean is) {
        order_confirm_money_root.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is && !isShowPayMnoey) {
            isShowPayMnoey = true;
            ViewAnimator.animate(order_confirm_money_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 显示取消
     *
     * @param is
     */
    private void showCancel(boolean is) {
        order_cancel_root.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is && !isShowCancel) {
            isShowCancel = true;
            ViewAnimator.animate(order_cancel_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 获取吨
     *
     * @param is
     */
    private void showUploadTon(boolean is) {
        order_unpub_root.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is && !isShowTon) {
            isShowTon = true;
            ViewAnimator.animate(order_unpub_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 等待预约
     *
     * @param is
     */
    private void showOrderWharf(boolean is) {
        order_wharf_root.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is && !isShowOrderWharf) {
            isShowOrderWharf = true;
            ViewAnimator.animate(order_wharf_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 重新确认吨
     *
     * @param is
     */
    private void showModifyTon(boolean is) {
        order_confirm_ton_root.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is && !isShowModifyTon) {
            isShowModifyTon = true;
            ViewAnimator.animate(order_confirm_ton_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 评价
     *
     * @param is
     */
    private void showEvaluate(boolean is) {
        order_confirm_evaluate_root.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is && !isShowEvaluate) {
            isShowEvaluate = true;
            ViewAnimator.animate(order_confirm_evaluate_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * Switches the weight rows between the plan view and the actual view. When is is false, the
     * cargo weight name and the planned-weight row are shown. When is is true, the recorded weight
     * with its unit and the freight total row are shown. Mode 2 uses 柜数 and 柜, any other mode 吨位
     * and 吨, and the planned row shows "待定" when the weight is exactly 0.
     */
    private void showTonSection(boolean is) {
        String p_1 = mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2 ? "柜数" : "吨位";
        String p_U = mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2 ? "柜" : "吨";


        pallet_section_ton.setText((is ? "实际" : "计划") + p_1);
        pallet_section_ton3.setText((is ? "实际" : "计划") + p_1);
        String str = StringUtils.formatMoney2(mDataBean.getWeight()) + p_U;
        String txt = mDataBean.getCargoWeightName();
        pallet_real_ton.setText(is ? str : txt);
        pallet_real_ton3.setText(is ? str : txt);
        order_list_day.setText(is ? str : txt);

        // The fee text is set only when both is and the build flag are true. The row's final
        // visibility is set from the build flag a few lines below.
        pallet_service_root.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is && BuildConfig.showServiceFee) {
            pallet_service.setText("￥" + StringUtils.formatMoney(mDataBean.getServiceFeeTotalAmount()));
        }

        pallet_service_root.setVisibility(BuildConfig.showServiceFee ? View.VISIBLE : View.GONE);


        order_money_freight_root.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is) {
            order_money_freight.setText("￥" + StringUtils.formatMoney(mDataBean.getFreightTotalAmount()));
        }

        pallet_jh_ll.setVisibility(is ? View.GONE : View.VISIBLE);
        pallet_jh_ton.setText(mDataBean.getWeight() == 0f ? "待定" : str);
        pallet_jh_text.setText("实际" + p_1);
    }

    /**
     * The freight row shows the actual total when is is true, otherwise the planned figure. Equal
     * planned minimum and maximum give one price. Different ones give both values joined by "~",
     * for example a minimum of 9000 and a maximum of 9600.
     */
    private void showMoneySection(boolean is) {
        pallet_section_money.setText(is ? "应收运费" : "计划运费");
        pallet_section_money3.setText("每吨运费");
        String str = "￥" + StringUtils.formatMoney(mDataBean.getTotalAmount());// 实际应收运费
        String str2 = mDataBean.getPlanMinFreightAmount() == mDataBean.getPlanMaxFreightAmount() ?
                "￥" + StringUtils.formatMoney(mDataBean.getPlanMaxFreightAmount()) :
                "￥" + StringUtils.formatMoney2(mDataBean.getPlanMinFreightAmount()) + "~" + "￥" + StringUtils.formatMoney2(mDataBean.getPlanMaxFreightAmount());
        order_money.setText(is ? str : str2);
        // A non-zero freight total in statuses 33–36 or 10 replaces whatever the line above chose.
        if (0 != mDataBean.getFreightTotalAmount() && ((mDataBean.getStatus() >= 33 && mDataBean.getStatus() <= 36) || mDataBean.getStatus() == 10))
            order_money.setText("￥" + StringUtils.formatMoney(mDataBean.getFreightTotalAmount()));
        order_money3.setText("（登录APP查看）**元");

        // While the total amount is 0, the planned row shows "待定" and hides the currency icon.
        pallet_mo_ll.setVisibility(is ? View.GONE : View.VISIBLE);
        pallet_mo_icon.setVisibility(mDataBean.getTotalAmount() == 0 ? View.GONE : View.VISIBLE);
        pallet_mo_ton.setText(mDataBean.getTotalAmount() == 0 ? "待定" : "" + StringUtils.formatMoney2(mDataBean.getTotalAmount()));

        // Freight-dependent rows show only for a non-zero freight total. The fee text also needs
        // the build flag, and the service row's visibility is finally set from that flag.
        boolean isShow = 0 != mDataBean.getFreightTotalAmount();
        pallet_service_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && BuildConfig.showServiceFee) {
            pallet_service.setText("￥" + StringUtils.formatMoney(mDataBean.getServiceFeeTotalAmount()));
        }

        pallet_service_root.setVisibility(BuildConfig.showServiceFee ? View.VISIBLE : View.GONE);


        order_money_freight_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            order_money_freight.setText("￥" + StringUtils.formatMoney(mDataBean.getFreightTotalAmount()));
        }
    }

    /**
     * Both consignor cards get the same avatar, nickname and star rating, and the avatar falls
     * back to the app_def image. The deal count is rendered as HTML with the number in red.
     * Without a consignor nothing changes.
     */
    private void showShipInfo() {
        OrdersInfoResult.DataBean.ConsignorBean bean = mDataBean.getConsignor();
        if (null == bean) return;
        GlideUtils.loadImageCrop(mContext, bean.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, order_image);
        order_preson_name.setText(bean.getNickname());// 名称
        order_statu1.setText("" + bean.getStarRating());// 评价星级
        GlideUtils.loadImageCrop(mContext, bean.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, order_image3);
        order_preson_name3.setText(bean.getNickname());// 名称
        order_statu13.setText("" + bean.getStarRating());// 评价星级
        AppUtils.setTextWithHtml(order_deal_num, "成交" + "<font color='#FF3B30' >" + bean.getFinishOrderNum() + "</font>" + "次");
    }

    private void getIntentForSerializable() {
        try {
            // The intent extra is cast to long. A missing extra or a value that is not a Long
            // throws; the exception is caught and leaves -1, which every request checks before
            // sending.
            mOrderID = (long) AppUtils.getIntentForSerializable(mActivity, OrdersInfoActivity.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
            mOrderID = -1;
            return;
        }
        d("------mOrderID:" + mOrderID);
    }

    /**
     * 司机上传卸货视频
     *
     * @param result
     */
    private void manageOrdersUnLoadingResult(OrdersUnLoadingResult result) {
        // A successful upload fetches details again so the new status and its panels show.
        if (null == result) return;
        // 视频上传成功，重新拉取订单详情
        getOrdersInfoResult();
    }

    /**
     * 司机卸货视频上传
     *
     * @param pathFile
     */
    private void getOrdersUnLoadingResult(File pathFile) {
        // pathFile may be the compressed photo or the chosen video. A -1 id is only logged, and
        // nothing is sent.
        if (-1 == mOrderID) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }
        mOrdersViewModel.getOrdersUnLoadingResult(mOrderID, pathFile);
    }

    /**
     * 请求定位权限
     */
    private void requestPermissionsAndLoadLocation() {
        // Asks for fine and coarse location. Only refusals are acted on, with a toast; granting
        // does nothing further here.
        IPermissions iPermissions_location = new IPermissions() {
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
        };
        AppUtils.requestPermissions(mActivity, iPermissions_location, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * 获取回调
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Location stops after the first successful fix (error code 0) whose city is non-empty.
        // Fixes without a city, or with an error, leave the client running.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // 取到城市后停止定位
                String city = aMapLocation.getCity();
                if (!StringUtils.isEmpty(city)) {
                    mlocationClient.stopLocation();
                }
            }
        }
    }

    /**
     * 加载定位信息
     */
    private void loadLocation() {
        /**
         * 第一步：
         */
        mlocationClient = new AMapLocationClient(this);
        /**
         * 第二步：
         */
        mLocationOption = new AMapLocationClientOption();
        /**
         * 第三步：
         */
        mlocationClient.setLocationListener(this);
        /**
         * 第四步：
         */
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        /**
         * 第五步：
         */
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * 显示历史轨迹
     *
     * @param result
     */
    private void manageShipxyGetShipHistorTrackResult(ShipxyGetShipHistorTrackResult result) {
        // Turns the track points into LatLngs in order. A null or empty track is logged and
        // nothing is drawn.
        if (null == result)
            return;

        List<ShipxyGetShipHistorTrackResult.DataBean> data = result.getData();
        if (null == data || 0 == data.size()) { // 没数据的时候
            d(" null == mData || 0 == mData.size() ");
            return;
        }

        List<LatLng> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ShipxyGetShipHistorTrackResult.DataBean bean = data.get(i);
            list.add(new LatLng(bean.getLat(), bean.getLon()));
        }
        // With fewer than three points, the origin is put first and the target last, so the line
        // always reaches both ends. For example, 2 points become 4, and a single point becomes 3.
        if (list.size() < 3) {// 轨迹少于3的时候，添加订单双方的经纬度
            list.add(0, new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()));
            list.add(new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()));
        }

        showLocationIdent(list);

    }

    /**
     * 获取历史轨迹
     *
     * @param bean
     */
    private void getShipxyGetShipHistorTrackResult(OrdersInfoResult.DataBean bean) {
        // Asks for the track of the transporter's MMSI between the order's creation time and end
        // time. With no transporter, no request is sent.
        if (null == bean) return;
        if (null == bean.getTransporter()) return;
        mShipServicesViewModel.getShipxyGetShipHistorTrackResult(bean.getTransporter().getMmsi(),
                bean.getCreateTime(), bean.getEndTime());
    }

    /**
     * 船舶最新位置
     *
     * @param result
     */
    private void manageShipxyGetShipLatestResult(ShipxyGetShipLatestResult result) {
        // Only the first position in the response is used, and order details must be loaded for
        // origin and target. The heading becomes a marker rotation of 360 − hdg/100: an hdg of
        // 9000 gives 270, and an hdg of 0 gives 360.
        if (null == result)
            return;

        List<ShipxyGetShipLatestResult.DataBean> data = result.getData();
        if (null == data || 0 == data.size()) { // 没数据的时候
            return;
        }

        ShipxyGetShipLatestResult.DataBean bean = data.get(0);
        if (null == bean) return;

        if (null == mDataBean) return;

        showLocationIdentOngoing2(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()),
                new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()),
                new LatLng(bean.getLat(), bean.getLon()),
                360.0 - bean.getHdg() / 100.0
        );
    }

    /**
     * 显示当前船舶信息
     *
     * @param bean
     */
    private void getShipxyGetShipLatestResult(OrdersInfoResult.DataBean bean) {
        // With no transporter or an empty MMSI, nothing is sent and the flag is left as it is.
        // Otherwise the flag is cleared before sending, so later refreshes in the same status do
        // not request again.
        if (null == bean) return;
        if (null == bean.getTransporter()) return;
        String mmsi = bean.getTransporter().getMmsi();
        if (StringUtils.isEmpty(mmsi)) {
            d("mmsi 为空");
            return;
        }
        if (!isManageShipxyGetShipLatestResult)
            return;
        isManageShipxyGetShipLatestResult = false;
        mShipServicesViewModel.getShipxyGetShipLatestResult(mmsi);
    }

    /**
     * The right icon captures the whole scroll view as a bitmap and shares it through
     * AppUtils.sharedToWXWithBitmap. The second right icon opens the support phone popup, and the
     * left icon finishes the activity.
     */
    private void intNavBar() {
        navigationBar.isStatusBarTextColorBlack(true)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavText(null, "运单详情", null, null)
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setTextLeftIcon(R.mipmap.orders_20_1, 24)
                .setTextRightIcon(R.mipmap.orders_20_4, 24)
                .setTextRight2Icon(R.mipmap.orders_20_3, 24)
                .setNavToggleBackgroundColor(AppUtils.getColor(R.color.title_color))
                .setToggleBackgroundWithNestedScrollView(scrollView)
                .setOnClickLeft(share -> finish())
                .setOnClickRight(share -> {
                    Bitmap bm = ScreenUtils.getBitmapByView(scrollView);
                    AppUtils.sharedToWXWithBitmap(mActivity, "最新运单详情", bm, new UniversalInterface.OnSuccessInterface() {
                        @Override
                        public void success() {
                            ToastUtils.showCenterAlertDef("分享失败");
                        }
                    });
                })
                .setOnClickRight2(share -> AppUtils.showPopwindowForPhone(mActivity, mInflater, "客服电话", "确认需要联系客服帮助您么！", "19900000000"))
        ;
    }

    /**
     * 获取装货通道
     */
    private void getWharfPassageResult() {
        // Requires the stored wharf detail, whose id is sent. The kept observer is attached to the
        // LiveData returned by each call with this activity as owner, so LiveData removes it when
        // the activity is destroyed.
        if (null == mWharfDetailResultBean) return;
        Long wharfId = mWharfDetailResultBean.getId();

        if (null == observerWharfPassageResult) {
            observerWharfPassageResult = new Observer<WharfPassageResult>() {
                @Override
                public void onChanged(WharfPassageResult result) {
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000: // 成功
                            manageWharfPassageResult(result);
                            break;
                        case ConstantUtils.Common.code_421301:
                        case ConstantUtils.Common.code_421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        mWharfBerthViewModel.getWharfListUploadResult(wharfId).observe(this, observerWharfPassageResult);
    }

    /**
     * 获取 装货通道
     *
     * @param result
     */
    private void manageWharfPassageResult(WharfPassageResult result) {
        // Swaps the go button for the arrive button and shows the wharf name, berth type, berth
        // number and loading passage. The text comes from the stored wharf detail, not from the
        // passage response.
        order_wharf_goto.setVisibility(View.GONE);
        order_wharf_arrive.setVisibility(View.VISIBLE);

        String wharfBerthSn = mWharfDetailResultBean.getWharfName() + " " + mWharfDetailResultBean.getBerthTypeName() + " " + mWharfDetailResultBean.getWharfBerthSn();
        String wharfPassage = mWharfDetailResultBean.getFleetPassageSn();

        order_wharf_arrive_root.setVisibility(View.VISIBLE);

        String htmlDate = "<font color='#F87B25'></font>核对您正在前往" + ":<big><b>" + wharfBerthSn + "</b></big>"
                + "<br>装货通道: <big><b>" + wharfPassage + "</b></big>"
                + "<br>如已到达请点击<big><b>“我已到达”</b></big>";
        AppUtils.setTextWithHtml(order_wharf_arrive_msg, htmlDate);
    }

    /**
     * 我已到达  ，到达码头
     */
    private void getwharfArriveResult() {
        // Reports arrival using the stored wharf detail's id. On success, managewharfArriveResult
        // hides the whole wharf panel.
        if (null == mWharfDetailResultBean) return;

        Long wharfBerthId = mWharfDetailResultBean.getId();
        if (null == observerwharfArriveResult) {
            observerwharfArriveResult = new Observer<wharfArriveResult>() {
                @Override
                public void onChanged(wharfArriveResult result) {
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000: // 成功
                            managewharfArriveResult(result);
                            break;
                        case ConstantUtils.Common.code_421301:
                        case ConstantUtils.Common.code_421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        mWharfBerthViewModel.getwharfArriveResult(wharfBerthId).observe(this, observerwharfArriveResult);
    }

    /**
     * 到达码头
     *
     * @param result
     */
    private void managewharfArriveResult(wharfArriveResult result) {
        order_wharf_root.setVisibility(View.GONE);
    }

    /**
     * 获取详情
     */
    private void getWharfDetailResult(Long wharfId) {
        // The response is handled by manageWharfDetailResult, which stores the detail that the go
        // and arrive actions rely on.
        if (null == observerWharfDetailResult) {
            observerWharfDetailResult = new Observer<WharfDetailResult>() {
                @Override
                public void onChanged(WharfDetailResult result) {
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000: // 成功
                            manageWharfDetailResult(result);
                            break;
                        case ConstantUtils.Common.code_421301:
                        case ConstantUtils.Common.code_421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        mWharfBerthViewModel.getWharfDetailResult(wharfId).observe(this, observerWharfDetailResult);
    }

    /**
     * 操作 预约信息
     *
     * @param result
     */
    private void manageWharfDetailResult(WharfDetailResult result) {
        if (null == result || null == result.getData()) return;

        WharfDetailResult.DataBean dataBean = result.getData();
        // The detail is stored before the berth check, so the go and arrive actions can use it
        // even when no berth number is set. An empty berth number leaves the panel unchanged.
        mWharfDetailResultBean = dataBean;
        if (StringUtils.isEmpty(dataBean.getWharfBerthSn()))
            return;
        // orderStatusValue −1 shows the cancelled notice and hides the panel. 0 shows the booking
        // dialog and the panel. 1 shows the arrive view. 2, 3 and any other value hide the panel.
        // Each of the first three runs only once, and its dialog is posted 300 ms later.
        switch (dataBean.getOrderStatusValue()) {
            case -1: // 已取消
                // After the first time, this return also skips the panel change, so a later −1
                // leaves the panel as it was.
                if (!isshowWharfDialog3) return;
                isshowWharfDialog3 = false;
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showWharfDialog3();
                    }
                }, 300);
                order_wharf_root.setVisibility(View.GONE);
                break;
            case 0: // 已预约
                if (!isshowWharfDialog) return;
                isshowWharfDialog = false;
                // 显示
                Date start = TimeUtil.getDataDefault(dataBean.getWorkStartTime());
                Date end = TimeUtil.getDataDefault(dataBean.getWorkEndTime());
                // %te gives the day of the month. When start and end fall on different days, 次日 is
                // placed before the end time: a 22:00 start with a 06:00 end on the following day
                // reads "22:00~次日06:00". %tF gives the start's yyyy-MM-dd, and %tR gives hours and
                // minutes.
                String to = String.format("%te", start).equals(String.format("%te", end)) ? "" : "次日";
                String title = dataBean.getWharfName() + " " + dataBean.getBerthTypeName() + " " + dataBean.getWharfBerthSn();
                String date = String.format("%tF", start);
                String date2 = String.format("%tR", start) + "~" + to + String.format("%tR", end);
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showWharfDialog(title, date, date2);
                    }
                }, 300);
                showOrderWharf(true);
                break;
            // Builds the same view as manageWharfPassageResult, but reaches it directly from the
            // wharf detail when the wharf already reports the ship as entered, without asking for
            // the passage.
            case 1: // 已入场
                if (!isshowWharfDialog2) return;
                isshowWharfDialog2 = false;

                order_wharf_goto.setVisibility(View.GONE);
                order_wharf_arrive.setVisibility(View.VISIBLE);

                String wharfBerthSn = mWharfDetailResultBean.getWharfName() + " " + mWharfDetailResultBean.getBerthTypeName() + " " + mWharfDetailResultBean.getWharfBerthSn();
                String wharfPassage = mWharfDetailResultBean.getFleetPassageSn();

                order_wharf_arrive_root.setVisibility(View.VISIBLE);

                String htmlDate = "<font color='#F87B25'></font>核对您正在前往" + ":<big><b>" + wharfBerthSn + "</b></big>"
                        + "<br>装货通道: <big><b>" + wharfPassage + "</b></big>"
                        + "<br>如已到达请点击<big><b>“我已到达”</b></big>";
                AppUtils.setTextWithHtml(order_wharf_arrive_msg, htmlDate);
                showOrderWharf(true);

                break;
            case 2: // 已到达
            case 3: // 装货中
            default:
                order_wharf_root.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 显示预约界面
     */
    private void showAppointmentUI() {
        // The wharf detail request is keyed by this order's id.
        getWharfDetailResult(mDataBean.getId());
    }

    private void manageSubsidiesResult(SubsidiesResult result) {

    }

    private void xx(){

    }
}
