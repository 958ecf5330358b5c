package com.bribevan.smartlogistics.carrier.utils;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.interfaces.IDatePickerDialog;
import com.bribevan.smartlogistics.carrier.interfaces.IEditTextWatcher;
import com.bribevan.smartlogistics.carrier.interfaces.IOptionsPickerView;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.interfaces.IPopwindowConfirm;
import com.bribevan.smartlogistics.carrier.interfaces.ITimePickerDialog;
import com.bribevan.smartlogistics.carrier.interfaces.ITimePickerView;
import com.bribevan.smartlogistics.carrier.ui.activity.AuthPersonalActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EmptyShipAddActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipInfoActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工具类
 */
public class AppUtils {
    // popupwindow
    private static PopupWindow mPoppadom;

    // 震动提示
    public static void showShock() {
        // The vibrator service is fetched once and cached in the static field that
        // showSoundAndShock also uses. A device that reports no vibrator hardware is skipped
        // without error; otherwise it vibrates for 1000 ms.
        if (vibrator == null) {
            vibrator = (Vibrator) ZeusApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(1000);
        }
    }

    // 页面跳转
    public static void jumpActivity(Activity activity, Class jumpClass) {
        // Every jumpActivity overload returns silently when the activity or the target class is
        // null, so the caller gets no sign that nothing was started.
        if (activity == null) {
            return;
        }
        if (jumpClass == null) {
            return;
        }
        activity.startActivity(new Intent(activity, jumpClass));
        // The transition pair fades the new screen in and slides the old one out to the right; it
        // has to come after startActivity for it to apply to this switch.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    // 可选先跳转后结束模式
    public static void jumpActivity(Activity activity, Class jumpClass, boolean finish) {
        if (activity == null) {
            return;
        }
        if (jumpClass == null) {
            return;
        }
        activity.startActivity(new Intent(activity, jumpClass));
        // The target is started before finish, and the transition is set after both, so it still
        // applies to the switch that just happened.
        if (finish) {
            activity.finish();
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    // 传递额外数据的跳转
    public static void jumpActivity(Activity activity, Class jumpClass, Bundle bundle) {
        if (activity == null) {
            return;
        }
        if (jumpClass == null) {
            return;
        }
        // A null bundle cancels the whole jump instead of starting the target without extras.
        if (bundle == null) {
            return;
        }
        Intent intent = new Intent(activity, jumpClass);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    // 传递额外数据的跳转
    public static void jumpActivity(Activity activity, Class jumpClass, Bundle bundle, boolean finish) {
        if (activity == null) {
            return;
        }
        if (jumpClass == null) {
            return;
        }
        if (bundle == null) {
            return;
        }
        Intent intent = new Intent(activity, jumpClass);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    // 传递序列化和来源标记的跳转
    public static void jumpActivity(Activity activity, Class jumpClass, Serializable serializable, boolean finish, String comeFrom) {
        if (activity == null) {
            return;
        }
        if (jumpClass == null) {
            return;
        }
        if (serializable == null) {
            return;
        }
        // The payload is keyed by the target class's fully qualified name, which is the key
        // getIntentForSerializable(Activity, Class) reads back when passed that same class. The
        // source tag goes under the fixed key that getIntentForSerializableWithComefrom reads; a
        // null comeFrom is stored as a null entry.
        Intent intent = new Intent(activity, jumpClass);
        Bundle bundle = new Bundle();
        //基础类序列化
        bundle.putSerializable(jumpClass.getName(), serializable);
        bundle.putSerializable("comeFrom", comeFrom);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    // 传递额外数据的跳转
    public static void jumpActivityForResult(Activity activity, Class jumpClass, Bundle bundle,int code) {
        // Unlike the jumpActivity overloads, no transition is overridden here; the result arrives
        // in the caller's onActivityResult with the same request code.
        if (activity == null) {
            return;
        }
        if (jumpClass == null) {
            return;
        }
        if (bundle == null) {
            return;
        }
        Intent intent = new Intent(activity, jumpClass);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,code);
    }

    // 传递序列化的跳转
    public static void jumpActivity(Activity activity, Class jumpClass, Serializable serializable) {
        if (activity == null) {
            return;
        }
        if (jumpClass == null) {
            return;
        }
        // A null payload shows the centered account-error toast before returning, unlike the
        // five-argument overload, which returns without any message.
        if (serializable == null) {
            ToastUtils.showCenterAlertDef("账户信息异常");
            return;
        }
        Intent intent = new Intent(activity, jumpClass);
        Bundle bundle = new Bundle();
        //基础类序列化
        bundle.putSerializable(jumpClass.getName(), serializable);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    //可选传递序列化的跳转
    public static void jumpActivity(Activity activity, Class jumpClass, Serializable serializable, boolean finish) {
        if (activity == null) {
            return;
        }
        if (jumpClass == null) {
            return;
        }
        if (serializable == null) {
            ToastUtils.showCenterAlertDef("账户信息异常");
            return;
        }
        Intent intent = new Intent(activity, jumpClass);
        Bundle bundle = new Bundle();
        //基础类序列化
        bundle.putSerializable(jumpClass.getName(), serializable);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    //获取Activity传递invoker的序列化
    public static Object getIntentForSerializable(Activity activity, Class invoker) {
        // Reads back what the Serializable jumpActivity overloads stored. Pass the class of the
        // activity being read, which was the jump target, because the key is invoker.getName();
        // for example a screen opened with MyShipInfoActivity.class reads its payload with
        // MyShipInfoActivity.class. A null result means one of the activity, intent, extras or
        // entry was missing, and the caller casts the Object itself.
        if (invoker == null) {
            return null;
        }
        if (activity == null) {
            return null;
        }
        //获取意图
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }
        //获取数据包
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getSerializable(invoker.getName());
    }

    //获取Activity传递flag的序列化
    public static Object getIntentForSerializable(Activity activity, String flag) {
        // Same lookup with a caller-chosen key. An empty key returns null before the intent is
        // touched.
        if (StringUtils.isEmpty(flag)) {
            return null;
        }
        if (activity == null) {
            return null;
        }
        //获取意图
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }
        //获取数据包
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getSerializable(flag);
    }

    //获取comeFrom序列化
    public static Object getIntentForSerializableWithComefrom(Activity activity) {
        // Returns the source tag that the five-argument jumpActivity overload stored, or null when
        // it was never set or the chain is broken.
        if (activity == null) {
            return null;
        }
        //获取意图
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }
        //获取数据包
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getSerializable("comeFrom");
    }

    // 防重复点击时间间隔
    private static final int MIN_DELAY_TIME = 500;  // 点击间隔时间（500ms）
    /**
     * The one timestamp is shared by every caller, so a tap on one view within 500 ms of a tap on
     * a different view also counts as fast.
     */
    private static long lastClickTime;

    //点击2次，短时间内放弃后一次
    public static boolean isFastClick() {
        // With lastClickTime at 10,000 ms, a call at 10,300 returns true because 300 < 500, and a
        // call at 10,900 returns false because 600 ≥ 500. The timestamp is updated even when the
        // result is true, so taps arriving every 300 ms keep returning true for as long as they
        // continue.
        long time = System.currentTimeMillis();
        boolean flag = time - lastClickTime < MIN_DELAY_TIME;
        lastClickTime = time;
        return flag;
    }

    // 状态栏透明
    public static void makeStatusBarTransparent(Activity activity, boolean isChange) {
        // 改变状态栏
        if (!isChange) {
            // Nothing changes when isChange is false, so callers can pass a per-screen flag
            // without branching.
            return;
        }
        // Before KitKat neither the translucent flag nor setStatusBarColor exists, so older
        // systems keep their default bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the translucent flag is cleared and bar backgrounds are drawn
            // by the window, which setStatusBarColor needs in order to take effect. LAYOUT_STABLE
            // and LAYOUT_FULLSCREEN are ORed into the existing visibility bits so content extends
            // under the now-transparent status bar without losing flags set elsewhere.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int flag = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(flag);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else { //Android4.4
            // KitKat offers only the translucent-status flag, which gives a tinted rather than
            // fully transparent bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    // 状态栏背景色
    public static void setStatusColor(Activity activity, int colorResId) {
        // colorResId is a color resource id, not a color value; it is resolved through the
        // activity's resources. setStatusBarColor exists only from Lollipop onward.
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResId));
    }

    // 状态栏文字颜色：dark 为 true 时深色文字
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the LIGHT_STATUS_BAR bit is set or cleared and all other visibility bits are kept;
        // dark = true asks for dark status-bar icons over a light background.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // 适用于所有apk以及开发者和用户查看
    public static String getAppName(Context context) {
        // The label is read as a string resource through applicationInfo.labelRes. Only
        // NameNotFoundException is caught and turned into null; any other exception from getString
        // propagates to the caller.
        if (null == context) {
            return null;
        }
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    //app名称
    public static String getAppName() {
        // Same lookup through the application context, but a lookup failure returns an empty
        // string instead of null.
        try {
            String packageName = ZeusApplication.getContext().getPackageName();
            PackageInfo packageInfo = ZeusApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return ZeusApplication.getContext().getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getChannel() {
        String channelName = "";
        try {
            // Reads the UMENG_CHANNEL entry from the manifest meta-data. Every exception is
            // caught, including the one raised when the package has no meta-data, and a missing or
            // empty value falls through to the fixed fallback channel string.
            ApplicationInfo appInfo = ZeusApplication.getApplication().getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channelName = appInfo.metaData.getString("UMENG_CHANNEL");
            if (!TextUtils.isEmpty(channelName)) {
                return channelName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "guanfang";
    }

    /**
     * Same as getChannel() with the meta-data key chosen by the caller; an empty value or any
     * failure yields the same fixed fallback.
     */
    public static String getChannel(String sign) {
        String channelName = "";
        try {
            ApplicationInfo appInfo = ZeusApplication.getApplication().getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channelName = appInfo.metaData.getString(sign);
            if (!TextUtils.isEmpty(channelName)) {
                return channelName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "guanfang";
    }

    /**
     * 获取App包名
     * @return
     */
    public static String getPackageName() {
        // Looks the package up by its own name and returns the name from the PackageInfo, or null
        // when the lookup throws.
        try {
            // ---get the package info---
            PackageManager pm = ZeusApplication.getContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ZeusApplication.getContext().getPackageName(), 0);
            return pi.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 主要是用于开发者用
    public static String getAppId(Context context) {
        // Returns the package name from applicationInfo; null for a null context or a failed
        // lookup.
        if (null == context) {
            return null;
        }
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.applicationInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 获取apk的版本号
    public static int getVersionCode(Context context) {
        // Returns 0 both for a null context and for a failed lookup, so 0 cannot tell the two
        // apart from a real version.
        if (null == context) {
            return 0;
        }
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 获取apk的版本名称
    public static String getVersionName(Context context) {
        // A null context gives an empty string, while a failed lookup gives null;
        // showUpdateVersionDialog concatenates this value, where a null would print as the word
        // null.
        if (null == context) {
            return "";
        }
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 返回桌面
    public static void backHome(Activity activity) {
        // Sends a HOME intent so the launcher comes forward; the calling activity is not finished
        // and stays in its task.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        activity.startActivity(home);
    }

    // 判断apk是否以debug模式打包
    public static boolean isApkInDebug(Context context) {
        // Tests the FLAG_DEBUGGABLE bit in the installed application info. Any exception,
        // including a null context, gives false.
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    // 直接打开系统的WLAN设置界面
    public static void openSetting(Activity activity) {
        if (null == activity) {
            return;
        }
        // The "/" action given to the constructor is replaced by VIEW before the start; the
        // explicit component picks the wireless settings screen of the settings package. Request
        // code 0 routes any result to the caller's onActivityResult.
        Intent intent = new Intent("/");
        ComponentName cn = new ComponentName("com.android.settings",
                "com.android.settings.WirelessSettings");
        intent.setComponent(cn);
        intent.setAction("android.intent.action.VIEW");
        activity.startActivityForResult(intent, 0);
    }

    /**
     * 判断网络是否连接
     *
     * @param context
     * @return
     */
    public static boolean isConnected(Context context) {
        if (null == context) {
            return false;
        }
        // True only when an active network exists, reports isConnected, and its state is
        // CONNECTED; a null context, a missing service or no active network all give false.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connectivity) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (null != info && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断Wifi网络是否连接
     *
     * @param context
     * @return
     */
    public static boolean isWifiConnected(Context context) {
        // Only the type of the active network is compared; its connected state is not checked, so
        // any active network whose type is Wi-Fi gives true.
        if (null == context) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != cm) {
            NetworkInfo mWifi = cm.getActiveNetworkInfo();
            if (null != mWifi && mWifi.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断移动数据是否连接
     *
     * @param context
     * @return
     */
    public static boolean isMobileConnected(Context context) {
        // Mirrors isWifiConnected for the mobile type: the active network's type decides, without
        // a check of its connected state.
        if (null == context) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != cm) {
            NetworkInfo mMobile = cm.getActiveNetworkInfo();
            if (null != mMobile && mMobile.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            }
        }
        return false;
    }

    //textView with html
    public static void setTextWithHtml(TextView textView, String content) {
        // A null view or null content leaves the current text untouched. From Nougat the legacy
        // mode flag is passed explicitly; older systems use the one-argument call, which parses in
        // the same legacy way.
        if (textView == null) {
            return;
        }
        if (content == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(content));
        }
    }

    //打开应用权限配置界面
    public static void dealWithPermissions(final Activity activity, String permission) {
        // The dialog appears only when no rationale should be shown, which is the case after the
        // user chose not to be asked again, and also before the permission was ever requested;
        // when a rationale is due, nothing happens. The positive button opens this app's system
        // details page through a package: URI so the user can grant the permission there.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("操作提示")
                    .setMessage("注意：当前缺少必要权限！"
                            + "\n请点击“设置”-“权限”-打开所需权限"
                            + "\n最后点击两次后退按钮，即可返回")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
                            intent.setData(uri);
                            activity.startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ToastUtils.showCenterAlertDef(activity, "取消操作");
                        }
                    })
                    .show();
        }
    }

    /**
     * 请求权限
     *
     * @param activity
     * @param ipermissions
     * @param permissions
     */
    public static void requestPermissions(final Activity activity, final IPermissions ipermissions, String... permissions) {
        // RxPermissions emits one Permission per requested name, so the callback runs once per
        // permission. The null or empty permission list returns before anything is requested, and
        // ipermissions may be null, in which case results are only logged. The subscription is not
        // kept, so it cannot be disposed from here.
        if (activity == null) {
            return;
        }
        if (permissions == null) {
            return;
        }
        if (permissions.length == 0) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Three outcomes are told apart: granted, denied with a rationale still
                        // allowed (the system will ask again next time), and denied permanently,
                        // where only the settings page can grant it.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            GXLogUtils.getInstance().d(permission.name + " is granted.");
                            if (ipermissions != null) {
                                ipermissions.agreePermissions(permission);
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            GXLogUtils.getInstance().d(permission.name + " is denied. More info should be provided.");
                            if (ipermissions != null) {
                                ipermissions.nextTimePermissions(permission);
                            }
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            GXLogUtils.getInstance().d(permission.name + " is denied.");
                            if (ipermissions != null) {
                                ipermissions.refusePermissions(permission);
                            }
                        }
                    }
                });
    }

    // 请求危险权限
    private static void requestPermissions(final Activity activity, final IPermissions ipermissions) {
        // Requests a fixed set of eleven runtime permissions in one pass and reports each through
        // ipermissions. There are no null checks here, so the activity and the callback must both
        // be non-null.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION,//定位
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//读写权限
                Manifest.permission.READ_CALENDAR,//访问日历
                Manifest.permission.READ_CALL_LOG,//访问呼叫记录
                Manifest.permission.READ_CONTACTS,//访问通讯录
                Manifest.permission.READ_PHONE_STATE,//读取手机状态
                Manifest.permission.READ_SMS,//读取短信
                Manifest.permission.RECORD_AUDIO,//录音
                Manifest.permission.CAMERA,//相机
                Manifest.permission.CALL_PHONE,//打电话
                Manifest.permission.SEND_SMS).subscribe(new Consumer<Permission>() {//发送短信
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    GXLogUtils.getInstance().d(permission.name + " is granted.");
                    ipermissions.agreePermissions(permission);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    GXLogUtils.getInstance().d(permission.name + " is denied. More info should be provided.");
                    ipermissions.nextTimePermissions(permission);
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    GXLogUtils.getInstance().d(permission.name + " is denied.");
                    ipermissions.refusePermissions(permission);
                }
            }
        });
    }

    //日期选择器
    public static void showDatePickerDialog(Activity activity, int dialogStyle, IDatePickerDialog datePickerListener) {
        // The calendar is truncated to midnight, but only year, month and day are handed to the
        // dialog, so the dialog opens on today. The listener must be non-null because both
        // callbacks call it without a check.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        final IDatePickerDialog listener = datePickerListener;
        DatePickerDialog dialog = new DatePickerDialog(activity, dialogStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based; adding 1 hands the listener a calendar month,
                // so picking March arrives as month 2 and is passed on as 3.
                listener.confirm(view, year, month + 1, dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                listener.cancel();
            }
        });
        // Touching outside does not close the dialog, so cancel reaches the listener only through
        // back or the dialog's cancel button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    //时间选择器
    public static void showTimePickerDialog(Activity activity, int dialogStyle, ITimePickerDialog timePickerListener) {
        // Opens on the current hour and minute in 24-hour mode (the true argument). As with the
        // date dialog, the listener must be non-null.
        Calendar calendar = Calendar.getInstance();
        final ITimePickerDialog listener = timePickerListener;
        TimePickerDialog dialog = new TimePickerDialog(activity, dialogStyle, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                listener.confirm(view, hourOfDay, minute);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                listener.cancel();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    //时间选择器
    public static void showTimePickerView(Activity activity, ITimePickerView iTimePickerView) {
        // If the current year is Y, the wheels run from January 1 of Y-5 to December 31 of Y+5;
        // set(year, month, day) uses zero-based months, hence 0 and 11. The time of day on both
        // bounds stays at the moment of the call.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        int min = year - 5;
        int max = year + 5;
        startDate.set(min, 0, 1);
        endDate.set(max, 11, 31);
        final ITimePickerView iTimePicker = iTimePickerView;
        TimePickerView timePickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                iTimePicker.onTimeSelect(date, v);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setCancelText(activity.getString(R.string.cancel))//取消按钮文字
                .setSubmitText(activity.getString(R.string.determine))//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(activity.getString(R.string.home_text_34))//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(AppUtils.getColor(activity, R.color.selectColor))//确定按钮文字颜色
                .setCancelColor(AppUtils.getColor(activity, R.color.defultColor))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        timePickerView.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重置当前的时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
        timePickerView.show();
    }

    // 普通选择器
    public static void showSelector(Activity activity, String title, List<String> lists, IOptionsPickerView picerView) {
        // A single-column list picker: an empty list, a null activity or a null listener returns
        // without showing anything, and an empty title falls back to the default title string
        // resource.
        if (activity == null) {
            return;
        }
        if (lists == null || lists.size() == 0) {
            return;
        }
        if (picerView == null) {
            return;
        }
        if (StringUtils.isEmpty(title)) {
            title = activity.getString(R.string.home_text_3);
        }
        final IOptionsPickerView listener = picerView;
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                listener.onOptionsSelect(options1, options2, options3, v);
            }
        })
                .setCancelText(activity.getString(R.string.cancel))//取消按钮文字
                .setContentTextSize(20)
                .setSubmitText(activity.getString(R.string.determine))//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(AppUtils.getColor(activity, R.color.selectColor))//确定按钮文字颜色
                .setCancelColor(AppUtils.getColor(activity, R.color.defultColor))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // Only the first level is filled, so options1 is the index of the chosen entry in lists.
        optionsPickerView.setPicker(lists);
        optionsPickerView.show();
    }

    //编辑框和清空按钮联动
    public static void setEditTextAndCleanButtonListener(EditText editText, final Button cleanButton) {
        // The clean button reacts only to later edits; its visibility is not set from the text
        // already present when this is called. Whitespace-only input counts as empty because the
        // text is trimmed.
        if (editText == null) {
            return;
        }
        if (cleanButton == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = editable.toString().trim();
                if (!StringUtils.isEmpty(data) && data.length() > 0) {
                    cleanButton.setVisibility(View.VISIBLE);
                } else {
                    cleanButton.setVisibility(View.GONE);
                }
            }
        });
    }

    //编辑框和清空按钮和确认按钮联动
    public static void setEditTextAndCleanButtonListener(EditText editText, final Button cleanButton, final TextView button) {
        if (editText == null) {
            return;
        }
        if (cleanButton == null) {
            return;
        }
        if (button == null) {
            return;
        }
        // The confirm button starts disabled at 30% opacity and is enabled once the trimmed text
        // has at least six characters: "12345" stays disabled, "123456" enables it, and " 12345 "
        // trims to five and stays disabled.
        button.setAlpha(0.3f);
        button.setEnabled(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = editable.toString().trim();
                if (!StringUtils.isEmpty(data) && data.length() > 0) {
                    cleanButton.setVisibility(View.VISIBLE);
                } else {
                    cleanButton.setVisibility(View.GONE);
                }
                button.setAlpha(!StringUtils.isEmpty(data) && data.length() >= 6 ? 1.0f : 0.3f);
                button.setEnabled(!StringUtils.isEmpty(data) && data.length() >= 6);
            }
        });
    }

    //编辑框全功能控制
    public static void setEditTextAndCleanButtonListener(EditText editText, final Button cleanButton, IEditTextWatcher editTextWatcher) {
        // The caller's watcher receives all three callbacks first; after its afterTextChanged
        // returns, the clean button is updated from the trimmed text.
        if (editText == null) {
            return;
        }
        if (cleanButton == null) {
            return;
        }
        if (editTextWatcher == null) {
            return;
        }
        final IEditTextWatcher editTextWatcher1 = editTextWatcher;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                editTextWatcher1.beforeTextChanged(charSequence, i, i1, i2);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                editTextWatcher1.onTextChanged(charSequence, i, i1, i2);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editTextWatcher1.afterTextChanged(editable);
                String data = editable.toString().trim();
                if (!StringUtils.isEmpty(data) && data.length() > 0) {
                    cleanButton.setVisibility(View.VISIBLE);
                } else {
                    cleanButton.setVisibility(View.GONE);
                }
            }
        });
    }

    //编辑框和清空按钮和获取验证码联动
    public static void setEditTextAndCleanCodeButtonListener(EditText editText, final Button cleanButton, final Button button) {
        // The code button is selected and enabled only when the trimmed text is exactly 11
        // characters: 10 disables it, 11 enables it, 12 disables it again. Its state is set from
        // the current text before the watcher is attached. The button itself is not null-checked.
        if (editText == null) {
            return;
        }
        if (cleanButton == null) {
            return;
        }
        button.setSelected(editText.getText().toString().trim().length() == 11 ? true : false);
        button.setEnabled(editText.getText().toString().trim().length() == 11 ? true : false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = editable.toString().trim();
                if (!StringUtils.isEmpty(data) && data.length() > 0) {
                    cleanButton.setVisibility(View.VISIBLE);
                } else {
                    cleanButton.setVisibility(View.GONE);
                }
                button.setSelected(data.length() == 11 ? true : false);
                button.setEnabled(data.length() == 11 ? true : false);
            }
        });
    }

    //全局主线程Handler
    public final static Handler globalHeandler = new Handler(Looper.getMainLooper());

    /**
     * Posts to the main-looper handler with a fixed 3000 ms delay, so the runnable runs on the
     * main thread even when called from a background thread, which getFileSizeByUrlPath relies on.
     */
    public static void postDelayed(Runnable r) {
        globalHeandler.postDelayed(r, 3000);
    }

    /**
     * Same main-thread post with a caller-chosen delay in milliseconds.
     */
    public static void postDelayed(Runnable r, long delay) {
        globalHeandler.postDelayed(r, delay);
    }

    //conditionUI 开始动画
    public static void startPopwindowAnimator(View startAnimatorView) {
        // Slides the view up from 2000 px below its resting place to 0 while its alpha rises from
        // 0.8 to 1, both over 800 ms.
        List<Animator> mAnimatorList = new ArrayList<>();
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(startAnimatorView, "translationY", 2000f, 0f);
        translationAnimator.setDuration(800);
        translationAnimator.start();
        mAnimatorList.add(translationAnimator);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(startAnimatorView, "alpha", 0.8f, 1f);
        alphaAnimator.setDuration(800);
        alphaAnimator.start();
        mAnimatorList.add(translationAnimator);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(mAnimatorList);
        mAnimatorSet.start();
    }

    //conditionUI 结束动画
    public static void endPopwindowAnimator(View endAnimatorView, Animator.AnimatorListener animatorListener) {
        // Reverses the entry motion: the view drops 2000 px and fades to 0.5 over 800 ms. The
        // listener is attached to the alpha animator, so its onAnimationEnd marks the end of the
        // slide-out, where a popup can be dismissed.
        List<Animator> mAnimatorList = new ArrayList<>();
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(endAnimatorView, "translationY", 0f, 2000f);
        translationAnimator.setDuration(800);
        translationAnimator.start();
        mAnimatorList.add(translationAnimator);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(endAnimatorView, "alpha", 1f, 0.5f);
        alphaAnimator.setDuration(800);
        alphaAnimator.start();
        mAnimatorList.add(translationAnimator);
        if (animatorListener != null) {
            alphaAnimator.addListener(animatorListener);
        }
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(mAnimatorList);
        mAnimatorSet.start();
    }

    /**
     * Every argument is required; any null or empty value returns without a message. The link card
     * uses contentPath as its URL and imgPath as its thumbnail, and the share board offers WeChat
     * chat and moments.
     */
    public static void sharedToWX(Activity activity, String title, String desc, String contentPath, String imgPath, UMShareListener showListener) {
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(title)) {
            return;
        }
        if (StringUtils.isEmpty(desc)) {
            return;
        }
        if (StringUtils.isEmpty(contentPath)) {
            return;
        }
        if (StringUtils.isEmpty(imgPath)) {
            return;
        }
        if (showListener == null) {
            return;
        }
        UMImage umImage = new UMImage(activity, imgPath);
        UMWeb umWeb = new UMWeb(contentPath);
        umWeb.setTitle(title);//标题
        umWeb.setThumb(umImage);  //缩略图
        umWeb.setDescription(desc);//描述
        ShareAction mShareAction = new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE);
        mShareAction.withMedia(umWeb).setCallback(showListener).open();
    }

    /**
     * 分享到微信
     *
     * @param activity    activity
     * @param title       分享标题
     * @param desc        分享描述
     * @param contentPath 分享路径 注意全路径 例如应用商店的下载连接
     * @param imgPath     分享封面图片的路径
     * @param showListener
     * @param medias        微信分享介质
     */
    public static void sharedToWX(Activity activity, String title, String desc, String contentPath, String imgPath, UMShareListener showListener, SHARE_MEDIA... medias) {
        // Same card as the six-argument overload, but each rejected argument is logged, and the
        // share board shows only the platforms passed in medias, which must not be empty.
        if (activity == null) {
            GXLogUtils.getInstance().d("null == activity");
            return;
        }
        if (StringUtils.isEmpty(title)) {
            GXLogUtils.getInstance().d("null == title.");
            return;
        }
        if (StringUtils.isEmpty(desc)) {
            GXLogUtils.getInstance().d("null == desc");
            return;
        }
        if (StringUtils.isEmpty(contentPath)) {
            GXLogUtils.getInstance().d("null == contentPath");
            return;
        }
        if (StringUtils.isEmpty(imgPath)) {
            GXLogUtils.getInstance().d("null == imgPath");
            return;
        }
        if (medias == null || medias.length == 0) {
            GXLogUtils.getInstance().d("null == media");
            return;
        }
        if (showListener == null) {
            GXLogUtils.getInstance().d("null == listener");
            return;
        }
        UMImage umImage = new UMImage(activity, imgPath);
        UMWeb umWeb = new UMWeb(contentPath);
        umWeb.setTitle(title);//标题
        umWeb.setThumb(umImage);  //缩略图
        umWeb.setDescription(desc);//描述
        ShareAction mShareAction = new ShareAction(activity).setDisplayList(medias);
        mShareAction.withMedia(umWeb).setCallback(showListener).open();
    }

    //getColor
    public static int getColor(Context context, int colorAPPID) {
        // Resolves a color resource to its value through ContextCompat, with the caller's context
        // and theme.
        return ContextCompat.getColor(context, colorAPPID);
    }

    //getColor
    public static int getColor(int colorAPPID) {
        // Same lookup through the application context, so activity-level theme attributes do not
        // apply.
        return ContextCompat.getColor(ZeusApplication.getContext(), colorAPPID);
    }

    //手动隐藏手机键盘
    public static void hideSoftInput(Activity activity) {
        // Uses the decor view's window token, so the keyboard is hidden whichever view in the
        // window holds focus.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0); //隐藏键盘
        }
    }

    /**
     * 安卓更新构建
     *
     * @param path
     * @param context
     */
    public static void installAPK(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri = Uri.parse("file://" + path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(context, "com.bribevan.smartlogistics.carrier.fileprovider", new File(path));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns silently when the file is missing. The start goes through the application context,
     * so NEW_TASK is set on both branches.
     */
    public static void installAPK(String path) {
        File software = new File(path);
        if (!software.exists()) {
            return;
        }
        //核心代码
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 7.0及以上系统特殊处理
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致, 参数3  共享的文件(这里指apk)
            apkUri = FileProvider.getUriForFile(ZeusApplication.getContext(), "com.bribevan.smartlogistics.carrier.fileprovider", software);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(software), "application/vnd.android.package-archive");
        }
        //执行意图进行安装
        ZeusApplication.getContext().startActivity(intent);
    }

    /**
     * 拨打电话
     * @param mActivity
     * @param phoneNum
     */
    public static void callPhone(Activity mActivity, String phoneNum) {
        // ACTION_CALL places the call at once. When CALL_PHONE is not granted the method returns
        // without starting anything, so callers that need a fallback use callPhoneAndPermissions.
        if (mActivity == null) {
            return;
        }
        if (StringUtils.isEmpty(phoneNum)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        //权限性检测
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mActivity.startActivity(intent);
    }

    /**
     * 唤起系统界面
     * @param mActivity
     * @param phoneNum
     */
    public static void callPhoneOpenSysUI(Activity mActivity, String phoneNum) {
        // ACTION_DIAL only fills the dialer with the number and needs no permission; the user
        // still presses call.
        if (mActivity == null) {
            return;
        }
        if (StringUtils.isEmpty(phoneNum)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        mActivity.startActivity(intent);
    }

    /**
     * The title view is hidden and the body shows a fixed string resource; the number itself is
     * not displayed. Confirm dismisses first and then runs the permission-checked call.
     */
    public static void showPopwindowForPhone(Activity mActivity, LayoutInflater mInflater, String phoneNum) {
        //弹出是否拨打电话
        View phoneView = mInflater.inflate(R.layout.popwindow_tips, null);
        PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER);
        //popup_tittle_tv
        TextView title = phoneView.findViewById(R.id.tv_pop_tittle);
        title.setText(mActivity.getString(R.string.order_text_89));
        title.setVisibility(View.GONE);
        //popup_content_tv
        TextView content = phoneView.findViewById(R.id.tv_pop_content);
        content.setText(mActivity.getString(R.string.order_text_90));
        //cancelButton
        Button cancelButton = phoneView.findViewById(R.id.btn_pop_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //confirmButton
        Button confirmButton = phoneView.findViewById(R.id.btn_pop_ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                callPhoneAndPermissions(mActivity, phoneNum);
            }
        });
    }

    /**
     * 拨打电话确认框
     *
     * @param mActivity
     * @param mInflater
     * @param phoneNum
     * @param content
     */
    public static void showPopwindowForPhone(Activity mActivity, LayoutInflater mInflater, String phoneNum, String content) {
        // The same text is set on the hidden title and on the body. Empty content cancels the
        // popup entirely.
        if (StringUtils.isEmpty(content)) {
            return;
        }
        final View phoneView = mInflater.inflate(R.layout.popwindow_tips, null);
        final PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER);
        TextView mPop_tittle = phoneView.findViewById(R.id.tv_pop_tittle);
        mPop_tittle.setText(content);
        mPop_tittle.setVisibility(View.GONE);
        TextView tv_pop_content = phoneView.findViewById(R.id.tv_pop_content);
        tv_pop_content.setText(content);
        Button btn_pop_cancel = phoneView.findViewById(R.id.btn_pop_cancel);
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        Button pop_ok = phoneView.findViewById(R.id.btn_pop_ok);
        pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                callPhoneAndPermissions(mActivity, phoneNum);
            }
        });
    }

    /**
     * Only CALL_PHONE is requested, so exactly one callback fires: granted places the call
     * directly, and either denial opens the dialer with the number filled, so the user always
     * reaches a way to call.
     */
    public static void callPhoneAndPermissions(Activity mActivity,String phoneNum){
        requestPermissions(mActivity, new IPermissions() {
            @SuppressLint("MissingPermission")
            @Override
            public void agreePermissions(Permission permission) {
                callPhone(mActivity, phoneNum);
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                callPhoneOpenSysUI(mActivity, phoneNum);
            }

            @Override
            public void refusePermissions(Permission permission) {
                callPhoneOpenSysUI(mActivity, phoneNum);
            }
        }, Manifest.permission.CALL_PHONE);
    }

    /**
     * Title and content are concatenated to an empty string, so a null value is shown as the word
     * null instead of hiding the view.
     */
    public static void showPopwindowForPhone(Activity mActivity, LayoutInflater mInflater, String title, String content, String phoneNum) {
        //弹出是否拨打电话
        View phoneView = mInflater.inflate(R.layout.popwindow_tips, null);
        PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER);
        //popup_tittle_tv
        TextView tv_pop_tittle = phoneView.findViewById(R.id.tv_pop_tittle);
        tv_pop_tittle.setText("" + title);
        //popup_content_tv
        TextView tv_pop_content = phoneView.findViewById(R.id.tv_pop_content);
        tv_pop_content.setText("" + content);
        //cancelButton
        Button btn_pop_cancel = phoneView.findViewById(R.id.btn_pop_cancel);
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //confirmButton
        Button btn_pop_ok = phoneView.findViewById(R.id.btn_pop_ok);
        btn_pop_ok.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                callPhoneAndPermissions(mActivity, phoneNum);
            }
        });
    }

    /**
     * One drawable instance is shared by every TextView that shows the icon.
     */
    private static Drawable mDrawableWharfIcon;

    //setICon
    public static void getWharfIcon() {
        // The drawable is loaded once; its bounds are reset to 48 dp by 16 dp on each call, which
        // setCompoundDrawables needs because it draws using the bounds.
        if (mDrawableWharfIcon == null) {
            mDrawableWharfIcon = ZeusApplication.getContext().getDrawable(R.mipmap.app_icon_23);
        }
        mDrawableWharfIcon.setBounds(0, 0, (int) MathUtils.dp2px(48), (int) MathUtils.dp2px(16));
    }

    /**
     * setCompoundDrawables replaces all four drawables: status 1 puts the icon on the right, while
     * null or any other value leaves the view with none.
     */
    public static void setWharfIconToTextView(TextView mTextView, Integer status) {
        if (mDrawableWharfIcon == null) {
            getWharfIcon();
        }
        mTextView.setCompoundDrawables(null, null, status != null && status == 1 ? mDrawableWharfIcon : null, null);
    }

    //构建倒计时工具
    public static void countDownTime(boolean countDownTimerUtilsIsRunning, String key, TextView getPhoneCodeButton) {
        // Timers live in a shared map by key, so a countdown survives leaving and reopening the
        // screen. With the flag true the call only resumes a running timer and does nothing
        // otherwise; with the flag false it starts 60 s when none runs. A timer with 42,000 ms
        // left is cancelled and replaced by a new 42,000 ms timer bound to the passed TextView,
        // ticking every 1000 ms.
        CountDownTimerUtils countDownTimerUtils = ConstantUtils.Common.mapCountDownTimeer.get(key);
        //判断时间是否运行
        if (countDownTimerUtilsIsRunning && (countDownTimerUtils == null || countDownTimerUtils.millisUntilFinished <= 0)) {
            return;
        }
        //记录倒计时
        long millisInFuture = 60000;
        if (countDownTimerUtils != null && countDownTimerUtils.millisUntilFinished > 0) {
            millisInFuture = countDownTimerUtils.millisUntilFinished;
            countDownTimerUtils.cancel();
        }
        countDownTimerUtils = new CountDownTimerUtils(null, getPhoneCodeButton, millisInFuture, 1000, new CountDownTimerUtils.IOnFinish() {
            @Override
            public void onFinish() {

            }
        });
        countDownTimerUtils.start();
        ConstantUtils.Common.mapCountDownTimeer.put(key, countDownTimerUtils);
    }

    private static Dialog dialogTransparent = null;

    //出现菊花
    public static void showLoading(Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        // There is one shared loading dialog. While it exists for the same activity, later calls
        // only show it again; a call from another activity replaces it. closeLoading clears it, so
        // the next call builds a new one for the caller's activity.
        if (dialogTransparent != null) {
            Activity owner = dialogTransparent.getOwnerActivity();
            if (owner == mActivity) {
                dialogTransparent.show();
                return;
            }
            if (owner != null && !owner.isDestroyed()) {
                dialogTransparent.dismiss();
            }
            dialogTransparent = null;
        }
        // The new dialog is bound to the caller's activity through setOwnerActivity, which the
        // reuse check above compares. The window fills the screen with a transparent background;
        // from KitKat on, translucent status and navigation bars let the dim layer cover them.
        dialogTransparent = new Dialog(mActivity, R.style.top_notify_dialog_style);
        dialogTransparent.setOwnerActivity(mActivity);
        View logIn = LayoutInflater.from(mActivity).inflate(R.layout.view_dialog_transparent, null);
        dialogTransparent.setContentView(logIn);
        dialogTransparent.getWindow().setGravity(Gravity.CENTER);
        dialogTransparent.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialogTransparent.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            dialogTransparent.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialogTransparent.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialogTransparent.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        dialogTransparent.show();
    }

    //关闭菊花
    public static void closeLoading() {
        // Clearing the field after dismiss makes the next showLoading build a new dialog instead
        // of re-showing this one.
        if (dialogTransparent == null) {
            return;
        }
        dialogTransparent.dismiss();
        dialogTransparent = null;
    }

    /**
     * Inflates the layout with no parent and shows it centered through PopupWindowUtils; the
     * returned window is the caller's to dismiss.
     */
    public static PopupWindow showCustomPopupView(Activity mActivity, int layoutID) {
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View phoneView = mInflater.inflate(layoutID, null);
        PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER, true);
        return popupWindow;
    }

    /**
     * Inflating with a null parent means the root's layout_ attributes from the XML are not
     * applied. A null activity returns null, which showAuthUI checks.
     */
    public static View getViewByLayoutID(Activity mActivity, int layoutID) {
        if (mActivity == null) {
            return null;
        }
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View phoneView = mInflater.inflate(layoutID, null);
        return phoneView;
    }

    /**
     * An empty title falls back to the default prompt text and an empty content hides the body. A
     * null listener hides its button; when both are null, outside touch is enabled so the popup
     * can still be closed. Each button dismisses the popup before calling its listener.
     */
    public static void showPopwindowTips(final Activity mActivity, String title, String content, final View.OnClickListener confirm, final View.OnClickListener cancel) {
        final View phoneView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_tips, null);
        TextView popup_tittle_tv = phoneView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            title = "提示";
            popup_tittle_tv.setText(title);
        } else {
            popup_tittle_tv.setText(title);
        }
        TextView popup_content_tv = phoneView.findViewById(R.id.tv_pop_content);
        if (StringUtils.isEmpty(content)) {
            popup_content_tv.setVisibility(View.GONE);
        } else {
            popup_content_tv.setText(content);
        }
        final PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER, true);
        Button cancelButton = phoneView.findViewById(R.id.btn_pop_cancel);
        if (cancel == null) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    cancel.onClick(view);
                }
            });
        }
        Button confirmButton = phoneView.findViewById(R.id.btn_pop_ok);
        if (confirm == null) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    confirm.onClick(view);
                }
            });
        }
        if (cancel == null && confirm == null){
            popupWindow.setOutsideTouchable(true);
        }
    }

    /**
     * A button is visible only if both its label and its listener are given: an empty label hides
     * it first, and a null listener hides it again. An empty title hides the title view even
     * though the default text is set on it.
     */
    public static void showPopwindowTips(final Activity mActivity, String title, String content, String confirmTxt, String cancelTxt, final View.OnClickListener confirm, final View.OnClickListener cancel) {
        final View phoneView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_tips, null);
        TextView popup_tittle_tv = phoneView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            title = "提示";
            popup_tittle_tv.setText(title);
            popup_tittle_tv.setVisibility(View.GONE);
        } else {
            popup_tittle_tv.setText(title);
            popup_tittle_tv.setVisibility(View.VISIBLE);
        }
        TextView popup_content_tv = phoneView.findViewById(R.id.tv_pop_content);
        if (StringUtils.isEmpty(content)) {
            popup_content_tv.setVisibility(View.GONE);
        } else {
            popup_content_tv.setText(content);
        }
        TextView popup_cancel_ok = phoneView.findViewById(R.id.btn_pop_cancel);
        if (StringUtils.isEmpty(cancelTxt)) {
            popup_cancel_ok.setVisibility(View.GONE);
        } else {
            popup_cancel_ok.setText(cancelTxt);
        }
        TextView popup_confirm_ok = phoneView.findViewById(R.id.btn_pop_ok);
        if (StringUtils.isEmpty(confirmTxt)) {
            popup_confirm_ok.setVisibility(View.GONE);
        } else {
            popup_confirm_ok.setText(confirmTxt);
        }

        final PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER, true);
        Button cancelButton = phoneView.findViewById(R.id.btn_pop_cancel);
        if (cancel == null) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    cancel.onClick(view);
                }
            });
        }
        Button confirmButton = phoneView.findViewById(R.id.btn_pop_ok);
        if (confirm == null) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    confirm.onClick(view);
                }
            });
        }
        if (cancel == null && confirm == null){
            popupWindow.setOutsideTouchable(true);
        }
    }

    /**
     * 显示带回调监听的dialog
     * @param mActivity
     * @param title
     * @param content
     * @param confirm
     * @param cancel
     * @param gravity
     */
    public static void showPopwindowTips(Activity mActivity, String title, String content, final View.OnClickListener confirm, final View.OnClickListener cancel,int gravity) {
        // gravity aligns the body text only; the popup itself is centered. Null listeners hide
        // their buttons as in the other variants.
        final View phoneView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_tips, null);
        TextView popup_tittle_tv = phoneView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            popup_tittle_tv.setVisibility(View.GONE);
        } else {
            popup_tittle_tv.setText(title);
        }
        TextView popup_content_tv = phoneView.findViewById(R.id.tv_pop_content);
        popup_content_tv.setGravity(gravity);
        if (StringUtils.isEmpty(content)) {
            popup_content_tv.setVisibility(View.GONE);
        } else {
            popup_content_tv.setText(content);
        }
        final PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER, false);
        Button cancelButton = phoneView.findViewById(R.id.btn_pop_cancel);
        if (cancel == null) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    cancel.onClick(view);
                }
            });
        }
        Button confirmButton = phoneView.findViewById(R.id.btn_pop_ok);
        if (confirm == null) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    confirm.onClick(view);
                }
            });
        }
        if (cancel == null && confirm == null){
            popupWindow.setOutsideTouchable(true);
        }
    }

    /**
     * The dismiss listener is set last and fires for every dismissal, whether from a button or
     * from an outside touch.
     */
    public static void showPopwindowTips(Activity mActivity, String title, String content, final View.OnClickListener confirm, final View.OnClickListener cancel, int gravity, final PopupWindow.OnDismissListener onDismissListener) {
        final View phoneView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_tips, null);
        TextView popup_tittle_tv = phoneView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            popup_tittle_tv.setVisibility(View.GONE);
        } else {
            popup_tittle_tv.setText(title);
        }
        TextView popup_content_tv = phoneView.findViewById(R.id.tv_pop_content);
        popup_content_tv.setGravity(gravity);
        if (StringUtils.isEmpty(content)) {
            popup_content_tv.setVisibility(View.GONE);
        } else {
            popup_content_tv.setText(content);
        }
        final PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER, false);
        Button cancelButton = phoneView.findViewById(R.id.btn_pop_cancel);
        if (cancel == null) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    cancel.onClick(view);
                }
            });
        }
        Button confirmButton = phoneView.findViewById(R.id.btn_pop_ok);
        if (confirm == null) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    confirm.onClick(view);
                }
            });
        }
        if (cancel == null && confirm == null){
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.setOnDismissListener(onDismissListener);
    }

    /**
     * The caller's layout must contain the four ids used here, or findViewById returns null. The
     * body is rendered as HTML through setTextWithHtml.
     */
    public static void showPopwindowTips(Activity mActivity, int layoutID, String title, String content, final View.OnClickListener confirm, final View.OnClickListener cancel, int gravity) {
        final View phoneView = LayoutInflater.from(mActivity).inflate(layoutID, null);
        TextView popup_tittle_tv = phoneView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            popup_tittle_tv.setVisibility(View.GONE);
        } else {
            popup_tittle_tv.setText(title);
        }
        TextView popup_content_tv = phoneView.findViewById(R.id.tv_pop_content);
        popup_content_tv.setGravity(gravity);
        if (StringUtils.isEmpty(content)) {
            popup_content_tv.setVisibility(View.GONE);
        } else {
            setTextWithHtml(popup_content_tv,content);
        }
        final PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER, false);
        Button cancelButton = phoneView.findViewById(R.id.btn_pop_cancel);
        if (cancel == null) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    cancel.onClick(view);
                }
            });
        }
        Button confirmButton = phoneView.findViewById(R.id.btn_pop_ok);
        if (confirm == null) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    confirm.onClick(view);
                }
            });
        }
        if (cancel == null && confirm == null){
            popupWindow.setOutsideTouchable(true);
        }
    }

    /**
     * Uses the money tips layout, and gravity is applied twice: to the body text and to the
     * popup's placement on screen.
     */
    public static void showPopwindowHtmlTips(Activity mActivity, String title, String content, final View.OnClickListener confirm, final View.OnClickListener cancel, int gravity) {
        final View phoneView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_money_tips, null);
        TextView popup_tittle_tv = phoneView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            popup_tittle_tv.setVisibility(View.GONE);
        } else {
            popup_tittle_tv.setText(title);
        }
        TextView popup_content_tv = phoneView.findViewById(R.id.tv_pop_content);
        popup_content_tv.setGravity(gravity);
        if (StringUtils.isEmpty(content)) {
            popup_content_tv.setVisibility(View.GONE);
        } else {
            setTextWithHtml(popup_content_tv,content);
        }
        final PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, gravity, true);
        Button cancelButton = phoneView.findViewById(R.id.btn_pop_cancel);
        if (cancel == null) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    cancel.onClick(view);
                }
            });
        }
        Button confirmButton = phoneView.findViewById(R.id.btn_pop_ok);
        if (confirm == null) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    confirm.onClick(view);
                }
            });
        }
        if (cancel == null && confirm == null){
            popupWindow.setOutsideTouchable(true);
        }
    }

    /**
     * The given labels replace the layout's default button text only when non-empty; a button is
     * still hidden whenever its listener is null.
     */
    public static void showPopwindowTips(Activity mActivity, String title, String content, String confirmBTN, String cancelBTN, final View.OnClickListener confirm, final View.OnClickListener cancel, int gravity) {
        final View phoneView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_tips, null);
        TextView popup_tittle_tv = phoneView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            popup_tittle_tv.setVisibility(View.GONE);
        } else {
            popup_tittle_tv.setText(title);
        }
        TextView popup_content_tv = phoneView.findViewById(R.id.tv_pop_content);
        popup_content_tv.setGravity(gravity);
        if (StringUtils.isEmpty(content)) {
            popup_content_tv.setVisibility(View.GONE);
        } else {
            popup_content_tv.setText(content);
        }
        final PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER, false);
        Button cancelButton = phoneView.findViewById(R.id.btn_pop_cancel);
        if (cancel == null) {
            cancelButton.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(cancelBTN)){
                cancelButton.setText(cancelBTN);
            }
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    cancel.onClick(view);
                }
            });
        }
        Button confirmButton = phoneView.findViewById(R.id.btn_pop_ok);
        if (confirm == null) {
            confirmButton.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(confirmBTN)){
                confirmButton.setText(confirmBTN);
            }
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    confirm.onClick(view);
                }
            });
        }
        if (cancel == null && confirm == null){
            popupWindow.setOutsideTouchable(true);
        }
    }

    /**
     * Buttons are looked up as TextView, so the layout may use any TextView subclass, and both the
     * labels and the body are rendered as HTML. The window is returned so the caller can dismiss
     * it.
     */
    public static PopupWindow showPopwindowTipsHtml(Activity mActivity, String title, String content, String confirmBTN, String cancelBTN, final View.OnClickListener confirm, final View.OnClickListener cancel, int gravity) {
        final View phoneView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_tips, null);
        TextView popup_tittle_tv = phoneView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            popup_tittle_tv.setVisibility(View.GONE);
        } else {
            popup_tittle_tv.setText(title);
        }
        TextView popup_content_tv = phoneView.findViewById(R.id.tv_pop_content);
        popup_content_tv.setGravity(gravity);
        if (StringUtils.isEmpty(content)) {
            popup_content_tv.setVisibility(View.GONE);
        } else {
            setTextWithHtml(popup_content_tv,content);
        }
        final PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER, false);
        TextView cancelButton = phoneView.findViewById(R.id.btn_pop_cancel);
        if (cancel == null) {
            cancelButton.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(cancelBTN)){
                setTextWithHtml(cancelButton,cancelBTN);
            }
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    cancel.onClick(view);
                }
            });
        }
        TextView confirmButton = phoneView.findViewById(R.id.btn_pop_ok);
        if (confirm == null) {
            confirmButton.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(confirmBTN)){
                setTextWithHtml(confirmButton,confirmBTN);
            }
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    confirm.onClick(view);
                }
            });
        }
        if (cancel == null && confirm == null){
            popupWindow.setOutsideTouchable(true);
        }
        return   popupWindow;
    }

    /**
     * Same as the eight-argument label variant, plus a dismiss listener that fires on every
     * dismissal.
     */
    public static void showPopwindowTips(Activity mActivity, String title, String content, String confirmBTN, String cancelBTN, final View.OnClickListener confirm, final View.OnClickListener cancel, int gravity, final PopupWindow.OnDismissListener onDismissListener) {
        final View phoneView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_tips, null);
        TextView popup_tittle_tv = phoneView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            popup_tittle_tv.setVisibility(View.GONE);
        } else {
            popup_tittle_tv.setText(title);
        }
        TextView popup_content_tv = phoneView.findViewById(R.id.tv_pop_content);
        popup_content_tv.setGravity(gravity);
        if (StringUtils.isEmpty(content)) {
            popup_content_tv.setVisibility(View.GONE);
        } else {
            popup_content_tv.setText(content);
        }
        final PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER, false);
        Button cancelButton = phoneView.findViewById(R.id.btn_pop_cancel);
        if (cancel == null) {
            cancelButton.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(cancelBTN)){
                cancelButton.setText(cancelBTN);
            }
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    cancel.onClick(view);
                }
            });
        }
        Button confirmButton = phoneView.findViewById(R.id.btn_pop_ok);
        if (confirm == null) {
            confirmButton.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(confirmBTN)){
                confirmButton.setText(confirmBTN);
            }
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    confirm.onClick(view);
                }
            });
        }
        if (cancel == null && confirm == null){
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.setOnDismissListener(onDismissListener);
    }

    /**
     * Unlike the other variants, both buttons always get a click handler that dismisses the popup;
     * a null listener only hides the button and is skipped inside its handler. Uses the caller's
     * inflater and returns the window.
     */
    public static PopupWindow showPopwindowTips(Activity mActivity, LayoutInflater mInflater, String title, String content, final View.OnClickListener confirm, final View.OnClickListener cancel) {
        View phoneView = mInflater.inflate(R.layout.popwindow_tips, null);
        PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER);
        //popup_tittle_tv
        TextView tv_pop_tittle = phoneView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            tv_pop_tittle.setVisibility(View.GONE);
        } else {
            tv_pop_tittle.setText("" + title);
        }
        //popup_content_tv
        TextView tv_pop_content = phoneView.findViewById(R.id.tv_pop_content);
        if (StringUtils.isEmpty(content)) {
            tv_pop_content.setVisibility(View.GONE);
        } else {
            tv_pop_content.setText("" + content);
        }
        //cancelButton
        Button btn_pop_cancel = phoneView.findViewById(R.id.btn_pop_cancel);
        if (cancel == null) {
            btn_pop_cancel.setVisibility(View.GONE);
        }
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (cancel == null) {
                    return;
                }
                cancel.onClick(view);
            }
        });
        //confirmButton
        Button btn_pop_ok = phoneView.findViewById(R.id.btn_pop_ok);
        if (confirm == null) {
            btn_pop_ok.setVisibility(View.GONE);
        }
        btn_pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (confirm == null) {
                    return;
                }
                confirm.onClick(view);
            }
        });
        return popupWindow;
    }

    //输入带回调的popwindow
    public static void showPopwindowEdit(Activity mActivity, String title, String hit, final IPopwindowConfirm confirm, final View.OnClickListener cancel) {
        // Confirm passes the edit field's text untrimmed, after dismissing. The hint is replaced
        // only when a non-empty one is given.
        final View phoneView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_edit, null);
        TextView popup_tittle_tv = phoneView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            popup_tittle_tv.setVisibility(View.GONE);
        } else {
            popup_tittle_tv.setText(title);
        }
        final EditText popup_content_tv = phoneView.findViewById(R.id.tv_pop_content);
        if (!StringUtils.isEmpty(hit)) {
            popup_content_tv.setHint(hit);
        }
        final PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER, false);
        Button cancelButton = phoneView.findViewById(R.id.btn_pop_cancel);
        if (cancel == null) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    cancel.onClick(view);
                }
            });
        }
        Button confirmButton = phoneView.findViewById(R.id.btn_pop_ok);
        if (confirm == null) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    confirm.confirm(view, popup_content_tv.getText().toString());
                }
            });
        }
        if (cancel == null && confirm == null){
            popupWindow.setOutsideTouchable(true);
        }
    }

    //延时弹出认证提示框
    public static void showAuthUI(final Activity mActivity, final View.OnClickListener confrim, final View.OnClickListener cancel) {
        // Waits 800 ms on the main handler before inflating and showing. Only the latest popup is
        // kept in mPoppadom, so a second call before the first closes leaves the earlier window
        // without a reference here.
        postDelayed(new Runnable() {
            View viewByLayoutID = null;

            @Override
            public void run() {
                // getViewByLayoutID returns null for a null activity, which ends the delayed task
                // without showing anything.
                viewByLayoutID = getViewByLayoutID(mActivity, R.layout.popwindow_home_auth);
                if (viewByLayoutID == null) {
                    return;
                }
                mPoppadom = PopupWindowUtils.showPopupWindow(mActivity, viewByLayoutID,
                        true, Gravity.CENTER);
                // Each button runs its listener first, then dismisses and clears the shared field.
                // The single-click listener type comes from BaseClickLimit.
                viewByLayoutID.findViewById(R.id.btn_pop_cancel).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (cancel != null) {
                            cancel.onClick(view);
                        }
                        mPoppadom.dismiss();
                        mPoppadom = null;
                    }
                });
                viewByLayoutID.findViewById(R.id.btn_pop_ok).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (confrim != null) {
                            confrim.onClick(view);
                        }
                        mPoppadom.dismiss();
                        mPoppadom = null;
                    }
                });
            }
        }, 800);
    }

    //银行卡号格式化
    public static void fromatEditTextWithBankCardNum(final EditText mEditText) {
        // Groups digits in fours as the user types: each change is captured, stripped of spaces,
        // re-spaced and written back, with the cursor moved past any new spaces. The watcher keeps
        // its own buffer and counters, so each EditText needs its own call.
        mEditText.addTextChangedListener(new TextWatcher() {
            char kongge = ' ';//空格
            private CharSequence beforeChar;
            private char[] tempChar;
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;//记录光标的位置
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Before each change the old length and the number of spaces in the old text are
                // recorded, and the working buffer is emptied for the new text.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }

                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Formatting is skipped when the length did not change, when the new text has
                // three characters or fewer, or when isChanged is already set, which is how the
                // nested call caused by setText below is ignored.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    // The cursor position is read before the rewrite so it can be restored
                    // afterwards.
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == kongge) {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Spaces go in at buffer positions 4, 9, 14 and 19; since each insert
                        // lengthens the buffer, this gives groups of four, as in "1234 5678 9012
                        // 3456 789". Digits after the 16th are not grouped further.
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, kongge);
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // Typing "12345" after "1234": the old text had no spaces, one space is
                    // inserted, so the cursor moves from 5 to 6 and lands after the 5.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // setText re-enters this watcher while isChanged is still true, so the nested
                    // onTextChanged resets the flag and returns; the explicit reset at the end
                    // covers the outer pass.
                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    //银行卡号格式化
    public static void formatEditTextWithBankCardNum(final EditText mEditText) {
        // Installs the same four-digit grouping watcher as fromatEditTextWithBankCardNum; the two
        // methods behave identically.
        mEditText.addTextChangedListener(new TextWatcher() {
            char kongge = ' ';//空格
            private CharSequence beforeChar;
            private char[] tempChar;
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;//记录光标的位置
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the old length and space count and clears the buffer, as in the method
                // above.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }

                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Same skip rule: unchanged length, three characters or fewer, or the nested pass
                // caused by setText.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == kongge) {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Spaces at positions 4, 9, 14 and 19 of the growing buffer give groups of
                        // four digits.
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, kongge);
                            konggeNumberC++;
                        }
                        index++;
                    }

                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // Writing the text back re-enters the watcher; the isChanged flag makes that
                    // nested pass do nothing.
                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    //权限解读
    private static Dialog showRequestPermissions =null;
    /**
     * While the cached dialog exists, a later call only shows it again, and the new content,
     * labels and listeners are ignored. A null listener makes its button INVISIBLE, which keeps
     * the layout's spacing. The dialog is not cancelable, so only the buttons close it.
     */
    public static void showRequestPermissions(Activity mActivity,String content,String confirmTxt,String cancelTxt,final View.OnClickListener confirm, final View.OnClickListener cancel){
        if (mActivity == null) {
            return;
        }

        if (showRequestPermissions != null) {
            showRequestPermissions.show();
            return;
        }

        showRequestPermissions = new Dialog(mActivity, R.style.top_notify_dialog_style2);
        showRequestPermissions.setCancelable(false);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        final View phoneView = mInflater.inflate(R.layout.popwindow_tips, null);
        phoneView.findViewById(R.id.tv_pop_tittle).setVisibility(View.GONE);
        ((TextView)phoneView.findViewById(R.id.tv_pop_content)).setText(content);
        ((Button)phoneView.findViewById(R.id.btn_pop_cancel)).setText(cancelTxt);
        ((Button)phoneView.findViewById(R.id.btn_pop_ok)).setText(confirmTxt);
        //cancelButton
        Button btn_pop_cancel = phoneView.findViewById(R.id.btn_pop_cancel);
        btn_pop_cancel.setVisibility(cancel == null?View.INVISIBLE: View.VISIBLE);
        btn_pop_cancel.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The dialog is closed and the field cleared before the callback runs, so a
                // callback may open a fresh dialog.
                closeRequestPermissions();
                if (cancel == null) {
                    return;
                }
                cancel.onClick(view);
            }
        });
        Button btn_pop_ok = phoneView.findViewById(R.id.btn_pop_ok);
        btn_pop_ok.setVisibility(confirm == null ? View.INVISIBLE:View.VISIBLE);
        btn_pop_ok.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                closeRequestPermissions();
                if (confirm == null) {
                    return;
                }
                confirm.onClick(view);
            }
        });
        showRequestPermissions.setContentView(phoneView);
        showRequestPermissions.getWindow().setGravity(Gravity.CENTER);
        showRequestPermissions.getWindow().setBackgroundDrawable(new ColorDrawable());
        showRequestPermissions.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            showRequestPermissions.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            showRequestPermissions.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            showRequestPermissions.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        showRequestPermissions.show();
    }

    /**
     * Dismisses and clears the field so the next showRequestPermissions builds a new dialog.
     */
    public static void closeRequestPermissions(){
        if (showRequestPermissions!=null){
            showRequestPermissions.dismiss();
            showRequestPermissions = null;
        }
    }

    /**
     * 前往设置界面
     */
    public static void openSystemAppSetting() {
        // The package: URI opens the details page of this app, where the user can change its
        // permissions.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", ZeusApplication.getContext().getPackageName(), null));
        // 需要有这句代码，否则会报错
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ZeusApplication.getContext().startActivity(intent);
    }

    //版本更新弹框
    private static Dialog updateVersionDialogSJ = null;
    private static TextView updateVersionTvSJ;
    //自定义更新界面
    public static void showUpdateVersionDialogSJ(Activity mActivity, String newVersion, String updateInfo, final String downUrl, final View.OnClickListener confrim) {
        // Returns without a dialog when newVersion or downUrl is empty; newVersion is not
        // displayed. The close control is hidden and the dialog is not cancelable. The update
        // button only calls confirm and leaves the dialog open, so setUpdateVersionTvSJ can write
        // download progress into it. An existing dialog is re-shown unchanged.
        if (mActivity == null) {
            return;
        }
        if (StringUtils.isEmpty(newVersion)) {
            return;
        }
        if (StringUtils.isEmpty(downUrl)) {
            return;
        }

        if (updateVersionDialogSJ != null) {
            updateVersionDialogSJ.show();
            return;
        }

        updateVersionDialogSJ = new Dialog(mActivity, R.style.top_notify_dialog_style);
        updateVersionDialogSJ.setCancelable(false);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        final View view = mInflater.inflate(R.layout.xupdate_dialog_update, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("发现新版本！");
        ((TextView) view.findViewById(R.id.tv_info)).setText(
                StringUtils.isEmpty(updateInfo) ? "各位船东老板：\n" +
                        "智慧码头已重磅上线，承接含“云港”标识码头的订单，货主可在线预约泊位，即到即装。" : updateInfo
        );
        view.findViewById(R.id.ll_close).setVisibility(View.GONE);
        updateVersionTvSJ = view.findViewById(R.id.btn_update);
        view.findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confrim == null) {
                    return;
                }
                confrim.onClick(view);
            }
        });
        updateVersionDialogSJ.setContentView(view);
        updateVersionDialogSJ.getWindow().setGravity(Gravity.CENTER);
        updateVersionDialogSJ.getWindow().setBackgroundDrawable(new ColorDrawable());
        updateVersionDialogSJ.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            updateVersionDialogSJ.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            updateVersionDialogSJ.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            updateVersionDialogSJ.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        updateVersionDialogSJ.show();
    }

    /**
     * Adds a size lookup and an optional close control: without a cancel listener it stays hidden,
     * and with one it runs cancel and then closes the dialog.
     */
    public static void showUpdateVersionDialogSJ(Activity mActivity, String newVersion, String updateInfo, final String downUrl, final View.OnClickListener confrim, final View.OnClickListener cancel) {
        if (mActivity == null) {
            return;
        }
        if (StringUtils.isEmpty(newVersion)) {
            return;
        }
        if (StringUtils.isEmpty(downUrl)) {
            return;
        }

        if (updateVersionDialogSJ != null) {
            updateVersionDialogSJ.show();
            return;
        }

        updateVersionDialogSJ = new Dialog(mActivity, R.style.top_notify_dialog_style);
        updateVersionDialogSJ.setCancelable(false);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        final View view = mInflater.inflate(R.layout.xupdate_dialog_update, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("发现新版本！");
        ((TextView) view.findViewById(R.id.tv_info)).setText(
                StringUtils.isEmpty(updateInfo) ? "各位船东老板：\n" +
                        "智慧码头已重磅上线，承接含“云港”标识码头的订单，货主可在线预约泊位，即到即装。" : updateInfo
        );
        // The size label is cleared first and filled later by the background lookup in
        // getFileSizeByUrlPath.
        tv_update_size = view.findViewById(R.id.tv_update_size);
        tv_update_size.setText("");
        getFileSizeByUrlPath(downUrl);
        view.findViewById(R.id.ll_close).setVisibility(cancel == null ? View.GONE : View.VISIBLE);
        if (cancel != null) {
            view.findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cancel == null) {
                        return;
                    }
                    cancel.onClick(view);
                    closeUpdateVersionDialogSJ();
                }
            });
        }
        updateVersionTvSJ = view.findViewById(R.id.btn_update);
        view.findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confrim == null) {
                    return;
                }
                confrim.onClick(view);
            }
        });
        updateVersionDialogSJ.setContentView(view);
        updateVersionDialogSJ.getWindow().setGravity(Gravity.CENTER);
        updateVersionDialogSJ.getWindow().setBackgroundDrawable(new ColorDrawable());
        updateVersionDialogSJ.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            updateVersionDialogSJ.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            updateVersionDialogSJ.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            updateVersionDialogSJ.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        updateVersionDialogSJ.show();
    }

    //  更新进度
    public static void setUpdateVersionTvSJ(int progress, int maxLength) {
        // percent = ceil(progress × 100 / maxLength): 3,000 of 10,000 shows 30%, and 9,850 of
        // 10,000 gives 99, which switches the label to the upgrade text. With maxLength 0 and
        // progress above 0 the float division gives infinity, the cast yields Integer.MAX_VALUE
        // and the label switches; 0 of 0 gives 0.
        if (updateVersionTvSJ == null) {
            return;
        }
        int percent = (int) Math.ceil((progress * 100.0f / maxLength));
        updateVersionTvSJ.setText("正在下载..." + percent + "%");
        if (percent >= 99) {
            updateVersionTvSJ.setText("立即升级");
        }
    }

    /**
     * Dismisses and clears the field so a later call builds a new dialog with fresh text and
     * listeners.
     */
    public static void closeUpdateVersionDialogSJ() {
        if (updateVersionDialogSJ == null) {
            return;
        }
        updateVersionDialogSJ.dismiss();
        updateVersionDialogSJ = null;
    }

    private static Dialog updateVersionDialog = null;
    private static TextView updateVersionTv;

    /**
     * The body prefixes "current version --> new version" and a blank line to the text already in
     * the layout. The cancel button is hidden and the dialog is not cancelable; confirm is called
     * without closing it, so progress can be shown through setUpdateVersionTv.
     */
    public static void showUpdateVersionDialog(Activity mActivity, String newVersion, final View.OnClickListener confrim) {
        if (mActivity == null) {
            return;
        }

        if (updateVersionDialog != null) {
            updateVersionDialog.show();
            return;
        }

        updateVersionDialog = new Dialog(mActivity, R.style.Transparent);
        updateVersionDialog.setCancelable(false);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        final View phoneView = mInflater.inflate(R.layout.popwindow_home_updata2, null);

        TextView tv_pop_content = phoneView.findViewById(R.id.tv_pop_content);
        tv_pop_content.setText(getVersionName(mActivity) + " --> " + newVersion + "\n\n" + tv_pop_content.getText());
        //cancelButton
        Button btn_pop_cancel = phoneView.findViewById(R.id.btn_pop_cancel);
        btn_pop_cancel.setVisibility(View.GONE);
        updateVersionTv = phoneView.findViewById(R.id.btn_pop_ok);
        phoneView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confrim == null) {
                    return;
                }
                confrim.onClick(view);
            }
        });
        updateVersionDialog.setContentView(phoneView);
        updateVersionDialog.show();
    }

    // 赠险奖励
    private static Dialog showGiftDialog = null;

    /**
     * Each button runs its listener, then dismisses and clears the field. A button whose listener
     * is null does nothing, and since the dialog is not cancelable it stays open.
     */
    public static void showGiftDialog(Activity mActivity, final View.OnClickListener yes, final View.OnClickListener no) {
        if (mActivity == null) {
            return;
        }

        if (showGiftDialog != null) {
            showGiftDialog.show();
            return;
        }

        showGiftDialog = new Dialog(mActivity, R.style.Transparent);
        showGiftDialog.setCancelable(false);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        final View phoneView = mInflater.inflate(R.layout.popwindow_gift_newuser, null);
        phoneView.findViewById(R.id.gift_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yes == null) {
                    return;
                }
                yes.onClick(view);
                showGiftDialog.dismiss();
                showGiftDialog = null;
            }
        });
        phoneView.findViewById(R.id.gift_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (no == null) {
                    return;
                }
                no.onClick(view);
                showGiftDialog.dismiss();
                showGiftDialog = null;
            }
        });
        showGiftDialog.setContentView(phoneView);
        showGiftDialog.show();
    }

    // 赠险金额奖励
    private static Dialog showFreeGiftDialog = null;

    /**
     * Same pattern as showGiftDialog with the free-gift layout and its own cached field.
     */
    public static void showFreeGiftDialog(Activity mActivity, final View.OnClickListener yes, final View.OnClickListener no) {
        if (mActivity == null) {
            return;
        }

        if (showFreeGiftDialog != null) {
            showFreeGiftDialog.show();
            return;
        }

        showFreeGiftDialog = new Dialog(mActivity, R.style.Transparent);
        showFreeGiftDialog.setCancelable(false);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        final View phoneView = mInflater.inflate(R.layout.popwindow_gift_free, null);
        phoneView.findViewById(R.id.gift_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yes == null) {
                    return;
                }
                yes.onClick(view);
                showFreeGiftDialog.dismiss();
                showFreeGiftDialog = null;
            }
        });
        phoneView.findViewById(R.id.gift_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (no == null) {
                    return;
                }
                no.onClick(view);
                showFreeGiftDialog.dismiss();
                showFreeGiftDialog = null;
            }
        });
        showFreeGiftDialog.setContentView(phoneView);
        showFreeGiftDialog.show();
    }

    //  更新进度
    public static void setUpdateVersionTv(int progress, int maxLength) {
        // Same percent formula as setUpdateVersionTvSJ, written to the label of the dialog built
        // by showUpdateVersionDialog.
        if (updateVersionTv == null) {
            return;
        }
        int percent = (int) Math.ceil((progress * 100.0f / maxLength));
        updateVersionTv.setText("正在下载..." + percent + "%");
        if (percent >= 99) {
            updateVersionTv.setText("立即升级");
        }
    }

    // 添加船舶提示弹框
    public static void showAddShipDialog(final Activity mActivity) {
        // The window is kept in a static field so the button handlers can dismiss and clear it.
        // Confirm leads to MyShipInfoActivity through jumpActivity.
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        final View phoneView = mInflater.inflate(R.layout.popwindow_addship, null);
        showAddShipDialog_window = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER);
        //cancelButton
        Button btn_pop_cancel = phoneView.findViewById(R.id.btn_pop_cancel);
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddShipDialog_window.dismiss();
                showAddShipDialog_window = null;
            }
        });
        //confirmButton
        Button btn_pop_ok = phoneView.findViewById(R.id.btn_pop_ok);
        btn_pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddShipDialog_window.dismiss();
                showAddShipDialog_window = null;
                AppUtils.jumpActivity(mActivity, MyShipInfoActivity.class);
            }
        });
    }

    private static PopupWindow showAddShipDialog_window;
    private static PopupWindow showAddShipPlanDialog_window;
    private static PopupWindow showAuthByRealname_window;

    /**
     * Confirm leads to EmptyShipAddActivity; cancel only closes the popup.
     */
    public static void showAddShipPlanDialog(final Activity mActivity) {
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        final View phoneView = mInflater.inflate(R.layout.popwindow_addship_plan, null);
        showAddShipPlanDialog_window = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER);
        //cancelButton
        Button btn_pop_cancel = phoneView.findViewById(R.id.btn_pop_cancel);
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddShipPlanDialog_window.dismiss();
                showAddShipPlanDialog_window = null;
            }
        });
        //confirmButton
        Button btn_pop_ok = phoneView.findViewById(R.id.btn_pop_ok);
        btn_pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddShipPlanDialog_window.dismiss();
                showAddShipPlanDialog_window = null;
                AppUtils.jumpActivity(mActivity, EmptyShipAddActivity.class);
            }
        });
    }

    /**
     * Same popup with the body text replaced when str is non-empty; otherwise the layout's own
     * text stays.
     */
    public static void showAddShipPlanDialog(final Activity mActivity, String str) {
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        final View phoneView = mInflater.inflate(R.layout.popwindow_addship_plan, null);
        TextView tv_pop_content = phoneView.findViewById(R.id.tv_pop_content);
        if (!StringUtils.isEmpty(str)) {
            tv_pop_content.setText(str);
        }
        showAddShipPlanDialog_window = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER);
        //cancelButton
        Button btn_pop_cancel = phoneView.findViewById(R.id.btn_pop_cancel);
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddShipPlanDialog_window.dismiss();
                showAddShipPlanDialog_window = null;
            }
        });
        //confirmButton
        Button btn_pop_ok = phoneView.findViewById(R.id.btn_pop_ok);
        btn_pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddShipPlanDialog_window.dismiss();
                showAddShipPlanDialog_window = null;
                AppUtils.jumpActivity(mActivity, EmptyShipAddActivity.class);
            }
        });
    }

    /**
     * Confirm leads to AuthPersonalActivity; both buttons clear the shared window field.
     */
    public static void showAuthByRealname(final Activity mActivity) {
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        final View phoneView = mInflater.inflate(R.layout.popwindow_home_auth_realname, null);
        showAuthByRealname_window = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER);
        //cancelButton
        Button btn_pop_cancel = phoneView.findViewById(R.id.btn_pop_cancel);
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAuthByRealname_window.dismiss();
                showAuthByRealname_window = null;
            }
        });
        //confirmButton
        Button btn_pop_ok = phoneView.findViewById(R.id.btn_pop_ok);
        btn_pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAuthByRealname_window.dismiss();
                showAuthByRealname_window = null;
                AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
            }
        });
    }

    /**
     * Set only by the six-argument showUpdateVersionDialogSJ; the size lookup writes into it.
     */
    private static TextView tv_update_size;

    /**
     * 获取指定文件大小并显示到更新弹框
     *
     * @param filePath
     */
    public static void getFileSizeByUrlPath(final String filePath) {
        // A background thread sends a GET with a 5 s connect timeout and reads only the headers.
        // Accept-Encoding identity asks for an uncompressed response so Content-Length is the
        // file's size. The label update is posted to the main thread with the 3 s default delay.
        // Only a length of exactly 0 is skipped; the -1 that getContentLength returns for an
        // unknown length is passed on to the formatter. The connection is closed in finally.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(filePath);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(5 * 1000);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Accept-Encoding", "identity");
                    conn.setRequestProperty("Referer", filePath);
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.connect();
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        final long lenght = conn.getContentLength();
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (0 != lenght) {
                                    tv_update_size.setText("新版本大小：" + AppDataCleanManager.getFormatSize(lenght));
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * On each layout pass the root's full height is compared with the visible frame's bottom; more
     * than 140 px hidden means the keyboard is up. The target's on-screen position is captured
     * once, on the first pass, so later scrolling does not change it. With the target at y 1500,
     * height 100 and visible bottom 1300, the root scrolls to 1500 + 100 - 1300 + 10 = 310; when
     * the keyboard hides, it scrolls from 310 back to 0.
     */
    public static void addEditTextSoftKeyboardAutoStretch(final View layout_root , final View target, final EditText ... texts) {
        layout_root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int scrollHegit;
            private int[] sc;
            @Override
            public void onGlobalLayout() {
                //获取root在窗体的可视区域
                Rect rect = new Rect();
                layout_root.getWindowVisibleDisplayFrame(rect);

                if (sc == null) {
                    sc = new int[2];
                    target.getLocationOnScreen(sc);
                }
                int rootInvisibleHeight = layout_root.getRootView().getHeight() - rect.bottom;
                if (rootInvisibleHeight > 140) {//当键盘弹起
                    int srollHeight = sc[1] + target.getHeight() - rect.bottom + 10;
                    scrollHegit = srollHeight;
                    //选择一个合适的位置
                    if (layout_root.getScrollY() != scrollHegit && scrollHegit > 0) {
                            scrollToPos(layout_root, 0, scrollHegit, texts);
                    }
                } else {//当键盘收起
                    if (layout_root.getScrollY() != 0) {
                            scrollToPos(layout_root, scrollHegit, 0, texts);
                    }
                }
            }
        });
    }

    /**
     * texts is null only when a caller passes an explicit null; then the scroll runs
     * unconditionally. Otherwise the scroll is skipped whenever any given field has focus. The
     * move animates scrollY over 250 ms.
     */
    private static void scrollToPos(final View layout_root ,int fromRy, int toRy, final EditText ... texts) {
        if (texts ==null){
            ValueAnimator rollAnimator = ValueAnimator.ofInt(fromRy, toRy);
            rollAnimator.setDuration(250);
            rollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    layout_root.scrollTo(0, ((int) animation.getAnimatedValue()));
                }
            });
            rollAnimator.start();
            return;
        }
        // 有输入框获得焦点时不滚动
        for (int i1 = 0; i1 < texts.length; i1++) {
            EditText editText = texts[i1];
            if (editText != null) {
                if (editText.hasFocus()) {
                    return;
                }
            }
        }
        ValueAnimator rollAnimator = ValueAnimator.ofInt(fromRy, toRy);
        rollAnimator.setDuration(250);
        rollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layout_root.scrollTo(0, ((int) animation.getAnimatedValue()));
            }
        });
        rollAnimator.start();
    }

    //分享图文到WX
    public static void sharedToWXWithImage(Activity activity, String desc, String imgPath, UMShareListener showListener) {
        // Shares the text together with an image from imgPath, offering WeChat chat and moments;
        // any missing argument returns silently.
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(desc)) {
            return;
        }
        if (StringUtils.isEmpty(imgPath)) {
            return;
        }
        if (showListener == null) {
            return;
        }
        UMImage umImageImage = new UMImage(activity, imgPath);
        ShareAction mShareAction = new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE);
        mShareAction.withText(desc)
                .withMedia(umImageImage).setCallback(showListener).open();
    }

    //分享图文到WX
    public static void sharedToWXWithResId(Activity activity, String desc, int imgRes, UMShareListener showListener) {
        // Same share with a drawable resource id as the image; the id itself is not checked.
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(desc)) {
            return;
        }
        if (showListener == null) {
            return;
        }
        UMImage umImageImage = new UMImage(activity, imgRes);
        ShareAction mShareAction = new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE);
        mShareAction.withText(desc)
                .withMedia(umImageImage).setCallback(showListener).open();
    }

    //分享图文到WX
    // 分享失败时回调 onFail
    public static void sharedToWXWithBitmap(Activity activity, String desc, Bitmap bitmap, final com.bribevan.smartlogistics.carrier.interfaces.UniversalInterface.OnSuccessInterface onFail) {
        // Adapts the one-method callback to UMShareListener: only onError calls it, and start,
        // result and cancel are ignored. onFail must be non-null because it is invoked without a
        // check.
        sharedToWXWithBitmap(activity, desc, bitmap, new UMShareListener() {
            @Override public void onStart(SHARE_MEDIA platform) {}
            @Override public void onResult(SHARE_MEDIA platform) {}
            @Override public void onError(SHARE_MEDIA platform, Throwable t) { onFail.success(); }
            @Override public void onCancel(SHARE_MEDIA platform) {}
        });
    }

    /**
     * Logs and returns on a null activity, empty text or null listener; the bitmap is not checked.
     */
    public static void sharedToWXWithBitmap(Activity activity, String desc, Bitmap bitmap, UMShareListener showListener) {
        if (activity == null) {
            GXLogUtils.getInstance().d("null == activity");
            return;
        }
        if (StringUtils.isEmpty(desc)) {
            GXLogUtils.getInstance().d("StringUtils.isEmpty(desc)");
            return;
        }
        if (showListener == null) {
            GXLogUtils.getInstance().d("null == listener");
            return;
        }
        UMImage umImage = new UMImage(activity, bitmap);
        ShareAction mShareAction = new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE);
        mShareAction.withText(desc)
                .withMedia(umImage).setCallback(showListener).open();
    }

    //分享图文到WX
    public static void sharedToWXWithBitmap(Activity activity, String desc, Bitmap bitmap, UMShareListener showListener, SHARE_MEDIA... shareMedia) {
        // Same bitmap share with the share board limited to the platforms passed in shareMedia.
        if (activity == null) {
            GXLogUtils.getInstance().d("null == activity");
            return;
        }
        if (StringUtils.isEmpty(desc)) {
            GXLogUtils.getInstance().d("StringUtils.isEmpty(desc)");
            return;
        }
        if (showListener == null) {
            GXLogUtils.getInstance().d("null == listener");
            return;
        }
        UMImage umImage = new UMImage(activity, bitmap);
        ShareAction mShareAction = new ShareAction(activity).setDisplayList(shareMedia);
        mShareAction.withText(desc)
                .withMedia(umImage).setCallback(showListener).open();
    }

    //| 提示声音和震动设置
    private static MediaPlayer mediaPlayer;
    private static Vibrator vibrator;

    /**
     * Each part is gated by its own preference, and both default to true. The media player is
     * created once and reused; a sound already playing is not restarted. The vibrator is the same
     * cached instance showShock uses, and it vibrates for 1000 ms.
     */
    public static void showSoundAndShock() {
        boolean isAutomaticallyPlaySound = SharedPrefHelper.getInstance().getBoolean("app_JPush_sound", true);
        if (isAutomaticallyPlaySound) {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(ZeusApplication.getContext(), R.raw.sound);
            }
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                }
            });
        }

        boolean isAutomaticallyPlayVibrator = SharedPrefHelper.getInstance().getBoolean("app_JPush_vibrator", true);
        if (isAutomaticallyPlayVibrator) {
            if (vibrator == null) {
                vibrator = (Vibrator) ZeusApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            }
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(1000);
            }
        }
    }

    //| 长按复制文本
    public static void onLongClickCopyTextView(final Activity mActivity, final TextView textView) {
        // The text is read and trimmed at the moment of the long press, so later changes to the
        // view are copied. Returning false leaves the event unconsumed, so other long-press
        // handling on the view still runs.
        if (mActivity == null) {
            return;
        }
        if (textView == null) {
            return;
        }
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String content = textView.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    return false;
                }
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Activity.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                //第一个参数只是一个标记，随便传入。
                //第二个参数是要复制到剪贴板的文本
                cm.setPrimaryClip(ClipData.newPlainText(null, content));
                ToastUtils.showCenterAlertDef("复制成功");
                return false;
            }
        });
    }

    //| 长按复制文本
    public static void onLongClickCopyTextView(final Activity mActivity, final TextView textView,final String text) {
        // Copies the fixed text captured when the listener was set, not what the view shows; an
        // empty text installs no listener at all.
        if (mActivity == null) {
            return;
        }
        if (textView == null) {
            return;
        }
        if (StringUtils.isEmpty(text)) {
            return;
        }
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Activity.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                //第一个参数只是一个标记，随便传入。
                //第二个参数是要复制到剪贴板的文本
                cm.setPrimaryClip(ClipData.newPlainText(null, text));
                ToastUtils.showCenterAlertDef("复制成功");
                return false;
            }
        });
    }

    //| 复制文本
    public static void copyTextViewContent(final Activity mActivity, final TextView textView) {
        // Uses the application context for the clipboard and toasts either the empty-content
        // message or the success message.
        if (mActivity == null) {
            return;
        }
        if (textView == null) {
            return;
        }
        String content = textView.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showCenterAlertDef("内容为空，复制失败");
            return;
        }
        ClipboardManager cm = (ClipboardManager) ZeusApplication.getContext().getSystemService(Activity.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        //第一个参数只是一个标记，随便传入。
        //第二个参数是要复制到剪贴板的文本
        cm.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUtils.showCenterAlertDef("复制成功");
    }

    //| 复制文本
    public static void copyTextViewContent(String content) {
        // Copies a given string; an empty one only shows the failure toast.
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showCenterAlertDef("内容为空，复制失败");
            return;
        }
        ClipboardManager cm = (ClipboardManager) ZeusApplication.getContext().getSystemService(Activity.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        //第一个参数只是一个标记，随便传入。
        //第二个参数是要复制到剪贴板的文本
        cm.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUtils.showCenterAlertDef("复制成功");
    }

    //| 加载视频封面
    public static void loadCover(ImageView imageView, String url, Context context) {
        // frame(1000000) asks Glide for the video frame at 1,000,000 microseconds, that is one
        // second in. The same rounded white drawable serves as placeholder and error image.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(url)
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(R.drawable.circular_white_degrees_5)
                                .placeholder(R.drawable.circular_white_degrees_5))
                .into(imageView);
    }

    /**
     * 获取视频时长
     *
     * @param path 视频文件的路径
     * @return 时长（毫秒）
     */
    public static int getVideoDuration(String path) {
        // prepare() runs synchronously and can block while the source is read, so this belongs off
        // the main thread for remote paths. Exceptions from setDataSource or prepare are only
        // printed, and the player is released before the duration is returned.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return duration;
    }

    /**
     * Shows an already built view centered with the caller's focusable choice; the window is
     * returned for dismissal.
     */
    public static PopupWindow showCustomPopupView(Activity mActivity, View phoneView,boolean focusable) {
        PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, focusable, Gravity.CENTER,true);
        return popupWindow;
    }

    /**
     * Same as above with a caller-chosen placement gravity.
     */
    public static PopupWindow showCustomPopupView(Activity mActivity, View phoneView,boolean focusable,int gravity) {
        PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, focusable, gravity,true);
        return popupWindow;
    }

    //返回popup
    public static PopupWindow showCustomPopupView(Activity mActivity, View phoneView) {
        // Shorthand for a focusable, centered popup of the given view.
        PopupWindow popupWindow = PopupWindowUtils.showPopupWindow(mActivity, phoneView, true, Gravity.CENTER,true);
        return popupWindow;
    }

    //补助弹框
    public static PopupWindow showSubsidyGift(Activity mActivity,Object imageUrl) {
        // Tapping anywhere on the root view dismisses the window, which is shown non-focusable.
        // imageUrl is an Object so any model Glide accepts can be passed. The image pulses between
        // 95% and 100% scale every 1000 ms, repeated 99 times.
        View phoneView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_suf_gift, null);
        final PopupWindow window = AppUtils.showCustomPopupView(mActivity, phoneView,false);
        phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null){
                    window.dismiss();
                }
            }
        });
        ImageView gift_img = phoneView.findViewById(R.id.gift_img);
        Glide.with(mActivity).load(imageUrl).into(gift_img);
        ViewAnimator.animate(gift_img)
                .scale(0.95f,1.0f,0.95f)
                .duration(1000)
                .repeatCount(99)
                .start();

        return window;
    }

    //显示图片选择器
    public static void showPictureSelector(Activity mActivity, String... imgPaths) {
        // Each path becomes one LocalMedia, and the full-screen preview opens on the first; the
        // list capacity of 2 is only an initial size. A null or empty path list shows the
        // path-error toast.
        if (mActivity == null) {
            return;
        }
        if (imgPaths == null || imgPaths.length == 0) {
            ToastUtils.showCenterAlertDef("图片路径异常");
            return;
        }
        List<LocalMedia> selectList = new ArrayList<>(2);
        for (int i = 0; i < imgPaths.length; i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imgPaths[i]);
            selectList.add(localMedia);
        }
        PictureSelector.create(mActivity)
                .themeStyle(R.style.picture_default_style) // 主题样式设置
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(0, selectList);
    }

    /**
     * 打开网络配置界面
     */
    public static void openConfigureNetworkActivity(){
        // Starts the screen through the custom action string, so whichever activity declares that
        // action in its intent filter opens; NEW_TASK is needed because the application context is
        // used.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("app.action.carrier.ConfigureNetworkActivity");
        ZeusApplication.getContext().startActivity(intent);
    }

    /**
     * 获取状态栏高度
     * @return
     */
    public static int getStatusBarHeight(Activity mActivity) {
        // Reads the system status_bar_height dimension; -1 is returned when the resource is not
        // found.
        int result = -1;
        int resourceId = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mActivity.getResources().getDimensionPixelSize(resourceId);
        }
        GXLogUtils.getInstance().d("status bar>>>","height:"+result);
        return result;
    }

    /**
     * Maps DEBUG to the mini-program build type: "preview" and "test" pick those builds, while
     * "release" and any other string open the release build. A null DEBUG makes the string switch
     * throw NullPointerException.
     */
    public static void launchMini(Activity activity, String APP_ID,String userName,String path,String DEBUG) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID);
        WXLaunchMiniProgram.Req  req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = path;
        switch (DEBUG) {
            case "preview"://预览版
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW; // 正式版:0，测试版:1，体验版:2
                break;
            case "test"://测试版
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST; // 正式版:0，测试版:1，体验版:2
                break;
            case "release":
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
                break;
            default:
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
        }
        api.sendReq(req);
    }

    public static void launchMini(Activity activity,String userName,String path,String DEBUG) {
        // Same launch with the fixed app id string in place of a parameter.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req  req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"，即可在 wx.getLaunchOptionsSync 接口中的 query 参数获取到 {foo:"bar"}。
        req.path = path;
        switch (DEBUG) {
            case "preview"://预览版
                // 可选打开 开发版，体验版和正式版
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW; // 正式版:0，测试版:1，体验版:2
                break;
            case "test"://测试版
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST; // 正式版:0，测试版:1，体验版:2
                break;
            case "release":
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
                break;
            default:
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
        }
        api.sendReq(req);
    }

    /**
     * 前往**位置服务**设置界面
     */
    public static void gotoLocServiceSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ZeusApplication.getContext().startActivity(intent);
    }

    //umeng埋点
    public static void umBuriedPointStatistics(String clickKey, Map<String, Object> map) {
        // A null map sends a plain count event; otherwise the map's entries go along as event
        // attributes.
        if (StringUtils.isEmpty(clickKey)) {
            return;
        }
        if (map == null) {
            MobclickAgent.onEvent(ZeusApplication.getContext(), clickKey);
        } else {
            MobclickAgent.onEventObject(ZeusApplication.getContext(), clickKey, map);
        }
    }

    //umeng埋点
    public static void umBuriedPointStatistics(String clickKey) {
        if (StringUtils.isEmpty(clickKey)) {
            return;
        }
        // Attaches four attributes: the current user id, the trigger time, the system type and the
        // device model joined to its brand with a hyphen. The capacity of 2 is only an initial
        // size; the map grows to hold all four.
        Map<String, Object> map = new HashMap(2);
        map.put("UserID", StringUtils.getUserID());
        map.put("TriggerTime", TimeUtil.getTime(System.currentTimeMillis()));
        map.put("SystemType", "android");
        map.put("PhoneType", Build.MODEL + "-" + Build.BRAND);
        MobclickAgent.onEventObject(ZeusApplication.getContext(),clickKey,map);
    }

    /**
     * 小程序分享
     *
     * @param activity
     * @param webUrl    兼容低版本的网页链接
     * @param thumbPath    缩略图路径
     * @param title 标题
     * @param description   描述
     * @param path   小程序页面路径
     * @param userName   原始ID
     * @param DEBUG   正式还是测试
     * @param listener
     */
    public static void shareMin(Activity activity, String webUrl, String thumbPath, String title, String description, String path, String userName, String DEBUG, UMShareListener listener) {
        //创建微信小程序消息，参数为兼容低版本的网页链接
        UMMin umMin = new UMMin(webUrl);
        // webUrl is the page older WeChat clients open when they cannot show a mini-program card;
        // thumbPath becomes the card's thumbnail.
        umMin.setThumb(new UMImage(activity, thumbPath));
        // 标题
        umMin.setTitle(title);
        // 描述
        umMin.setDescription(description);
        // 小程序页面路径
        umMin.setPath(path);
        // 小程序原始id,在微信平台查询
        umMin.setUserName(userName);

        // Unlike launchMini there is no default: "release" and any other string leave Config
        // untouched, and a null DEBUG throws NullPointerException.
        switch (DEBUG) {
            case "preview"://预览版
                // 可选打开 开发版，体验版和正式版
                Config.setMiniPreView();
                break;
            case "test"://测试版
                Config.setMiniTest();
                break;
            case "release":
                break;
        }

        // share() sends straight to WeChat chat without a platform board, and the listener
        // receives the result.
        new ShareAction(activity).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener)
                .share();
    }
}
