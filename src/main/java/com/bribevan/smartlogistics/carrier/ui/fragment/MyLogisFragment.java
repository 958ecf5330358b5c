/*
 * Builds the carrier's "me" screen. On first view setup it obtains view models, registers LiveData
 * observers, and fires signed requests for the profile, two ad slots, promoter eligibility and
 * transport-organization info. Each request method builds a header map of access id, nonce and
 * (mostly) token, signs it with StringUtils.getSign, and hands it to a view model. The observers
 * fill the header views, toggle rows and ads, and keep results in fields such as mProfileResult
 * and the two ad beans. Click handling reads those stored results to choose where to navigate, and
 * EventBus events trigger refreshLoad, which repeats the requests.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.base.BaseFragment2;
import com.bribevan.smartlogistics.carrier.bean.AdPutsResult;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.ProfileResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromoterCheckResult;
import com.bribevan.smartlogistics.carrier.ui.activity.AuthEnterpriseActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.AuthEnterpriseInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.AuthPersonalActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.CustomerCenterActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.FeedbackActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.GiftStatusActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.InvitationActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyCommentsActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.NewsMessageActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrderActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrderBusinessActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.PersonalDataActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.SetActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.ShipMasterActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WalletActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WebActivity;
import com.bribevan.smartlogistics.carrier.ui.view.SlideHolderScrollView;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.MathUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.MyViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * “我的”页面
 */
public class MyLogisFragment extends BaseFragment2 {

    /**
     * Scroll container whose scroll offset drives the fade of head_ll; its listener is attached in
     * initLi.
     */
    @BindView(R.id.scrollView)
    SlideHolderScrollView scrollView;
    /**
     * Header layout whose alpha goes from transparent to opaque as the page scrolls, set from the
     * listener in initLi.
     */
    @BindView(R.id.head_ll)
    LinearLayout head_ll;

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    /**
     * Red dot on the message icon; it becomes visible only when an "updateRed" event arrives in
     * onMessageEvent.
     */
    @BindView(R.id.navigationBarUI_Right_Red)
    View navigationBarUI_Right_Red;

    /**
     * Entry to the shipper home screen; initView hides it for one distribution channel value and
     * shows it otherwise.
     */
    @BindView(R.id.set_consignor)
    LinearLayout set_consignor;
    @BindView(R.id.my_nmae)
    TextView my_nmae;
    @BindView(R.id.my_head)
    ImageView my_head;
    @BindView(R.id.my_auto_state)
    TextView my_auto_state;
    @BindView(R.id.my_phone)
    TextView my_phone;
    /**
     * Row shown only when the promoter-check response's data equals 1.
     */
    @BindView(R.id.order_bus_ll)
    LinearLayout order_bus_ll;
    @BindView(R.id.my_cardvoucher)
    LinearLayout my_cardvoucher;
    @BindView(R.id.home_gift)
    Button home_gift;
    @BindView(R.id.my_code) // 显示隐藏
    LinearLayout my_code;
    @BindView(R.id.my_auth) // 显示隐藏
    LinearLayout my_auth;
    @BindView(R.id.my_auto) //显示隐藏
            ImageView my_auto;

    @BindView(R.id.activity_invite) // 显示隐藏
            View activity_invite;
    /**
     * Last profile received with non-null data. Most click branches return early while it is null,
     * so they do nothing until the first profile response has been observed.
     */
    private ProfileResult mProfileResult;

    @BindView(R.id.float_show) // 显示隐藏
            ImageView float_show;
    @BindView(R.id.float_root) // 显示隐藏
            RelativeLayout float_root;

    public static final String TAG = MyLogisFragment.class.getSimpleName();

    public static final String EXTRA_TEXT = "extra_text";

    /**
     * Cached instance handed out by the no-argument getInstance; it is static, so it outlives any
     * single view.
     */
    private static MyLogisFragment mMyLogisFragment;
    /**
     * 延时加载时间
     */
    private static final int MOCK_LOAD_DATA_DELAYED_TIME = 1000;
    /**
     * Handler on the main looper, so anything posted through it runs on the UI thread.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private static boolean isLoaded = false;

    /**
     * Runnable that rebinds this fragment through a weak reference, so a pending post on the
     * static handler does not keep the fragment reachable.
     */
    private WeakRunnable mRunnable = new WeakRunnable(this);

    /**
     * Set in onAttach from the host context. Navigation helpers use it as the launching activity.
     */
    private Activity mActivity;
    private Context mContext;

    private MainViewModel mMainViewModel;
    private ShipViewModel mShipViewModel;
    private PersonalViewModel mPersonalViewModel;
    /**
     * Transport-organization data from the last successful response; written by
     * manageTransportersInfoResult.
     */
    private TransportersInfoResult.DataBean mDataBean;

    /**
     * Slot type for the special-activity ad. It is used as a request parameter, as a switch label
     * in getAdPutsResult, and to match the slot type in the response.
     */
    private final String SLOTTYPE = "special";
    /**
     * Slot type for the floating ad, used the same three ways as SLOTTYPE.
     */
    private final String MYFLOAT = "myfloat";
    /**
     * 记录上一次 头像地址
     */
    private String avaPath;
    /**
     * Obtained in initView alongside the other view models.
     */
    private MyViewModel myViewModel;

    /**
     * 实例化
     */
    public static Fragment getInstance(int sectionNumber) {
        // Returns a fresh fragment on every call and never reads sectionNumber; unlike the
        // no-argument getInstance, nothing is cached.
        return new MyLogisFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context fails here with
        // a ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logis_my, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the inflated view. Every view access
        // below relies on this having run first.
        ButterKnife.bind(this, view);

        // EventBus throws if the same subscriber registers twice, so the check lets this run again
        // when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both branches do the same work, initView then lazyLoad, so restoring from saved state
        // re-requests everything as a first load would.
        if (savedInstanceState == null) {
            loadData();
        } else {
            bindData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * initView must run before lazyLoad, because lazyLoad dereferences the view models that
     * initView assigns.
     */
    private void bindData() {
        initView();
        lazyLoad();
    }

    private void loadData() {
        initView();
        lazyLoad();
    }

    /**
     * One handler for all listed views, dispatched on the view id.
     */
    @OnClick({R.id.set_consignor, R.id.navigationBarUI_Right, R.id.main_ll, R.id.my_ships, R.id.my_cur, R.id.my_evalut, R.id.my_set,
        R.id.my_order, R.id.my_order_1, R.id.my_order_ing, R.id.my_order_ing_1, R.id.my_order_comp, R.id.my_order_comp_1,
        R.id.my_order_cancel, R.id.my_order_cancel_1, R.id.my_feedback, R.id.float_show, R.id.my_cardvoucher, R.id.my_code, R.id.activity_invite, R.id.my_auth, R.id.my_auto_state, R.id.my_wallet})
    public void onClick(View view) {

        // Rapid repeated taps are dropped here, before any branch runs, so a double tap opens one
        // screen.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.my_auto_state:
                showAuthUI();
                break;

            case R.id.my_auth:
                showAuthEnterprise();
                break;

            case R.id.my_feedback:
                //友盟埋点
                AppUtils.umBuriedPointStatistics("Click_feedback_button");

                // 意见反馈
                AppUtils.jumpActivity(mActivity, FeedbackActivity.class);
                break;

            case R.id.set_consignor:

                // 货主首页
                AppUtils.jumpActivity(mActivity, ShipMasterActivity.class);
                break;

            case R.id.float_show:
                // The floating-ad bean is set only after a "myfloat" response arrives with a
                // matching slot type, so a tap before then is ignored.
                if (this.floatAdPutsResultDataBean == null) {
                    return;
                }
                AppObj appObj = new AppObj();
                appObj.type = this.floatAdPutsResultDataBean.getAdSlotType();
                appObj.str = this.floatAdPutsResultDataBean.getTitle();
                // Appends the auth token and member id to the ad's target content as a query, so
                // the web page opens with the user's login context.
                appObj.object = StringUtils.withLoginQuery(this.floatAdPutsResultDataBean.getTargetContent(), "zeus_carrier_authToken=" + StringUtils.getToken() + "&memberId=" + StringUtils.getUserID());
                appObj.object2 = this.floatAdPutsResultDataBean;

                AppUtils.jumpActivity(mActivity, WebActivity.class, appObj);
                break;

            case R.id.activity_invite:

                // Stays null until manageAdPutsResult stores a first item whose slot type is
                // "special". The banner can be visible while this is still null, and then the tap
                // is ignored.
                if (this.specialAdPutsResultDataBean == null) {
                    return;
                }
                AppObj appObj2 = new AppObj();
                appObj2.type = this.specialAdPutsResultDataBean.getAdSlotType();
                appObj2.str = this.specialAdPutsResultDataBean.getTitle();
                appObj2.object = StringUtils.withLoginQuery(this.specialAdPutsResultDataBean.getTargetContent(), "zeus_carrier_authToken=" + StringUtils.getToken() + "&memberId=" + StringUtils.getUserID());
                appObj2.object2 = this.specialAdPutsResultDataBean;

                AppUtils.jumpActivity(mActivity, WebActivity.class, appObj2);
                break;

            case R.id.main_ll:

                if (mActivity == null) {
                    return;
                }

                Intent intent = new Intent(mActivity, PersonalDataActivity.class);
                Bundle bundle = new Bundle();
                // Without a loaded profile the personal-data screen still opens, just with no
                // "mProfileResult" extra.
                if (mProfileResult != null) {
                    bundle.putSerializable("mProfileResult", mProfileResult);
                }

                intent.putExtras(bundle);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
                break;

            case R.id.navigationBarUI_Right:

                // 消息 消息中心
                AppUtils.jumpActivity(mActivity, NewsMessageActivity.class);
                break;

            // The two order screens use the same page indexes: 3 all, 0 in progress, 1 completed,
            // 2 cancelled. Each is posted to the target after it starts.
            case R.id.my_order: //全部
                jumpOrderActivity(3);
                break;

            case R.id.my_order_1: //全部

                jumpOrderActivity_1(3);
                break;

            case R.id.my_order_ing: // 进行中
                jumpOrderActivity(0);
                break;

            case R.id.my_order_ing_1: // 进行中

                jumpOrderActivity_1(0);
                break;

            case R.id.my_order_comp: // 已完成
                jumpOrderActivity(1);
                break;

            case R.id.my_order_comp_1: // 已完成

                jumpOrderActivity_1(1);
                break;

            case R.id.my_order_cancel: // 已取消
                jumpOrderActivity(2);
                break;

            case R.id.my_order_cancel_1: // 已取消
                jumpOrderActivity_1(2);
                break;

            case R.id.my_code:
                // 推广码
                AppUtils.jumpActivity(mActivity, InvitationActivity.class);
                break;

            case R.id.my_cardvoucher:
                //卡券 友盟埋点
                AppUtils.umBuriedPointStatistics("Click_mycoupon_button");
                AppUtils.jumpActivity(mActivity, GiftStatusActivity.class);

                break;

            case R.id.my_ships: // 我的船舶列表

                //我的船舶 友盟埋点
                AppUtils.umBuriedPointStatistics("Click_myship_button");

                // The analytics event is recorded before this check, so a tap is counted even when
                // no profile is loaded yet.
                if (this.mProfileResult == null || this.mProfileResult.getData() == null) return;

                // Audit status 2 or 4 sends the user to personal verification, 3 shows a wait
                // message, and any other value opens the ship list.
                if (2 == this.mProfileResult.getData().getAuditStatus() || 4 == this.mProfileResult.getData().getAuditStatus()) {
                    AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
                } else if (3 == this.mProfileResult.getData().getAuditStatus()) {
                    ToastUtils.showCenterAlertDef("您的实名认证还在审核中，请等待");
                } else {
                    AppUtils.jumpActivity(mActivity, MyShipActivity.class);
                }
                break;

            case R.id.my_cur: // 联系客服

                //联系客服 友盟埋点
                AppUtils.umBuriedPointStatistics("Click_customercenter_button");

                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);

                break;

            case R.id.my_evalut:

                //我的评价 友盟埋点
                AppUtils.umBuriedPointStatistics("Click_ownerevaluation_button");
                AppUtils.jumpActivity(mActivity, MyCommentsActivity.class);

                break;

            case R.id.my_set: // 设置

                //设置 友盟埋点
                AppUtils.umBuriedPointStatistics("Click_systemsettings_button");

                // Passes the current profile to the settings screen, which may be null if none has
                // arrived yet.
                AppUtils.jumpActivity(mActivity, SetActivity.class, this.mProfileResult);
                break;

            case R.id.my_wallet: // 我的钱包

                if (this.mProfileResult == null || this.mProfileResult.getData() == null) return;

                // Status 2 or 4 asks the main tab activity, through an event, to show the
                // real-name prompt. Only status 1 opens the wallet. Any other status shows the
                // server-provided status text.
                if (2 == this.mProfileResult.getData().getAuditStatus() || 4 == this.mProfileResult.getData().getAuditStatus()) {
                    EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showAuthByRealname"));

                } else if (1 == this.mProfileResult.getData().getAuditStatus()) {
                    AppUtils.jumpActivity(mActivity, WalletActivity.class);
                } else {
                    ToastUtils.showCenterAlertDef(this.mProfileResult.getData().getAuditStatuStrInfo());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Opens the order list, then posts the page index 200 ms later. EventBus does not keep
     * ordinary posts for subscribers that register afterwards, so the target screen only switches
     * tabs if it is listening by then.
     */
    private void jumpOrderActivity(final int page) {
        AppUtils.jumpActivity(mActivity, OrderActivity.class);

        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusBean eventBusBean = new EventBusBean(page, "OrderActivity-->selectPage");
                EventBus.getDefault().post(eventBusBean);
            }
        }, 200);
    }
    /**
     * Same as jumpOrderActivity, but targets the business order screen and uses its own event
     * message.
     */
    private void jumpOrderActivity_1(final int page) {
        AppUtils.jumpActivity(mActivity, OrderBusinessActivity.class);

        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusBean eventBusBean = new EventBusBean(page, "OrderBusinessActivity-->selectPage");
                EventBus.getDefault().post(eventBusBean);
            }
        }, 200);
    }
    /**
     * With no transport organization id, opens the enterprise verification form. Otherwise opens
     * the enterprise info screen and passes the id.
     */
    private void showAuthEnterprise() {
        if (this.mProfileResult == null || this.mProfileResult.getData() == null) return;

        if (StringUtils.isEmpty(this.mProfileResult.getData().getTransportOrgId())) {
            AppUtils.jumpActivity(mActivity, AuthEnterpriseActivity.class);
        } else {
            AppUtils.jumpActivity(mActivity, AuthEnterpriseInfoActivity.class, this.mProfileResult.getData().getTransportOrgId());
        }
    }

    private void showAuthUI() {

        // Returns silently until a profile with data has been observed.
        if (this.mProfileResult == null || this.mProfileResult.getData() == null) return;
        d("auditStatus:" + this.mProfileResult.getData().getAuditStatus());
        // Only audit status 2 or 4 leads to the verification screen. Every other status shows the
        // server-provided status text as a toast.
        if (2 == this.mProfileResult.getData().getAuditStatus() || 4 == this.mProfileResult.getData().getAuditStatus()) {
            AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
        } else {
            ToastUtils.showCenterAlertDef(this.mProfileResult.getData().getAuditStatuStrInfo());
        }
    }

    /**
     * Static nested class, so it holds no implicit reference to the fragment; the only link is the
     * weak reference.
     */
    private static class WeakRunnable implements Runnable {
        WeakReference<MyLogisFragment> mMainFragmentReference;

        public WeakRunnable(MyLogisFragment fragment) {
            mMainFragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            MyLogisFragment fragment = mMainFragmentReference.get();

            // Skips the rebind once the fragment has been collected or detached, so no view work
            // runs on a fragment that has lost its host.
            if (fragment != null && !fragment.isDetached()) {
                // 实现ui加载逻辑
                fragment.bindData();
            }
        }
    }

    /**
     * Lazily creates one shared instance and returns it on every later call. The field is static
     * and not synchronized, so it is meant to be called from the main thread.
     */
    public static Fragment getInstance() {

        if (mMyLogisFragment == null) {
            mMyLogisFragment = new MyLogisFragment();
        }
        return mMyLogisFragment;
    }

    /**
     * 注册数据观察并请求数据
     */
    public void lazyLoad() {

        // Observers are tied to getViewLifecycleOwner, so they stop receiving results and are
        // removed when the view is destroyed. This call must come after onViewCreated.
        mMainViewModel.getProfileResult().observe(getViewLifecycleOwner(), new Observer<ProfileResult>() {
            @Override
            public void onChanged(ProfileResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // A response without data is dropped before mProfileResult is updated, so the last
                // good profile stays in use.
                if (result.getData() == null) return;

                // Stored before the code check, so a non-success code that still carries data
                // replaces the profile used by the click handlers.
                mProfileResult = result;
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        GlideUtils.loadImageCrop(mContext, result.getData().getAvatar(), R.mipmap.app_def, R.mipmap.app_def, my_head);

                        // Reloads the avatar only when no path is recorded yet or the URL changed,
                        // then records the new URL.
                        if (StringUtils.isEmpty(avaPath) || !avaPath.equals(result.getData().getAvatar())) {
                            GlideUtils.loadImageCrop(mContext, result.getData().getAvatar(), R.mipmap.app_def, R.mipmap.app_def, my_head);
                            avaPath = result.getData().getAvatar();
                        }

                        String number = result.getData().getMobile();
                        // The phone number is shown in the form
                        // StringUtils.formatPhoneNumberByPass produces, not raw.
                        my_phone.setText(StringUtils.formatPhoneNumberByPass(number));
                        String nickname = result.getData().getNickname();
                        my_nmae.setText(StringUtils.isEmpty(nickname) ? "" : nickname);

                        my_auto_state.setText(result.getData().getAuditStatuStr()); // 审核显示

                        break;
                    // Both codes code_421300 and code_421301 send the user to the login screen;
                    // every screen-level observer here handles them the same way.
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

        // 是否获取推广码和显示推广码
        mPersonalViewModel.getUserPromoterCheckResult().observe(getViewLifecycleOwner(), new Observer<UserPromoterCheckResult>() {
            @Override
            public void onChanged(UserPromoterCheckResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // isData and getData come from the same result. One controls the
                        // promotion-code row, and the other shows the business-order row only when
                        // it equals 1.
                        my_code.setVisibility(result.isData() ? View.VISIBLE : View.GONE); // 推广码
                        order_bus_ll.setVisibility(result.getData() == 1 ? View.VISIBLE : View.GONE);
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

        // 是否关联了 运输组织
        mShipViewModel.getTransportersInfoResult().observe(getViewLifecycleOwner(), new Observer<TransportersInfoResult>() {
            @Override
            public void onChanged(TransportersInfoResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransportersInfoResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    // code_421430 is handled by doing nothing, so it neither navigates nor shows a
                    // toast.
                    case ConstantUtils.Common.code_421430:
                        break;

                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // 特殊活动的图片 ， 例如：邀请
        mMainViewModel.getAdPutsResult().observe(getViewLifecycleOwner(), new Observer<AdPutsResult>() {
            @Override
            public void onChanged(AdPutsResult result) {

                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // The banner's visibility and stored bean are set in manageAdPutsResult;
                        // this observer only routes by response code.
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

        // 悬浮广告图片
        mMainViewModel.getAdPutsResultMyFloat().observe(getViewLifecycleOwner(), new Observer<AdPutsResult>() {
            @Override
            public void onChanged(AdPutsResult result) {

                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageAdPutsResultMyFloat(result);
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

        // Requests fire only after all observers are registered, so each response has a listener.
        // initLi attaches the scroll fade last.
        getProfileResult();
        getAdPutsResult(SLOTTYPE);
        getAdPutsResult(MYFLOAT);
        getUserPromoterCheckResult();
        getTransportersInfoResult();
        initLi();
    }

    public void initView() {

        // ViewModelProviders.of(this) scopes these view models to this fragment, so repeated calls
        // return the same instances while it lives.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);

        navigationBarUI_Left.setVisibility(View.INVISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.tab_me));
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        // The right icon ends up hidden, overriding the VISIBLE set just above.
        navigationBarUI_Right_Image.setVisibility(View.GONE);

        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mShipViewModel = ViewModelProviders.of(this).get(ShipViewModel.class);
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);

        set_consignor.setVisibility("huawei".equals(AppUtils.getChannel()) ? View.GONE : View.VISIBLE);

        // The enterprise-auth row, invite banner and floating ad start hidden. Only the ad
        // observers can show the last two.
        my_auth.setVisibility(View.GONE);
        activity_invite.setVisibility(View.GONE);
        float_root.setVisibility(View.GONE);
    }

    private void initLi() {

        scrollView.setScrollViewListener(new SlideHolderScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(SlideHolderScrollView scrollView, int x, int y, int oldx, int oldy) {

                // Opacity rises with scroll distance in proportion to 80dp (converted by
                // MathUtils.dp2px) and is capped at 1, so the header becomes fully opaque once
                // scrolled that far.
                float alpha = Math.abs(y) / MathUtils.dp2px(80);
                head_ll.setAlpha(alpha >= 1 ? 1 : alpha);
            }
        });

    }

    /**
     * Holds the first "special" ad item from the last response; read by the activity_invite click.
     */
    private AdPutsResult.DataBean specialAdPutsResultDataBean;
    /**
     * Holds the first floating ad item whose slot type matched; read by the float_show click.
     */
    private AdPutsResult.DataBean floatAdPutsResultDataBean;

    @Override
    public void onMessageEvent(EventBusBean eventBusBean) {
        super.onMessageEvent(eventBusBean);


        d("我的--收到--刷新索引:" + eventBusBean.getId());

        switch (eventBusBean.getMsg()) {

            case "MainTabActivity-->refreshLoad":

                // Only refresh events carrying id 3 reload this screen; events with other ids are
                // ignored here.
                if (eventBusBean.getId() == 3) {
                    refreshLoad();

                }
                break;

            case "updateRed":

                // The dot is only ever shown here; nothing in this class hides it again.
                navigationBarUI_Right_Red.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * 刷新  更新数据
     */
    protected void refreshLoad() {

        // Repeats the requests from lazyLoad without registering observers again. The observers
        // from the first load deliver the results, so this works only after lazyLoad has run with
        // a live view.
        getProfileResult();
        getAdPutsResult(SLOTTYPE);
        getAdPutsResult(MYFLOAT);
        getTransportersInfoResult();
        getUserPromoterCheckResult();

    }

    /**
     * 获取广告信息
     */
    private void getAdPutsResult(String slotType) {


        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // A fresh nonce is taken per request, and the request is abandoned if it comes back empty.
        final String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // clientType, appType and slotType are added only so the signature covers them.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");

        map.put("Nonce-Str", nonceStr);


        map.put("clientType", "carrier");
        map.put("appType", "app");
        map.put("slotType", slotType); // 特别活动  "special"   悬浮 "myfloat"

        // The signature is computed before "Sign" is put, so it never covers itself.
        final String sign = StringUtils.getSign(map);

        map.put("Sign", sign);

        // Signed query values are removed again because they go to the view model as separate
        // arguments, leaving only the header fields plus Sign in the map.
        map.remove("clientType");
        map.remove("appType");
        map.remove("slotType");


        // Routes to a separate LiveData per slot type, so the special and floating ads have
        // distinct observers. Any other slot type sends nothing.
        switch (slotType) {

            case SLOTTYPE: // 特别活动  "special"
                mMainViewModel.getAdPutsResult("carrier", "app", slotType, map);

                break;
            case MYFLOAT:
                mMainViewModel.getAdPutsResultMyFloat("carrier", "app", slotType, map);
                break;
        }

    }

    private void manageAdPutsResult(AdPutsResult result) {
        if (result == null) return;

        List<AdPutsResult.DataBean> lists = result.getData();

        // A missing, empty or null-first list hides the banner; any other list shows it, whatever
        // the slot type.
        if (lists == null || lists.size() == 0 || lists.get(0) == null) {
            activity_invite.setVisibility(View.GONE);
            return;
        } else {
            activity_invite.setVisibility(View.VISIBLE);
        }

        final String slotType = lists.get(0).getAdSlotType();

        // 只取第一张

        if (!StringUtils.isEmpty(slotType) && SLOTTYPE.equals(slotType)) {
            specialAdPutsResultDataBean = lists.get(0);


        }

    }


    private void manageAdPutsResultMyFloat(AdPutsResult result) {
        if (result == null) return;

        List<AdPutsResult.DataBean> lists = result.getData();

        if (lists == null || lists.size() == 0 || lists.get(0) == null) {
            float_root.setVisibility(View.GONE);
            return;
        }


        final String slotType = lists.get(0).getAdSlotType();

        // Hidden first, then shown only when the first item's slot type matches "myfloat". A
        // mismatch keeps the ad hidden and leaves any earlier bean in place.
        float_root.setVisibility(View.GONE);

        if (!StringUtils.isEmpty(slotType) && MYFLOAT.equals(slotType)) {
            float_root.setVisibility(View.VISIBLE);
            floatAdPutsResultDataBean = lists.get(0);

            // Loads through the application context, so the request is not bound to this
            // fragment's host activity.
            GlideUtils.loadImageWithRightAngle(ZeusApplication.getContext(), floatAdPutsResultDataBean.getImageUrl(), R.mipmap.app_main_my_3, R.mipmap.app_main_my_3, float_show);
        }
    }

    /**
     * 获取运输组织信息
     */
    private void getTransportersInfoResult() {


        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        final String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // Unlike the ad request, this call needs a token; without one it stops before any network
        // work.
        final String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // The token is part of the signed fields here, along with access id and nonce.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        final String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        mShipViewModel.getTransportersInfoResult(map);
    }

    /**
     * 处理返回信息
     */
    private void manageTransportersInfoResult(TransportersInfoResult result) {
        if (result == null) return;

        // A response without data leaves mDataBean holding the previous value.
        if (result.getData() == null) return;

        this.mDataBean = result.getData();
    }


    /**
     * 获取账户信息
     */
    private void getProfileResult() {

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        final String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // An empty token ends the request, so a logged-out user never fetches a profile and the
        // header keeps its layout defaults.
        final String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        // Sign covers access id, nonce and token, the same fields as the transport-organization
        // request.
        final String sign = StringUtils.getSign(map);
        map.put("Sign", sign);


        // 获取个人信息
        mMainViewModel.getProfileResult(map);
    }

    /**
     * 获取推广资格
     */
    private void getUserPromoterCheckResult() {


        if (StringUtils.isEmpty("1.1")) {
            GXLogUtils.getInstance().d("Version 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        final String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        final String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");

        map.put("Nonce-Str", nonceStr);

        map.put("Token", token);

        // The signature is taken before Version is added, so Version travels in the headers but is
        // not covered by Sign.
        final String sign = StringUtils.getSign(map);

        map.put("Sign", sign);

        map.put("Version", "1.1");


        mPersonalViewModel.getUserPromoterCheckResult(map);
    }

    /**
     * Left empty; loading for this screen goes through lazyLoad, called from onActivityCreated.
     */
    @Override
    protected void lazyLoad2() {

    }
}
