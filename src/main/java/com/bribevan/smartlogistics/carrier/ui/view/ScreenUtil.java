/*
 * Reads screen width, screen height and status-bar height in pixels from the context's resources,
 * looking them up again on every call and keeping no state.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

import android.content.Context;

/**
 * 屏幕尺寸 in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度, 0 when the system has no such dimension.
     */
    public static int getStatusBarHeight(Context context) {
        // The dimen is looked up by name in the "android" package at run time, and
        // getDimensionPixelSize rounds it to whole pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
