/*
 * Drives the settings screen: a tap on a row either opens another screen or runs one of three
 * actions, which are clearing the cache, checking for and downloading an update, or logging out.
 * Each request first builds a header map signed by StringUtils.getSign and is then handed to
 * SetViewModel or MainViewModel. The LiveData observers registered in initData get the results,
 * update labels, open LoginActivity on codes 421300 and 421301, and show any other code in a
 * toast. The version result sets shared fields (mAppVersion, mAppVersionResult, isLatestVersion)
 * that downLoad reads later, and a finished download records its path so a later tap installs it
 * without fetching again. initData and onResume both use the view models that initView creates, so
 * initView has to run first.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AppVersionResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileResult;
import com.bribevan.smartlogistics.carrier.bean.UserLogoutResult;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.carrier.utils.AppDataCleanManager;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.JpushUtils;
import com.bribevan.smartlogistics.carrier.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.SetViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 设置中心
 */
public class SetActivity extends BaseActivity {


    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.set_clean_txt)
    TextView set_clean_txt;
    @BindView(R.id.set_version)
    TextView set_version;
    @BindView(R.id.red)
    View red;
    @BindView(R.id.set_phone_txt)
    TextView set_phone_txt;

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    /**
     * Data of the most recent version result that carried data. It is set even when the server
     * version is not newer, and it is read by the delayed dialog and by the completed download to
     * fill the notification's versionCode.
     */
    private AppVersionResult.DataBean mAppVersion;

    /**
     * Reset to false while a fetched code is checked and left false if the check fails. It becomes
     * true only once the server code proves not newer than the installed one, and then downLoad
     * just shows a toast.
     */
    private boolean isLatestVersion;// 最新版本


    /**
     * One handler serves every settings row, and the view id picks the target. Most screens open
     * with no extra data. The logout-request row passes a fixed title and the phone row passes the
     * current mobile number.
     */
    @OnClick({R.id.set_my, R.id.set_logout, R.id.set_password, R.id.set_phone, R.id.set_notify, R.id.set_agreement, R.id.set_pro, R.id.set_clean, R.id.set_update, R.id.set_cost, R.id.set_unlogin})
    public void onClick(View view) {
        // The tap is dropped whenever AppUtils.isFastClick() returns true, so the whole switch is
        // skipped.
        if (AppUtils.isFastClick())
            return;

        switch (view.getId()) {
            case R.id.set_logout:
                // This row only opens FeedbackActivity with a fixed title. The real logout request
                // is sent from the set_unlogin row after confirmation.
                AppUtils.jumpActivity(mActivity, FeedbackActivity.class, "申请注销账号");
                break;
            case R.id.set_my:// 关于我们
                AppUtils.jumpActivity(mActivity, AboutUsActivity.class);
                break;
            case R.id.set_notify:// 消息通知
                AppUtils.jumpActivity(mActivity, MessageNotifyActivity.class);
                break;
            case R.id.set_agreement:// 协议
                AppUtils.jumpActivity(mActivity, AgreementActivity.class);
                break;
            case R.id.set_pro:// 隐私政策
                AppUtils.jumpActivity(mActivity, PrivacyActivity.class);
                break;
            case R.id.set_clean:// 清除缓存
                cleanAppData();
                break;
            case R.id.set_update:// 检查更新
                downLoad();
                break;
            case R.id.set_phone:// 修改手机号
                // 用户信息尚未加载时不跳转
                if (mProfileResult == null || mProfileResult.getData() == null)
                    break;
                // The unmasked number from the profile is passed on, while the label on this
                // screen shows the masked form from formatPhoneNumberByPass.
                String mobile = mProfileResult.getData().getMobile();
                AppUtils.jumpActivity(mActivity, ModifyMobileNumberActivity.class, mobile);
                break;
            case R.id.set_password:// 修改密码
                AppUtils.jumpActivity(mActivity, ModifyPasswordActivity.class);
                break;
            case R.id.set_cost:// 费用说明
                AppUtils.jumpActivity(mActivity, CostDescriptionActivity.class);
                break;
            case R.id.set_unlogin: {// 退出登录

                showUserLogout();
                break;
            }

            default:
                break;
        }
    }

    /**
     * Asks for confirmation first. Only the first listener sends the logout request; the second is
     * empty, so declining sends nothing.
     */
    private void showUserLogout() {
        AppUtils.showPopwindowTips(mActivity, "", "是否确定退出登录？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userLogout();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_set, null);
    }

    @Override
    public void initView() {
        initBar();
        // Both view models are scoped to this activity. initData and the three request methods use
        // these fields, so those methods fail if they run before this point.
        mSetViewModel = ViewModelProviders.of(this).get(SetViewModel.class);
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);

        topMargin(scrollView);
    }

    private void initBar() {
        // 标题&状态栏
        navigationBar.setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor)).isStatusBarTextColorBlack(true).isStartusBarHideAndBgColor(true, R.color.transparent).setNavText(null, "设置", null).setTextLeftIcon(R.mipmap.orders_20_1)
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar bar) {
                        finish();
                    }
                });
    }

    private SetViewModel mSetViewModel;
    private MainViewModel mMainViewModel;

    @Override
    public void initData() {

        // 用户登出
        mSetViewModel.getUserLogoutResult().observe(this, new Observer<UserLogoutResult>() {
            @Override
            public void onChanged(UserLogoutResult result) {
                // A null value is only logged, and nothing on screen changes.
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:// 成功
                        // On success the stored token under app_token is set to an empty string.
                        // Then a toast is shown and MainTabActivity is opened.
                        SharedPrefHelper.getInstance().putString("app_token", "");

                        // 提示
                        ToastUtils.showCenterAlertDef(mContext, getString(R.string.set_text_1411));

                        // 主页面

                        AppUtils.jumpActivity(mActivity, MainTabActivity.class,true);
                        break;
                    // Codes 421300 and 421301 are handled the same way by opening LoginActivity.
                    // Any other code goes to ToastUtils with the whole result.
                    case ConstantUtils.Common.code_421300:
                        // 未登状态
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        // 未登状态
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });


        // app更新版本 获取  Observer
        mSetViewModel.getAppVersionResult().observe(this, new Observer<AppVersionResult>() {
            @Override
            public void onChanged(AppVersionResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    // Only a success code reaches manangeAppVersionResult, which picks between the
                    // up-to-date label and the new-version dialog.
                    case ConstantUtils.Common.code_200000:// 成功

                        // 处理数据
                        manangeAppVersionResult(result);

                        break;
                    case ConstantUtils.Common.code_421300:
                        // 未登状态
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        // 未登状态
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });


        // 获取用户信息 Observer
        mMainViewModel.getProfileResult().observe(this, new Observer<ProfileResult>() {
            @Override
            public void onChanged(ProfileResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // The result is stored before its code is checked, so a failed profile response
                // also replaces mProfileResult. The phone row's null check on getData() is what
                // guards that case.
                mProfileResult = result;

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:// 成功

                        // 处理数据
                        mProfileResult = result;
                        set_phone_txt.setText(StringUtils.formatPhoneNumberByPass(mProfileResult.getData().getMobile()));

                        break;
                    case ConstantUtils.Common.code_421300:
                        // 未登状态
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        // 未登状态
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // 显示缓存大小
        showAppData();

        // 更新app
        updateVersion();
    }

    @Override
    public void onResume() {
        super.onResume();

        // mAppVersionResult is only set when a newer version was found. While such a result has
        // update flag "3", the dialog is shown again every time the screen resumes.
        if (mAppVersionResult != null && mAppVersionResult.getData() != null && "3".equals(mAppVersionResult.getData().getUpdateFlag())) {
            AppUtils.showUpdateVersionDialog(mActivity, mAppVersionResult.getData().getVersionName(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downLoad();
                }
            });
        }

        // Sends the profile request again on every resume, so the phone label is refreshed from
        // the server each time the screen comes back.
        getProfileResult();


    }


    /**
     * 用户信息
     */
    private void getProfileResult() {
        if (StringUtils.isEmpty("application/json")) {
            // 终止
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            // 终止
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }


        // Every request gets a fresh nonce. An empty nonce or an empty token stops the request
        // with only a log line, so no request is sent and no observer fires.
        String nonce_Str = StringUtils.getNonceStr();// 随机字符串
        if (StringUtils.isEmpty(nonce_Str)) {
            // 终止
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }


        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            // 终止
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }


        // The signature is computed over Access-Id, Nonce-Str and Token before Sign is added, so
        // Sign is not part of its own input.
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", "YOUR_ACCESS_ID");
        headerMap.put("Nonce-Str", nonce_Str);
        headerMap.put("Token", token);

        String sign = StringUtils.getSign(headerMap);

        headerMap.put("Sign", sign);

        mMainViewModel.getProfileResult(headerMap);
    }

    /**
     * Assigned only when the server reports a newer version. downLoad, onResume and showUpdataUI
     * all read it, so no download can start until then.
     */
    private AppVersionResult mAppVersionResult;

    /**
     * Compares the server version code with the installed one. Example: with installed code 11, a
     * server value of "12" shows the red dot and "V" plus the version name, stores the result and
     * opens the update dialog 200 ms later. A value of "11" or "10" sets isLatestVersion and shows
     * the up-to-date text in the default colour. A value of "1.2" fails Integer.valueOf and
     * returns with the labels unchanged.
     */
    private void manangeAppVersionResult(AppVersionResult result) {
        if (result == null)
            return;

        // A success without data is shown as up to date, but isLatestVersion is not touched on
        // this path.
        if (result.getData() == null) {
            red.setVisibility(View.GONE);
            set_version.setText("已是最新");
            return;
        }

        // Reset before parsing, so an empty or unparsable code leaves it false rather than keeping
        // an earlier true.
        isLatestVersion = false;

        mAppVersion = result.getData();

        String versionCode = result.getData().getVersionCode();
        if (StringUtils.isEmpty(versionCode)) {
            return;
        }

        int versionCodeNew = 0;

        try {
            versionCodeNew = Integer.valueOf(versionCode);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        if (versionCodeNew <= AppUtils.getVersionCode(mContext)) {// 版本没有升级

            set_version.setText(getString(R.string.set_text_1441));
            red.setVisibility(View.GONE);
            set_version.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
            isLatestVersion = true;
        } else {// 有新版本
            red.setVisibility(View.VISIBLE);
            set_version.setText(getString(R.string.set_text_1440) + "V " + result.getData().getVersionName());
            set_version.setTextColor(AppUtils.getColor(mContext, R.color.selectColor));

            mAppVersionResult = result;


            // The runnable reads the fields when it runs, 200 ms later, so if a newer result
            // arrives in between, that newer result is what the dialog shows.
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mAppVersionResult != null && mAppVersion != null) {
                        // With update flag "3" the dialog gets only the download listener.
                        // Otherwise a second listener closes it through
                        // closeUpdateVersionDialogSJ.
                        if ("3".equals(mAppVersion.getUpdateFlag())) {// 强制更新
                            AppUtils.showUpdateVersionDialogSJ(mActivity, mAppVersion.getVersionName(), mAppVersion.getSummary(), mAppVersion.getUpdateUrl(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoad();
                                }
                            });
                        } else {
                            AppUtils.showUpdateVersionDialogSJ(mActivity, mAppVersion.getVersionName(), mAppVersion.getSummary(), mAppVersion.getUpdateUrl(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoad();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppUtils.closeUpdateVersionDialogSJ();
                                }
                            });
                        }
                    } else {
                        AppUtils.showUpdateVersionDialogSJ(mActivity, mAppVersion.getVersionName(), mAppVersion.getSummary(), mAppVersion.getUpdateUrl(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                downLoad();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppUtils.closeUpdateVersionDialogSJ();
                            }
                        });
                    }
                }
            }, 200);

        }

    }

    /**
     * app更新版本 获取
     */
    private void getAppVersionResult() {

        if (StringUtils.isEmpty("application/json")) {
            // 终止
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            // 终止
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }


        String nonce_Str = StringUtils.getNonceStr();// 随机字符串
        if (StringUtils.isEmpty(nonce_Str)) {
            // 终止
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }


        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            // 终止
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", "YOUR_ACCESS_ID");
        headerMap.put("Nonce-Str", nonce_Str);
        headerMap.put("Token", token);

        // clientType 与 clientOs 参与签名，但不作为请求头发送
        headerMap.put("clientType", "carrier");
        headerMap.put("clientOs", "aos");
        String sign = StringUtils.getSign(headerMap);
        headerMap.put("Sign", sign);

        // Both keys are removed after signing, leaving Access-Id, Nonce-Str, Token and Sign as the
        // headers. The same literal values are passed as separate arguments below.
        headerMap.remove("clientType");

        headerMap.remove("clientOs");

        mSetViewModel.getAppVersionResult("carrier", "aos", headerMap);

    }


    private ProfileResult mProfileResult;

    /**
     * Fills the phone label from a Serializable extra looked up with this class's name as the key.
     * Nothing happens when the extra is missing or has no data.
     */
    private void setPhoneNum() {
        mProfileResult = (ProfileResult) AppUtils.getIntentForSerializable(mActivity, SetActivity.class.getName());
        if (mProfileResult != null && mProfileResult.getData() != null) {
            set_phone_txt.setText(StringUtils.formatPhoneNumberByPass(mProfileResult.getData().getMobile()));
        }
    }

    /**
     * 退出登录
     */
    private void userLogout() {

        if (StringUtils.isEmpty("application/json")) {
            // 终止
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            // 终止
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }


        String nonce_Str = StringUtils.getNonceStr();// 随机字符串
        if (StringUtils.isEmpty(nonce_Str)) {
            // 终止
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }


        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            // 终止
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", "YOUR_ACCESS_ID");
        headerMap.put("Nonce-Str", nonce_Str);
        headerMap.put("Token", token);
        String sign = StringUtils.getSign(headerMap);
        headerMap.put("Sign", sign);
        // Content-Type is added only after signing, so unlike the other headers it is not covered
        // by Sign. This is the only request on this screen that sets it.
        headerMap.put("Content-Type", "application/json");
        // The body argument is null. The outcome arrives in the logout observer registered in
        // initData.
        mSetViewModel.getUserLogoutResult(null, headerMap);
    }


    // =======================================更新app==============================================


    /**
     * 更新app
     */
    private void updateVersion() {
        // The dot is hidden before the request, so it reappears only when manangeAppVersionResult
        // finds a newer code.
        red.setVisibility(View.GONE);// 先隐藏新版本红点
        getAppVersionResult();
    }

    /**
     * 是否下载完
     */
    private boolean isDownLoadOver;
    /**
     * 文件地址
     */
    private String mFilePath;

    /**
     * 下载
     */
    private void downLoad() {
        // The checks run in order. An up-to-date app only shows a toast. A missing newer-version
        // result, missing data or an empty URL returns silently. Unmounted external storage shows
        // a warning. An already downloaded file that still exists is installed instead of fetched
        // again.
        if (isLatestVersion) {
            ToastUtils.showCenterAlertDef(getString(R.string.set_text_1441));
            return;
        }

        if (mAppVersionResult == null)
            return;

        if (mAppVersionResult.getData() == null)
            return;

        String updateUrl = mAppVersionResult.getData().getUpdateUrl();
        if (StringUtils.isEmpty(updateUrl)) {
            return;
        }


        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showCenterAlertDef(mActivity, getString(R.string.warning_nocard));
            return;
        }


        // The file's existence is checked too, so a deleted APK falls through to a fresh download
        // even when isDownLoadOver is true.
        if (isDownLoadOver && !StringUtils.isEmpty(mFilePath) && new File(mFilePath).exists()) {
            // 安装
            AppUtils.installAPK(mFilePath);
            GXLogUtils.getInstance().d("mFilePath：" + mFilePath + " ," + " isDownLoadOver:" + isDownLoadOver);
            return;
        }

        // 开始下载
        ToastUtils.showCenterAlertDef("正在下载...");

        //设置下载地址
        String url = updateUrl;
        //设置文件保存的路径和文件名
        String filename = url.substring(url.lastIndexOf("/") + 1);
        // The file name is the URL text after its last slash. A URL ending in /dl/carrier.apk is
        // saved as apk/carrier.apk under the app's external files directory. A URL with no slash
        // gives lastIndexOf -1, so the whole URL becomes the name.
        final String filePath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "apk/" + filename;
        GXLogUtils.getInstance().d("url：" + url);
        GXLogUtils.getInstance().d("filePath：" + filePath);

        // setForceReDownload(true) makes FileDownloader fetch the file again even if one is
        // already at that path. The isDownLoadOver check above is what prevents a repeat download.
        FileDownloader.getImpl().create(url).setPath(filePath).setForceReDownload(true).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // The byte counts go straight to the update dialog's progress text.
                AppUtils.setUpdateVersionTvSJ(soFarBytes, totalBytes);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                GXLogUtils.getInstance().d("完成下载");

                // The dialog is given 99 of 100 rather than the real byte totals just before
                // installation starts.
                AppUtils.setUpdateVersionTvSJ(99, 100);
                // 安装
                AppUtils.installAPK(filePath);
                // The path and flag are recorded after the install is launched, so a later tap on
                // the update row takes the install branch in downLoad.
                mFilePath = filePath;
                isDownLoadOver = true;
                // Without version data the local notification is skipped, but the install has
                // already been started.
                if (mAppVersion == null)
                    return;

                // The notification uses the fixed id 1. Its map carries filePath, targetType -1
                // and versionCode for JpushUtils.addLocalNotification, with a 1000 time step.
                long dataId = 1L;
                String title = "船旺船东升级";
                String contents = "下载完成";
                long updateTime = System.currentTimeMillis();
                long timeStep = 1000;

                Map<String, Object> targetData = new HashMap<>();

                targetData.put("filePath", filePath);

                int targetType = -1;
                String versionCodeTxt = mAppVersion.getVersionCode();
                targetData.put("targetType", targetType);
                targetData.put("versionCode", versionCodeTxt);

                JpushUtils.addLocalNotification(dataId, title, contents, updateTime, timeStep, targetData);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                GXLogUtils.getInstance().d("暂停" + ",soFarBytes:" + soFarBytes + " , totalBytes:" + totalBytes);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Clearing the flag makes the next tap start a new download instead of installing.
                isDownLoadOver = false;
                GXLogUtils.getInstance().d("下载出错");
                ToastUtils.showCenterAlertDef("下载失败，请重试");
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                GXLogUtils.getInstance().d("已存在相同下载");
                ToastUtils.showCenterAlertDef(R.string.set_text_1442);
                // FileDownloader calls warn when the same task is already running. An install
                // starts here only if this same path has already completed.
                if (isDownLoadOver && filePath.equals(mFilePath))
                    AppUtils.installAPK(filePath);
            }
        }).start();
    }


    // =======================================清除缓存==============================================

    /**
     * 清除缓存
     */
    private void cleanAppData() {
        // The toast depends on the boolean that clearAllCache returns, and the size label is
        // recomputed afterwards in either case.
        String text = AppDataCleanManager.clearAllCache(mContext) ? getString(R.string.set_text_1431) : getString(R.string.set_text_1432);
        ToastUtils.showCenterAlertDef(mContext, text);
        showAppData();
    }

    /**
     * 显示缓存数据
     */
    private void showAppData() {
        // Any exception while reading the cache size is printed, and the label keeps its previous
        // text.
        try {
            set_clean_txt.setText(AppDataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


// =======================================更新版本的弹框UI（菜单）==============================================

    PopupWindow window;

    /**
     * Builds a popup that shows the installed and new version names. With 1.0 installed and 1.1
     * available, the text starts with "1.0 --> 1.1", then a blank line, then the layout's own
     * text.
     */
    private void showUpdataUI() {
        if (mAppVersionResult == null || mAppVersionResult.getData() == null)
            return;

        // 加载数据布局文件
        View view = mInflater.inflate(R.layout.popwindow_home_updata, null);

        // 更新日志
        TextView tv = view.findViewById(R.id.tv_pop_content);
        tv.setText(AppUtils.getVersionName(mContext) + " --> " + mAppVersionResult.getData().getVersionName() + "\n\n" + tv.getText());


        // 显示popwindow
        window = PopupWindowUtils.showPopupWindow(mActivity, view, true, Gravity.CENTER);

        // 取消
        view.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is set to null on dismissal, so window holds a popup only while one is
                // showing.
                window.dismiss();
                window = null;
            }
        });

        // With update flag "3" the cancel button is hidden, leaving only the confirm button.
        if (mAppVersionResult != null && mAppVersionResult.getData() != null && "3".equals(mAppVersionResult.getData().getUpdateFlag())) {
            view.findViewById(R.id.btn_pop_cancel).setVisibility(View.GONE);
        }

        // 确认
        view.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dismisses the popup first and then calls downLoad, which runs its own
                // checks before anything is fetched.
                window.dismiss();
                window = null;
                downLoad();
            }
        });


    }
}
