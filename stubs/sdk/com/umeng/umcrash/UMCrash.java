// Stand-in for Umeng APM (com.umeng.umcrash.UMCrash): takes the app's callback; no crash reports are sent
// (the served SDK reaches for Umeng's servers, which no run here may do).
package com.umeng.umcrash;

public class UMCrash {
    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
    }
}
