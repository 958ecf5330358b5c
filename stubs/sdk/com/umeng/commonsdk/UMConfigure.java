// Stand-in for Umeng common (com.umeng.commonsdk.UMConfigure): holds only the members the app calls.
// The served SDK reaches for Umeng's servers once initialised, which no run here may do: this one only logs.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
        Log.d("UMConfigure", "preInit channel=" + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init channel=" + channel);
    }
}
