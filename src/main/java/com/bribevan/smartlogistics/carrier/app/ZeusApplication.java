/*
 * Sets up process-wide state when the app process starts. It provides static accessors for the
 * Application object and default pull-to-refresh header and footer creators. A started-activity
 * counter starts and cancels a network service. It also sets up third-party SDKs for logging,
 * analytics, crash reports, share tracing, push and file downloads. Push, downloads and full
 * analytics init are gated on the stored boolean isAgreePrivacy101, while logger setup, share
 * tracing, analytics pre-init, the crash callback and WeChat config run on every launch. onCreate
 * fixes the order, setting the static context fields first so later steps can use them.
 */
package com.bribevan.smartlogistics.carrier.app;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.net.shoot.sharetracesdk.ShareTrace;

import com.aitangba.swipeback.ActivityLifecycleHelper;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.NetWorkServiceUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.PlatformConfig;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

public class ZeusApplication extends Application {

    /**
     * Set in onCreate to the Application itself, not an Activity, so holding it statically keeps
     * no screen alive; it is null until onCreate runs.
     */
    private static Context mContext;
    /**
     * Same instance as mContext, returned typed as Application by getApplication.
     */
    private static ZeusApplication app;
    private boolean isForeground;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; 0 means none is
     * visible.
     */
    private int activityCount;

    static {
        // A static block runs once when the class loads, before onCreate, so every
        // SmartRefreshLayout built later gets this header unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置：顶部背景色与文字颜色
            layout.setPrimaryColorsId(R.color.order_2, android.R.color.white);
            return new ClassicsHeader(context);
        });
        // Replaces the footer's default texts with the labels below and returns it with the
        // Translate spinner style.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                classicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
                classicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载";
                classicsFooter.REFRESH_FOOTER_LOADING = "正在加载...";
                classicsFooter.REFRESH_FOOTER_REFRESHING = "正在刷新...";
                classicsFooter.REFRESH_FOOTER_FINISH = "加载完成";
                classicsFooter.REFRESH_FOOTER_FAILED = "加载失败";
                classicsFooter.REFRESH_FOOTER_NOTHING = "我也是有底线的，哦！";
                return classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
            }
        });

    }

    /**
     * Returns null if called before onCreate has assigned it.
     */
    public static Context getContext() {

        return mContext;
    }

    public static Application getApplication() {

        return ZeusApplication.app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any init step so code reached from those steps can already call
        // getContext or getApplication.
        mContext = this;
        app = this;

        isComeBack();

        // A second lifecycle callback, from the swipe-back library; both callbacks receive every
        // activity event.
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper.build());

        initLogger();
        initUMeng();
        intShareTrace();

        allowAllSSL();
        jpush();
        initDownLoad();

    }

    /**
     * 监听应用前后台切换，启动或取消网络服务
     */
    private void isComeBack() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A count rather than a flag: going from activity A to B starts B (count 2) before
                // A stops (back to 1), so in-app navigation never restarts the service, and only a
                // start from count 0 calls start.
                ++activityCount;
                if (activityCount == 1) {
                    GXLogUtils.getInstance().d("应用到前台啦");
                    NetWorkServiceUtils.getInstance().start();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // When the last visible activity stops, the count reaches 0 and the service is
                // cancelled; the next start goes from 0 to 1 and calls start again.
                --activityCount;
                if (activityCount == 0) {
                    isForeground = false;
                    GXLogUtils.getInstance().d("应用到后台啦");
                    NetWorkServiceUtils.getInstance().cancel();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    private void allowAllSSL() {
        if (!SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false)) {
            Log.e("GXTAG", "allowAllSSL: 未同意协议不可初始化");
            return;
        }
    }

    private void intShareTrace() {
        // Runs whatever the privacy flag holds, unlike the push and download setup.
        ShareTrace.init(this);

    }

    private void jpush() {

        // Without consent the method returns before JPush is initialised, so no push registration
        // happens on this launch.
        if (!SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false)) {
            Log.e("GXTAG", "极光推送: 未同意协议不可初始化");
            return;
        }

        JPushInterface.setDebugMode(false); // 关闭调试日志
        JPushInterface.init(this); // 初始化 JPush
        // MessageNotifyActivity keeps the push switch as "app_JPush_message" (false = off); stopPush
        // therefore runs after init on every launch where it is off.
        boolean isStopJpush = !SharedPrefHelper.getInstance().getBoolean("app_JPush_message", true);
        if (isStopJpush) {
            JPushInterface.stopPush(mContext);
        }

    }

    /**
     * Registers a basic notification style under builder id 1: launcher icon in the status bar,
     * removal on tap, and the default sound.
     */
    private void setStyleBasic(Context context) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.drawable.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为自动消失
        builder.notificationDefaults = Notification.DEFAULT_SOUND;  //设置为铃声
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    /**
     * 初始化下载工具
     */
    private void initDownLoad() {
        if (!SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false)) {
            Log.e("GXTAG", "下载工具: 未同意协议不可初始化");
            return;
        }
        // Reached only after consent; sets up the downloader with the application context.
        FileDownloader.setup(this);
    }

    private void initLogger() {
        // Pretty format with thread info hidden, two stack frames shown after skipping seven,
        // tagged GXTAG.
        PrettyFormatStrategy pretty = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(2).methodOffset(7).tag("GXTAG").build();
        Logger.addLogAdapter(new AndroidLogAdapter(pretty) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returning false for every priority and tag suppresses all output through this
                // adapter.
                return false;
            }
        });
    }

    /**
     * 获取手机的DEVICE_ID和MAC，配置到友盟平台方便测试
     */
    private void getTestDeviceInfo(Context context) {
        // Slot 0 holds the device id and slot 1 the MAC; both are written as one JSON-style string
        // to the log and to standard output, and an exception is caught and logged so the caller
        // continues.
        String[] deviceInfo = new String[2];
        try {
            deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
            deviceInfo[1] = DeviceConfig.getMac(context);
            GXLogUtils.getInstance().d("{\"device_id\":\"" + deviceInfo[0] + "\",\"mac\":\"" + deviceInfo[1] + "\"}");
            System.out.println("{\"device_id\":\"" + deviceInfo[0] + "\",\"mac\":\"" + deviceInfo[1] + "\"}");
        } catch (Exception e) {
            e.printStackTrace();
            GXLogUtils.getInstance().d("友盟出错--获取手机参数，配置到友盟平台方便测试");
        }
    }

    private void initUMeng() {
        // Prints the channel that is also passed to preInit and init.
        System.out.println("------船东---渠道号：" + AppUtils.getChannel());
        /**
         * 关闭友盟日志
         */
        UMConfigure.setLogEnabled(false);

        /**
         * 预初始化
         */
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APPKEY", AppUtils.getChannel());

        //同意隐私政策后再初始化
        if (SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false)) {
            // preInit above runs on every launch, while full init runs only once isAgreePrivacy101
            // is true, with phone device type and a null push secret.
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", AppUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
        }

        // UMCrash attaches the string returned here to each crash report.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return "船旺船东，崩溃时的自定义内容字符串,V:207";
            }
        });
        // WeChat app id and secret for the share SDK, plus the FileProvider authority used when
        // sharing files to WeChat.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.bribevan.smartlogistics.carrier.fileprovider");
    }
}
