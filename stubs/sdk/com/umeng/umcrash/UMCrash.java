// Stand-in for Umeng APM (com.umeng.umcrash.UMCrash): keeps the app's callback; no crash reports are sent
// (the served SDK reaches for Umeng's servers, which no run here may do).
package com.umeng.umcrash;

public class UMCrash {
    private static UMCrashCallback callback;

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
