/*
 * Glide transformation that center-crops a bitmap to the target size and then rounds its corners
 * with a radius given in dp. Its equality and cache key depend on that radius.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角: crops the picture to the view (center crop) and rounds its corners.
 */
public class GlideRoundTransformation extends BitmapTransformation {
    private static final String ID = "com.bribevan.smartlogistics.carrier.utils.GlideRoundTransformation";
    private final float radius;

    /**
     * @param dp corner radius in dp
     */
    public GlideRoundTransformation(Context context, int dp) {
        // The dp value is turned into pixels: density 3 and 8 dp give a 24 px radius, which is
        // later cut to an int.
        this.radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the rounded corners land on the edges of the final picture.
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), (int) radius);
    }

    /**
     * equals, hashCode and updateDiskCacheKey all include the radius, so Glide's caches keep
     * results with different radii apart and reuse those with the same radius.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransformation && ((GlideRoundTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
