/*
 * Reads and writes typed values in one private preferences file through a lazily created
 * singleton. Each call looks the file up again through the application context.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribevan.smartlogistics.carrier.app.ZeusApplication;

/**
 * SharedPreferences 工具类，全部数据存于同一个文件
 */
public class SharedPrefHelper {
    private static final String FILE_NAME = "carrier_shared_pref";
    private static SharedPrefHelper instance;

    /**
     * Synchronized so that two threads calling it for the first time at once still share one
     * instance.
     */
    public static synchronized SharedPrefHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefHelper();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return ZeusApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // get right after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * A missing key reads as 0, as in getLong.
     */
    public int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return sp().getLong(key, 0L);
    }
}
