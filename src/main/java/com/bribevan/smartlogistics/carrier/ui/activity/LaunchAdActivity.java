/*
 * Shows a launch advertisement, counts down to the main tab screen, and opens the ad's target when
 * it is tapped. initData registers an observer for the ad result and then either reuses ad data
 * passed in the intent or requests it through MainViewModel. manageAdPutsResult keeps the first ad
 * item and loads its image. showLaunchAd then starts a timer that moves on to MainTabActivity
 * after its third tick. A tap on the image reads the stored result: a web target opens WebActivity
 * with login query values appended, and a mini-program target first fetches the app id through a
 * second observer. A missing ad, an error code or any return after onStop also ends at
 * MainTabActivity.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AdPutsResult;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.MpMpTypeesResult;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.DisposableUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

public class LaunchAdActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.launchBg)
    ImageView launchBg;
    @BindView(R.id.launch_time)
    TextView launch_time;

    /**
     * Created only in showLaunchAd, so it stays null when no ad image is shown and every caller of
     * stopTimer outside clickShowAd checks for null.
     */
    private DisposableUtils disposableUtils;
    private AppObj obj;
    /**
     * Ticks left before the automatic jump; each timer run decrements it, so 3 gives jumps on the
     * third run (3→2→1→0).
     */
    private int count = 3;
    /**
     * Set in onStop so that onResume can tell a return to this screen from the first start.
     */
    private boolean isStopStatus = false;
    /**
     * Path of the mini-program page, kept between the click and the later app-id response that
     * uses it.
     */
    private String mTargetContent;
    /**
     * Set only after an ad image is shown; clickShowAd ignores taps while it is null.
     */
    private AdPutsResult mAdPutsResult;
    private MainViewModel mMainViewModel;


    @OnClick({R.id.launchBg, R.id.launch_time})
    public void onClick(View view) {
        // 防止多次点击
        if (AppUtils.isFastClick()) {
            return;
        }
        // The image opens the ad; the countdown label acts as a skip button that stops the timer
        // first, so a later tick cannot start a second jump.
        switch (view.getId()) {
            case R.id.launchBg:
                clickShowAd();
                break;
            case R.id.launch_time:
                if (disposableUtils != null) {
                    disposableUtils.stopTimer();
                }
                AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                break;
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_launch_ad, null);
    }

    @Override
    public void initView() {
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        // 装载广告获取结果
        mMainViewModel.getAdPutsResult().observe(this, new Observer<AdPutsResult>() {
            @Override
            public void onChanged(AdPutsResult mResult) {
                if (mResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (mResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageAdPutsResult(mResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(mResult);
                        AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                        break;
                }
            }
        });
        // 优先使用启动时传入的广告数据
        obj = (AppObj) AppUtils.getIntentForSerializable(mActivity, LaunchAdActivity.class);
        // Ad data passed in the intent is used as is and no network request is made.
        if (obj != null && obj.object != null) {
            AdPutsResult mResult = (AdPutsResult)obj.object;
            manageAdPutsResult(mResult);
        } else {
            // 获取广告
            getAdPutsResult();
        }
    }

    private void showLaunchAd(String url) {
        // With no image URL there is nothing to show, so the countdown is skipped.
        if (StringUtils.isEmpty(url)) {
            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
        } else {
            GlideUtils.loadImageToImageView(mContext, url, R.mipmap.app_lauch_page, R.mipmap.app_lauch_page, launchBg);
            disposableUtils = new DisposableUtils(1, 1, new DisposableUtils.IDisposableUtils() {
                @Override
                public void run() {
                   // The label is rewritten on every tick but always with the same skip text, not
                   // with the remaining count.
                   --count;
                    launch_time.setText("跳过");
                    if (count == 0) {
                        disposableUtils.stopTimer();
                        AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                    }
                }
            });
            disposableUtils.startTimer();
        }
    }

    private void manageAdPutsResult(AdPutsResult result) {
        // A null result, null list or empty list all go directly to the main tabs.
        if (result == null || result.getData() == null || result.getData().size() <= 0) {
            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
        } else {
            // Only the first ad item is shown, and clickShowAd later reads the same item.
            AdPutsResult.DataBean bean = result.getData().get(0);
            String url = bean.getImageUrl();
            showLaunchAd(url);
            mAdPutsResult = result;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A return to this activity after it was stopped goes straight to the main tabs instead of
        // resuming the ad.
        if (isStopStatus) {
            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopStatus = true;
    }

    @Override
    public void onDestroy() {
        // Stops ticks so that the timer callback does not jump from an activity that is already
        // destroyed.
        if (disposableUtils != null) {
            disposableUtils.stopTimer();
        }
        super.onDestroy();
    }

    @Override
    public boolean isHideStatusBar() {
        return true;
    }

    private void clickShowAd() {
        if (mAdPutsResult == null) return;
        AdPutsResult.DataBean bean = mAdPutsResult.getData().get(0);
        if (bean == null) return;
        // 1: 网页
        if (1 == bean.getTargetType()) {
            AppObj obj = new AppObj();
            obj.index = 9999;
            obj.type = bean.getAdSlotType();
            obj.object2 = bean;
            obj.str = bean.getTitle();
            String url = StringUtils.withLoginQuery(bean.getTargetContent(), "zeus_carrier_authToken=" + StringUtils.getToken() + "&memberId=" + StringUtils.getUserID());
            obj.object = url;
            AppUtils.jumpActivity(mActivity, WebActivity.class, obj, true);
            disposableUtils.stopTimer();
        // 3: 小程序
        } else if (3 == bean.getTargetType()) {
            mTargetContent = bean.getTargetContent();
            if (StringUtils.isEmpty(mTargetContent)) {
                ToastUtils.showCenterAlertDef("地址为空，无法拉起小程序");
                d("小程序地址为空，无法拉起小程序");
                return;
            }
            getMpMpTypeesResult("wxmp");
            disposableUtils.stopTimer();
        }
    }

    private Observer observerMpMpTypeesResult;
    private void getMpMpTypeesResult(String mpType) {
        // The observer is built once and reused on each request, so repeated taps pass the same
        // instance to observe.
        if (observerMpMpTypeesResult == null) {
            observerMpMpTypeesResult = new Observer<MpMpTypeesResult>() {
                @Override
                public void onChanged(MpMpTypeesResult result) {
                    if (result == null) {
                        return;
                    }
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
        mMainViewModel.getMpMpTypeesResult(mpType).observe(this, observerMpMpTypeesResult);
    }

    private void manageMpMpTypeesResult(MpMpTypeesResult result) {
        if (result == null) return;
        if (StringUtils.isEmpty(mTargetContent)) return;
        if (result.getData() == null) return;
        MpMpTypeesResult.DataBean bean = result.getData();
        String appId = bean.getAppId();
        // Launches the mini program with the fetched app id and version type, using the page path
        // stored at click time.
        AppUtils.launchMini(mActivity, appId, mTargetContent, bean.getVersionType());
    }

    private void getAdPutsResult() {
        // 对请求的参数进行拼装
        String Access_Id = "YOUR_ACCESS_ID";
        String Content_Type = "application/json";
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
        // All five values go into the map before Sign is computed, so the signature covers them.
        Map<String, String> mMap = new HashMap<>(2);
        mMap.put("Access-Id", Access_Id); // 应用编码
        mMap.put("Nonce-Str", Nonce_Str);// 随机字符串
        mMap.put("clientType", "carrier");
        mMap.put("appType", "app");
        mMap.put("slotType", "launch");
        mMap.put("Sign", StringUtils.getSign(mMap));// 签名
        // After signing, the three query values are removed, leaving Access-Id, Nonce-Str and Sign
        // as headers, while the same three values are passed separately as arguments.
        mMap.remove("clientType");
        mMap.remove("appType");
        mMap.remove("slotType");
        mMainViewModel.getAdPutsResult("carrier",
                "app",
                "launch",
                mMap);
    }
}
