/*
 * Launch screen that decides where a freshly opened app goes next, using signed requests sent
 * through three view models and answered through LiveData observers registered in initData.
 * Without stored privacy consent it first shows a consent dialog, and accepting it starts the
 * SDKs. Consent then leads to a version check. A newer server version opens an update dialog whose
 * confirm path asks for storage permissions, then downloads and installs the APK. Otherwise
 * goNextActivity sends users without a token to the welcome page. Users with a token go to the
 * profile check, then the launch-ad request, which ends on the ad page or the main tab.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AdPutsResult;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.AppVersionResult;
import com.bribevan.smartlogistics.carrier.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.ui.fragment.DialogPrivacyFragment;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.JpushUtils;
import com.bribevan.smartlogistics.carrier.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.SetViewModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class LaunchActivity extends BaseActivity {

    @BindView(R.id.view_root)
    LinearLayout view_root;
    @BindView(R.id.app_icon)
    ImageView app_icon;
    @BindView(R.id.launch_image_1)
    ImageView launch_image_1;
    @BindView(R.id.launch_image_2)
    ImageView launch_image_2;
    /**
     * The three view models are assigned in initView and observed in initData, so initView has to
     * run first or the observe calls would hit null fields.
     */
    private MainViewModel mMainViewModel;
    private SetViewModel mSetViewModel;
    private PersonalViewModel mPersonalViewModel;
    private PopupWindow window;
    /**
     * Set only when the server reports a newer version code, and downLoad returns early while it
     * is null, so a download can only start from the update path.
     */
    private AppVersionResult mAppVersionResult; //后台返回的结果
    /**
     * Set from any successful version response that carries data, even one that needs no update,
     * and read later by the update dialog and the completion notification.
     */
    private AppVersionResult.DataBean mAppVersion; //后台返回的版本对象
    /**
     * mFilePath and isDownLoadOver are written only in the download's completed callback, and
     * error clears the flag; downLoad uses both to install the finished file again instead of
     * fetching it a second time.
     */
    private String mFilePath;
    private boolean isDownLoadOver;
    /**
     * Both counters are reset at the start of every applyPermission call, and each callback fires
     * once per permission, so with the two storage permissions requested each counter reaches at
     * most 2 per round.
     */
    private int agreePermCount = 0; //申请同意的权限数量
    private int refusePermCount = 0; //申请被拒绝的权限数量

    /**
     * view_root is bound to this handler but has no case in the switch, so a tap on it does
     * nothing.
     */
    @OnClick({R.id.launch_main, R.id.launch_guide, R.id.view_root})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.launch_main:
                AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                break;
            case R.id.launch_guide:
                AppUtils.jumpActivity(mActivity, GuideActivity.class, true);
                break;
        }
    }

    @Override
    public View getContentView() {
        // Inflating with a null parent means the root layout's own layout parameters are not
        // applied here.
        return mInflater.inflate(R.layout.activity_consignor_launch, null);
    }

    /**
     * 是否隐藏状态栏
     */
    @Override
    public boolean isHideStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first so the base class has set up the activity before the early
        // finish or the layout changes below.
        super.onCreate(savedInstanceState);
        // 已有任务被带到前台时，不再重复显示启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            // Returning here skips the status-bar adjustments for an activity that is already
            // finishing.
            return;
        }
        // The status bar is made transparent, so content draws beneath it. The container is
        // therefore made taller by the bar height: a 200px container with a 60px bar becomes
        // 260px.
        AppUtils.makeStatusBarTransparent(this, true);
        RelativeLayout container = findViewById(R.id.container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.height += AppUtils.getStatusBarHeight(this);
    }

    @Override
    public void initView() {
        // 设置状态栏颜色
        AppUtils.setStatusColor(mActivity, R.color.whiteColor);
        // 设置状态栏icon的黑色模式
        AppUtils.setAndroidNativeLightStatusBar(mActivity, true);
        // ViewModelProviders.of(this) scopes each view model to this activity, so every observer
        // below shares one instance of each.
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mSetViewModel = ViewModelProviders.of(this).get(SetViewModel.class);
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public void initData() {
        //启动页广告结果
        mMainViewModel.getAdPutsResult().observe(this, new Observer<AdPutsResult>() {
            @Override
            public void onChanged(AdPutsResult result) {
                // A null result is only logged, with no navigation and no retry, so the user stays
                // on the launch screen.
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageAdPutsResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        // token信息过期，重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;

                    // 临时处理
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                        break;
                }
            }
        });

        //弹窗广告结果，只打印响应信息
        mMainViewModel.getAdPutsResult2().observe(this, new Observer<Response<AdPutsResult>>() {
            @Override
            public void onChanged(Response<AdPutsResult> result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                GXLogUtils.getInstance().d("2result.code，" + result.code());
                GXLogUtils.getInstance().d("2result.toString，" + result.toString());
                GXLogUtils.getInstance().d("2result.headers()，" + result.headers().toString());
                if (result.body() != null) {
                    GXLogUtils.getInstance().d("2result.body()，" + result.body().toString());
                }

                // errorBody().string() reads the body stream and can throw an IOException, so the
                // read is wrapped in try/catch to keep a logging failure from crashing the
                // observer.
                if (result.errorBody() != null) {
                    try {
                        GXLogUtils.getInstance().d("2result.body()，" + result.errorBody().string());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // On code_200000 the flow moves on to the launch-ad request. On any code not handled by
        // name, a toast is shown and the same request is sent again after 2000 ms, repeating for
        // as long as such codes keep coming back.
        mPersonalViewModel.getIsProfileIdentificationResult().observe(this, new Observer<IsProfileIdentificationResult>() {
            @Override
            public void onChanged(IsProfileIdentificationResult isProfileIdentificationResult) {
                if (isProfileIdentificationResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (isProfileIdentificationResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manangeIsProfileIdentificationResult(isProfileIdentificationResult);
                        break;

                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        // token信息过期，重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
                        break;
                    // 临时处理
                    default:
                        ToastUtils.showCenterAlertDef(isProfileIdentificationResult);
                        AppUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getIsProfileIdentificationResult();
                            }
                        }, 2000);
                        break;
                }
            }
        });


        //检查版本更新
        mSetViewModel.getAppVersionResult().observe(this, new Observer<AppVersionResult>() {
            @Override
            public void onChanged(AppVersionResult appVersionResult) {
                if (appVersionResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (appVersionResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manangeAppVersionResult(appVersionResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        // token信息过期，重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    // 临时处理
                    default:
                        ToastUtils.showCenterAlertDef(appVersionResult);
                        AppUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getAppVersionResult();
                            }
                        }, 2000);
                        break;
                }
            }
        });

        // Consent is stored under the key isAgreePrivacy101 and checked once per launch. When it
        // is present, the dialog is skipped and the version check starts after a 1000 ms delay.
        boolean isAgreePrivacy = SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false);
        if(isAgreePrivacy){
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getAppVersionResult();
                }
            }, 1000);
        }else {
            // Judging by their bodies, the three listeners open the privacy page, exit the
            // process, and accept consent.
            mPrivacyFragment = new DialogPrivacyFragment(mActivity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.jumpActivity(mActivity, PrivacyActivity.class);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    //安卓进程结束 退出app
                    System.exit(0);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Consent is saved before the SDKs start, so the next launch takes the direct
                    // path. FileDownloader.setup runs before getAppVersionResult, so a download
                    // started from the update dialog on this path finds the downloader already set
                    // up.
                    SharedPrefHelper.getInstance().putBoolean("isAgreePrivacy101", true);
                    // 初始化通用组件，并设置APP key与渠道
                    UMConfigure.init(ZeusApplication.getContext(), "YOUR_UMENG_APPKEY", AppUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
                    // 极光推送，关闭日志
                    JPushInterface.setDebugMode(false);
                    JPushInterface.init(ZeusApplication.getContext());
                    FileDownloader.setup(ZeusApplication.getContext());
                    getAppVersionResult();
                    // The dialog is dismissed only after the version request has been sent, which
                    // keeps the screen covered until the request is on its way.
                    closeDilaog();
                }
            });
            mPrivacyFragment.show(getSupportFragmentManager(), "myDialog");
        }
    }

    /**
     * closeDilaog clears this reference after dismissing, so a second call, or one made before the
     * dialog exists, returns at the null check.
     */
    private DialogPrivacyFragment mPrivacyFragment;
    private void closeDilaog(){
        if(mPrivacyFragment==null){
            return;
        }
        mPrivacyFragment.dismiss();
        mPrivacyFragment = null;
    }
    /**
     * 跳转到下一个页面
     */
    private void goNextActivity() {
        // 获取token信息
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            // 跳转到欢迎页
            AppUtils.jumpActivity(mActivity, WelcomeActivity.class, true);
        } else {
            // token不为空，则获取用户身份确认结果
            ConstantUtils.Common.comfromFlag = LaunchActivity.class.getName();
            // The profile-check result is handled by its observer, and a success there goes on to
            // the launch-ad request.
            getIsProfileIdentificationResult();
        }
    }


    /**
     * Both constants are checked before every request. An empty value logs and returns without
     * sending, and then no observer fires, leaving the launch screen in place.
     */
    private final static String Content_Type = "application/json";
    private final static String Access_Id = "YOUR_ACCESS_ID";

    /**
     * 获取用户是否已经确定了身份
     */
    private void getIsProfileIdentificationResult() {
        String Content_Type_tmp = Content_Type;
        if (StringUtils.isEmpty(Content_Type_tmp)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id_tmp = Access_Id;
        if (StringUtils.isEmpty(Access_Id_tmp)) {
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

        Map<String, String> params = new HashMap<>(2);
        params.put("Access-Id", Access_Id_tmp);
        params.put("Nonce-Str", Nonce_Str);
        params.put("Token", Token);


        // 产生签名
        String sign = StringUtils.getSign(params);


        params.put("Sign", sign);
        mPersonalViewModel.getIsProfileIdentificationResult(params);
    }

    /**
     * 处理获取用户确认身份结果
     */
    private void manangeIsProfileIdentificationResult(IsProfileIdentificationResult mIsProfileIdentificationResult) {
        getAdPutsResult();
    }

    /**
     * 处理启动页广告结果
     */
    private void manageAdPutsResult(AdPutsResult mAdPutsResult) {
        if (mAdPutsResult == null ||
                mAdPutsResult.getData() == null ||
                mAdPutsResult.getData().size() <= 0) {
            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
            return;
        }
        if (StringUtils.isEmpty(mAdPutsResult.getData().get(0).getImageUrl())) {
            // 广告图片为空，则直接进入首页
            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
        } else {
            // The whole result, not just the first entry, is wrapped in AppObj for
            // LaunchAdActivity.
            AppObj mAppObj = new AppObj();
            mAppObj.object = mAdPutsResult;
            AppUtils.jumpActivity(mActivity, LaunchAdActivity.class, mAppObj, true);
        }
    }

    /**
     * 获取启动页广告
     */
    private void getAdPutsResult() {
        String Content_Type_tmp = Content_Type;
        if (StringUtils.isEmpty(Content_Type_tmp)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id_tmp = Access_Id;
        if (StringUtils.isEmpty(Access_Id_tmp)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        Map<String, String> params = new HashMap<>(2);
        params.put("Access-Id", Access_Id_tmp);
        params.put("Nonce-Str", Nonce_Str);

        params.put("clientType", "carrier");
        params.put("appType", "app");
        params.put("slotType", "launch");


        // 产生签名
        String sign = StringUtils.getSign(params);


        params.put("Sign", sign);

        // 这些参数只参与签名，不放入请求头
        params.remove("clientType");
        params.remove("appType");
        params.remove("slotType");

        // The argument values must equal the ones signed above, or the server would be checking a
        // signature made over different data.
        mMainViewModel.getAdPutsResult("carrier", "app", "launch", params);
    }

    /**
     * Same signing scheme as getAdPutsResult, but with appType app1 and slotType popup. Its
     * response reaches the observer that only logs.
     */
    private void getAdPutsResult2() {
        String Content_Type_tmp = Content_Type;
        if (StringUtils.isEmpty(Content_Type_tmp)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id_tmp = Access_Id;
        if (StringUtils.isEmpty(Access_Id_tmp)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        Map<String, String> params = new HashMap<>(2);
        params.put("Access-Id", Access_Id_tmp);
        params.put("Nonce-Str", Nonce_Str);

        params.put("clientType", "carrier");
        params.put("appType", "app1");
        params.put("slotType", "popup");


        // 产生签名
        String sign = StringUtils.getSign(params);


        params.put("Sign", sign);

        // 这些参数只参与签名，不放入请求头
        params.remove("clientType");
        params.remove("appType");
        params.remove("slotType");

        mMainViewModel.getAdPutsResult2("carrier", "app1", "popup", params);
    }

    /**
     * 获取App是否有新版本信息
     */
    private void getAppVersionResult() {
        String Content_Type_tmp = Content_Type;
        if (StringUtils.isEmpty(Content_Type_tmp)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id_tmp = Access_Id;
        if (StringUtils.isEmpty(Access_Id_tmp)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        Map<String, String> params = new HashMap<>(2);
        params.put("Access-Id", Access_Id_tmp);
        params.put("Nonce-Str", Nonce_Str);

        params.put("clientType", "carrier");
        params.put("clientOs", "aos");


        // 产生签名
        String sign = StringUtils.getSign(params);


        params.put("Sign", sign);

        // 这些参数只参与签名，不放入请求头
        params.remove("clientType");
        params.remove("clientOs");

        mSetViewModel.getAppVersionResult("carrier", "aos", params);
    }

    /**
     * 开始下载
     */
    private void downLoad() {
        if (mAppVersionResult == null) {
            return;
        }
        if (mAppVersionResult.getData() == null) {
            return;
        }
        String url = mAppVersionResult.getData().getUpdateUrl();
        if (StringUtils.isEmpty(url)) {
            return;
        }

        // 判断sdCard是否存在
        String sDcString = Environment.getExternalStorageState();
        // Any storage state other than MEDIA_MOUNTED shows the no-card warning and stops.
        if (!sDcString.equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showCenterAlertDef(mActivity, getString(R.string.warning_nocard));
            return;
        }

        // A repeat tap after a completed download installs the saved file, as long as it still
        // exists, instead of downloading again.
        if (isDownLoadOver && !StringUtils.isEmpty(mFilePath) && new File(mFilePath).exists()) {
            AppUtils.installAPK(mFilePath);
            GXLogUtils.getInstance().d("mFilePath：" + mFilePath + " , isDownLoadOver:" + isDownLoadOver);
            return;
        }

        ToastUtils.showCenterAlertDef("正在下载...");
        // The file name is the text after the last slash, so a URL ending in /files/app.apk saves
        // as app.apk. If the URL has no slash, lastIndexOf gives -1 and substring(0) keeps the
        // whole URL.
        String filename = url.substring(url.lastIndexOf("/") + 1);
        final String filePath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "apk/" + filename;

        GXLogUtils.getInstance().d("url：" + url);
        GXLogUtils.getInstance().d("filePath：" + filePath);

        // setForceReDownload(true) tells FileDownloader to fetch again even when a file already
        // sits at filePath.
        FileDownloader.getImpl().create(url)
                .setPath(filePath).setForceReDownload(true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // soFarBytes and totalBytes are passed to the update dialog's progress
                        // display.
                        AppUtils.setUpdateVersionTvSJ(soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        GXLogUtils.getInstance().d("完成下载");
                        // The progress display is set to 99 of 100 before the installer is
                        // launched.
                        AppUtils.setUpdateVersionTvSJ(99, 100);
                        AppUtils.installAPK(filePath);
                        // The path and flag are recorded after installAPK, so a later tap can
                        // install the same file again without downloading.
                        mFilePath = filePath;
                        isDownLoadOver = true;
                        // Without mAppVersion there is no version code for the notification, so
                        // only the local notification is skipped; the install has already been
                        // launched.
                        if (mAppVersion == null) {
                            return;
                        }
                        // 下载完成后发送本地通知
                        Map<String, Object> params = new HashMap<>();
                        params.put("filePath", filePath);
                        params.put("targetType", -1);
                        params.put("versionCode", mAppVersion.getVersionCode());
                        JpushUtils.addLocalNotification(1, "船旺船东升级", "下载完成", System.currentTimeMillis(), 1000, params);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        GXLogUtils.getInstance().d("暂停,soFarBytes:" + soFarBytes + " , totalBytes:" + totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Clearing the flag makes the next confirm tap start a new download rather
                        // than try to install.
                        isDownLoadOver = false;
                        GXLogUtils.getInstance().d("下载出错");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        GXLogUtils.getInstance().d("已存在相同下载");
                        ToastUtils.showCenterAlertDef(R.string.set_text_1442);
                        if (isDownLoadOver) {
                            AppUtils.installAPK(filePath);
                        }
                    }
                }).start();
    }

    /**
     * 处理获取App版本信息结果
     */
    private void manangeAppVersionResult(AppVersionResult appVersionResult) {

        if (appVersionResult == null || appVersionResult.getData() == null) {
            goNextActivity();
            return;
        }
        mAppVersion = appVersionResult.getData();
        // 版本是否需要更新
        String versionCode = mAppVersion.getVersionCode();
        if (StringUtils.isEmpty(versionCode)) {
            goNextActivity();
            return;
        }
        int versionCodeInt;
        try {
            versionCodeInt = Integer.valueOf(versionCode);
        } catch (Exception e) {
            goNextActivity();
            return;
        }
        if (versionCodeInt <= AppUtils.getVersionCode(mContext)) {
            goNextActivity();
        } else {
            // This is the only place mAppVersionResult is set, which is what lets downLoad proceed
            // later.
            mAppVersionResult = appVersionResult;
            // 200毫秒后显示升级弹窗
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 版本需要更新
                    if (mAppVersionResult != null && mAppVersion != null && "3".equals(mAppVersion.getUpdateFlag())) {
                        // 强制升级，不提供取消
                        AppUtils.showUpdateVersionDialogSJ(mActivity, mAppVersion.getVersionName(), mAppVersion.getSummary(), mAppVersion.getUpdateUrl(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                applyPermission();
                            }
                        });
                    } else {
                        AppUtils.showUpdateVersionDialogSJ(mActivity, mAppVersion.getVersionName(), mAppVersion.getSummary(), mAppVersion.getUpdateUrl(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        applyPermission();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppUtils.closeUpdateVersionDialogSJ();
                                        goNextActivity();
                                    }
                                });
                    }
                }
            }, 200);
        }

    }

    /**
     * 申请权限，写sd卡、读sd卡
     */
    private void applyPermission() {
        // The counters are reset so that a second confirm tap starts a new round instead of adding
        // to an old one.
        agreePermCount = 0;
        refusePermCount = 0;

        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                agreePermCount++;
                GXLogUtils.getInstance().d("申请到第几个：" + agreePermCount);
                // The download starts only after both permissions are granted in this round. One
                // grant and one refusal reaches neither 2, so neither the download nor the
                // settings prompt follows.
                if (agreePermCount == 2) {
                    agreePermCount = 0;
                    // 同意权限正常下载
                    downLoad();
                }
            }

            @Override
            public void refusePermissions(Permission permission) {
                GXLogUtils.getInstance().d("refusePermissions: " + permission.name);
                refusePermCount++;
                // Two refusals lead to the prompt that sends the user to system settings. The
                // nextTimePermissions callback below only logs.
                if (refusePermCount == 2) {
                    refusePermCount = 0;
                    showRequestPermissions();
                }
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                GXLogUtils.getInstance().d("nextTimePermissions: " + permission.name);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 提示存储权限未打开，引导打开权限所在的页面
     */
    private void showRequestPermissions() {
        // The cancel listener is empty, so choosing cancel just closes the prompt and leaves the
        // update dialog where it was.
        AppUtils.showRequestPermissions(mActivity, "手机的读写存储权限未打开，将影响应用的正常下载更新，是否去打开", "去打开", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转权限设置界面
                AppUtils.openSystemAppSetting();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * 显示升级UI界面
     */
    private void showUpdataUI() {
        if (mAppVersionResult == null || mAppVersionResult.getData() == null) {
            return;
        }
        // 初始化view对象
        View contentView = mInflater.inflate(R.layout.popwindow_home_updata, null);
        TextView tv_parentUpper2_turn = contentView.findViewById(R.id.tv_pop_content);
        // 显示当前版本到新版本的变化
        tv_parentUpper2_turn.setText(AppUtils.getVersionName(mContext) + " --> " + mAppVersionResult.getData().getVersionName() +
                "\n\n" + tv_parentUpper2_turn.getText());
        // 全局对象赋值
        window = PopupWindowUtils.showPopupWindow(mActivity, contentView, true, Gravity.CENTER);

        // 取消按钮
        contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // app取消升级窗口
                window.dismiss();
                window = null;
                goNextActivity();
            }
        });

        // For flag "3" the cancel button is hidden, so the only way forward is the confirm button,
        // which dismisses the popup and calls downLoad.
        if (mAppVersionResult != null &&
                mAppVersionResult.getData() != null &&
                "3".equals(mAppVersionResult.getData().getUpdateFlag())) {
            // 强制升级，不允许取消
            contentView.findViewById(R.id.btn_pop_cancel).setVisibility(View.GONE);
        }

        // 确定按钮
        contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭升级窗口
                window.dismiss();
                window = null;
                downLoad();
            }
        });
    }

    static int count;

}
