/*
 * Provides the common setup and teardown for every screen. onCreate runs a fixed sequence: it
 * reads any deep-link query, registers with the activity tracker, inflates and binds the layout,
 * styles the status bar and offsets views by its height, calls the subclass hooks initView and
 * initData, then registers for EventBus and sets up crash handling. Swipe-back navigation runs
 * through a SwipeBackHelper that is created on the first touch and torn down in finish. onResume
 * and onPause forward to the analytics and push SDKs, and onDestroy undoes the registrations and
 * clears isOpenCrash.
 */
package com.bribevan.smartlogistics.carrier.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.aitangba.swipeback.SwipeBackActivity;
import com.aitangba.swipeback.SwipeBackHelper;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WalletActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ExitAppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.MathUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends SwipeBackActivity {
    protected Context mContext;
    public Activity mActivity;
    /**
     * Status bar height in pixels, set in onCreate before initView, so subclasses can read it in
     * their initView.
     */
    protected int statusHeight;
    protected boolean isShowNetErr = false;
    /**
     * Status bar plus a 50dp title bar; for example, a 72px status bar with dp2px(50) of 150px at
     * density 3 gives 222.
     */
    protected int statusTitleHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        d(getClass().getName() + " " + "活动窗口，" + " 初始化准备");
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;

        // Any delayed jump it schedules reads mActivity, so this call must come after the two
        // assignments above.
        getParamFromH5();

        ExitAppUtils.getInstance().addActivity(this);

        mInflater = LayoutInflater.from(this);
        // The content view has to be set before ButterKnife.bind and findViewById, or neither
        // finds any views.
        setContentView(getContentView());
        ButterKnife.bind(this);
        AppUtils.makeStatusBarTransparent(this, isHideStatusBar());

        // White status bar colour and dark icons are applied only when the subclass keeps the
        // status bar visible.
        if (isHideStatusBar() == false) {
            AppUtils.setStatusColor(this, R.color.whiteColor);
            AppUtils.setAndroidNativeLightStatusBar(this, true);
        }

        statusHeight = AppUtils.getStatusBarHeight(this);
        // 沉浸式状态栏高度
        LinearLayout statusBarUI = findViewById(R.id.statusBarUI);
        if (statusBarUI != null) {
            statusBarUI.getLayoutParams().height = statusHeight;
        }
        LinearLayout title = findViewById(R.id.content_margin_top);
        if (title != null) {
            // The cast requires the view's parent to be a RelativeLayout; any other parent throws
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)title.getLayoutParams();
            layoutParams.topMargin = statusHeight + (int)MathUtils.dp2px(50);
        }

        statusTitleHeight = statusHeight + (int)MathUtils.dp2px(50);

        // Both hooks run after the layout offsets and statusHeight are set, and initView always
        // runs before initData.
        initView();
        initData();

        // EventBus throws if the same subscriber registers twice, hence the check; onMessageEvent
        // gives it the required subscriber method.
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }
        UMShareAPI.get(this);

        initCrash();

        d(getClass().getName() + " " + "活动窗口，" + " 初始化完成");
    }

    /**
     * Reads statusHeight, so it gives a correct result only once onCreate has measured it.
     */
    public void topMargin(ViewGroup viewGroup) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)viewGroup.getLayoutParams();
        layoutParams.topMargin = statusHeight + MathUtils.dp2px(50);
    }

    /**
     * Adds the 50dp title bar height to the caller's offset instead of the status bar height.
     */
    public void topMargin(int topMargin, ViewGroup viewGroup) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)viewGroup.getLayoutParams();
        layoutParams.topMargin = topMargin + MathUtils.dp2px(50);
    }

    /**
     * Uses the given margin exactly, with no title bar height added.
     */
    public void topMarginView(int topMargin, ViewGroup viewGroup) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)viewGroup.getLayoutParams();
        layoutParams.topMargin = topMargin;
    }

    /**
     * Despite the name, the view's parent must be a LinearLayout for this cast to succeed.
     */
    public void topMarginFrameLayout(int topMargin, ViewGroup viewGroup) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)viewGroup.getLayoutParams();
        layoutParams.topMargin = topMargin + MathUtils.dp2px(50);
    }

    // 必须放在 mActivity 赋值后面
    private void getParamFromH5() {
        Intent intent = getIntent();
        if (intent == null) {
            d("null == intent");
            return;
        }
        // Only launches that carry a data Uri are checked; typenum "wallet" opens WalletActivity
        // after 500ms, and "grabOrders" opens MainTabActivity and then posts a page-select event.
        Uri uri = intent.getData();
        if (uri == null) {
            d("null == uri");
            return;
        }
        // 一、获取url上的参数
        String type = uri.getQueryParameter("typenum");
        d("app-------type:" + type);
        if (!StringUtils.isEmpty(type) && "wallet".equals(type)) {
            // 二、跳转指定页面 -- 钱包
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppUtils.jumpActivity(mActivity, WalletActivity.class);
                }
            }, 500);
        } else if (!StringUtils.isEmpty(type) && "grabOrders".equals(type)) {
            // 二、跳转指定页面 -- 抢单页
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                    // The second 500ms delay gives the newly started tab screen time to register,
                    // because a plain EventBus post reaches only current subscribers.
                    AppUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 抢单
                            EventBusBean bean = new EventBusBean(1, "MainTabActivity-->selectPage");
                            EventBus.getDefault().post(bean);
                        }
                    }, 500);
                }
            }, 500);
        }
    }

    public void initCrash() {
        // Queues a runnable on the main looper that keeps re-entering Looper.loop while
        // isOpenCrash is true, so a throwable from a main-thread message is logged and the loop
        // restarts.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (isOpenCrash) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        GXLogUtils.getInstance().e("主线程崩溃：" + e.getMessage());
                    }
                }
            }
        });

        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Replaces the default handler for uncaught exceptions on other threads with one that only
        // writes them to the log.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                GXLogUtils.getInstance().e("子线程崩溃：" + e.getMessage());
            }
        });
    }

    // 布局
    public abstract View getContentView();
    // 控件
    public abstract void initView();
    // 加载数据
    public abstract void initData();
    // 是否 隐藏 状态栏
    public abstract boolean isHideStatusBar();
    // 释放 资源
    public void recycleResources() {};
    // 打印日志
    protected void d(Object message) {
        // Null messages are dropped before they reach the logger.
        if (message == null)
            return;
        GXLogUtils.getInstance().d(message);
    }
    // LayoutInflater 布局填充器
    protected LayoutInflater mInflater;

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        //不受系统字影响，写死字体大小
        Configuration configuration = resources.getConfiguration();
        // updateConfiguration runs only when the scale differs from 1, so most calls return
        // resources unchanged.
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Empty default subscriber that subclasses override; every posted EventBusBean reaches it on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean bean) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
    // 滑动 返回
    @Override
    public boolean supportSlideBack() {
        return true;
    }
    @Override
    public boolean canBeSlideBack() {
        return true;
    }

    private SwipeBackHelper mSwipeBackHelper;

    @Override
    public Activity getSlideActivity() {
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The helper is created lazily on the first touch; if it consumes the gesture, the event
        // never reaches the views.
        if (mSwipeBackHelper == null) {
            mSwipeBackHelper = new SwipeBackHelper(this);
        }
        return mSwipeBackHelper.processTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Ends any swipe still in progress and drops the helper; a later touch would create a new
        // one.
        if (mSwipeBackHelper != null) {
            mSwipeBackHelper.finishSwipeImmediately();
            mSwipeBackHelper = null;
        }
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Any loading indicator is closed before teardown continues.
        AppUtils.closeLoading();
        super.onDestroy();
        ExitAppUtils.getInstance().removeActivity(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The subclass release hook runs after EventBus unregistration, so no events arrive while
        // it frees resources.
        recycleResources();
        UMShareAPI.get(this).release();

        // Clears the flag read by the loop in initCrash so that loop is not re-entered.
        isOpenCrash = false;

        d(getClass().getName() + " " + "活动窗口，" + " 销毁退出");
    }

    private boolean isOpenCrash = true;
}
