/*
 * Shrinks a picture read through the content resolver and saves it as JPEG. One pass reads only
 * the size, a second pass decodes at a power-of-two sample size, and then the bitmap is written
 * and released.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bribevan.smartlogistics.carrier.app.ZeusApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片文件处理
 */
public class PathUtils {
    private static final int MAX_SIDE = 1280;

    // 读取 uri 指向的图片，缩小到长边不超过 1280 后以 JPEG 写入 file
    public static void compressImage(Uri uri, File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The stream is opened twice because the bounds pass consumes it.
        try (InputStream in = ZeusApplication.getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // Doubles the sample until the long side, rounded up after dividing, fits; 4000x3000 stops
        // at 4 (1000 px). If the bounds cannot be read, outWidth stays negative, so the loop stops
        // at 1.
        while ((Math.max(options.outWidth, options.outHeight) + options.inSampleSize - 1) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = ZeusApplication.getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("无法读取图片：" + uri);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        bitmap.recycle();
    }
}
