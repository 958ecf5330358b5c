/*
 * One shared logger that joins its arguments with single spaces and sends the text to the Logger
 * library at debug or error level.
 */
package com.bribevan.smartlogistics.carrier.utils;

import com.orhanobut.logger.Logger;

/**
 * 日志工具类：参数以空格连接后写入 Logger（ZeusApplication.initLogger 配置）
 */
public class GXLogUtils {
    private static final GXLogUtils instance = new GXLogUtils();

    public static GXLogUtils getInstance() {
        return instance;
    }

    public void d(Object... msg) {
        Logger.d(join(msg));
    }

    public void e(Object... msg) {
        Logger.e(join(msg));
    }

    /**
     * A null array gives "null", and null items print as "null", so d("a", 1, null) logs "a 1
     * null".
     */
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
