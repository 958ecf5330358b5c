/*
 * Draws a view, or the full content of a scroll container, onto a new white-filled ARGB bitmap.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * 截图
 */
public class ScreenUtils {

    // 滚动控件的完整内容（含屏幕外部分）
    public static Bitmap getBitmapByView(ViewGroup scrollView) {
        // Sums the child heights so content scrolled out of sight is included; the width is the
        // container's own.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // At least 1 px high, since createBitmap rejects a zero height when there are no children.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    // 控件当前显示的内容
    public static Bitmap getBitmapFromView(View view) {
        // The view must be laid out, because a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
