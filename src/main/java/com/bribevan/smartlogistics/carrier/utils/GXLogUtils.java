package com.bribevan.smartlogistics.carrier.utils;

import android.util.Log;

import com.orhanobut.logger.Logger;

/**
 * 日志工具类：参数以空格连接后写入 Logcat 与 Logger（ZeusApplication.initLogger 配置）
 */
public class GXLogUtils {
    private static final String TAG = "GXTAG";
    private static final GXLogUtils instance = new GXLogUtils();

    public static GXLogUtils getInstance() {
        return instance;
    }

    public void d(Object... msg) {
        String text = join(msg);
        Log.d(TAG, text);
        Logger.d(text);
    }

    public void e(Object... msg) {
        String text = join(msg);
        Log.e(TAG, text);
        Logger.e(text);
    }

    private static String join(Object... msg) {
        if (msg == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }
}
