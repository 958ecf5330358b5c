/*
 * A lazily created singleton that watches connectivity on a java.util.Timer thread. start()
 * schedules a check that runs at once and then every 10 seconds. Whenever no network reports
 * CONNECTED, it resets time and opens the network settings screen through AppUtils. It keeps doing
 * this on every tick while the device stays offline. cancel() stops the timer and clears it so a
 * later start() can build a new one.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bribevan.smartlogistics.carrier.app.ZeusApplication;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @description: 网络监测
 */
public class NetWorkServiceUtils {
    private static NetWorkServiceUtils mNetWorkServiceUtils;
    private Timer timer;
    private long rxtxTotal = 0;
    private boolean isNetBad = false;
    public final static int NET_SPEED = 8;
    private double rxtxSpeed = 1;
    private int time;
    private DecimalFormat showFloatFormat = new DecimalFormat("0.00");
    private NetWorkServiceUtils() {}

    /**
     * Lazily creates the shared instance on first call.
     */
    public static NetWorkServiceUtils getInstance() {
        if (null == mNetWorkServiceUtils) {
            mNetWorkServiceUtils = new NetWorkServiceUtils();
        }
        return mNetWorkServiceUtils;
    }

    /**
     * Returns the same shared instance as the no-argument form.
     */
    public static NetWorkServiceUtils getInstance(Activity activity) {
        if (null == mNetWorkServiceUtils) {
            mNetWorkServiceUtils = new NetWorkServiceUtils();
        }
        return mNetWorkServiceUtils;
    }

    public void cancel() {
        if (null == timer) {return;}
        // A cancelled Timer cannot be scheduled again, so it is set to null and start() creates a
        // fresh one.
        timer.cancel();
        timer = null;
        GXLogUtils.getInstance().d("取消--网速检测");
    }

    /**
     * 启动定时任务
     */
    public void start() {
        // A second start() while the timer is running only logs, so two timers never run at once.
        if (timer == null) {
            timer = new Timer();
            //每10秒检测一次网络是否可用
            timer.scheduleAtFixedRate(new RefreshTask(), 0, 10000);
            GXLogUtils.getInstance().d("初始化启动--网速检测");
        } else {
            GXLogUtils.getInstance().d("已经启动--网速检测");
        }
    }

    class RefreshTask extends TimerTask {
        @Override
        public void run() {
            //判断是否有网络
            if (!isNetworkAvailable()) {
                time = 0;
                // Runs on the Timer's background thread, not the main thread.
                AppUtils.openConfigureNetworkActivity();
            }
        }
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ZeusApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Returns true as soon as any network reports CONNECTED, and false when the service or
            // the network list is unavailable.
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
