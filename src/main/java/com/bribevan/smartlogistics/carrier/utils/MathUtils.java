/*
 * Converts between dp and px by the screen density, adding 0.5 before truncating so positive
 * results round to the nearest pixel.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class MathUtils {

    public static int dp2px(float dp) {
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
