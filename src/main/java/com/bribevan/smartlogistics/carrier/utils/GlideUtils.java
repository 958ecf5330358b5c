/*
 * Static helpers that load an image from any source Glide accepts (the url is an Object) into an
 * ImageView, and one instance method that downloads a fixed remote image. Each loader returns at
 * once if the target view is null. Otherwise it builds a RequestOptions, adds the placeholder and
 * error drawables only when their ids are positive, and then applies its own cache policy and
 * shape, which may be a custom rounding, a circle, centerCrop, fitCenter or RoundedCorners. It
 * then starts the request with Glide.with(context). The variants differ only in those options, and
 * several overloads just forward with fixed drawables.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;

import java.io.File;

public class GlideUtils {
    /**
     * 加载图片配置
     *
     * @param mContext         上下文
     * @param url              加载地址
     * @param placeHolderResId 占位图
     * @param errorResId       异常时显示图
     * @param baseImageView    加载图位置
     */
    public static void loadImageToImageView(Context mContext, Object url, int placeHolderResId, int errorResId, ImageView baseImageView) {
        // A null target ends the call before any Glide request is built, so nothing is loaded and
        // no placeholder is shown.
        if (baseImageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // Resource ids of 0 or below mean "none", so passing 0 leaves the view's current content
        // until the image arrives.
        if (placeHolderResId > 0) {
            options.placeholder(placeHolderResId);
        }
        if (errorResId > 0) {
            options.error(errorResId);
        }
        // ALL keeps both the fetched source and the transformed result on disk, so a later load of
        // the same url with the same options can skip the network.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.dontAnimate();
        /*设置图片的圆角大小*/
        options.transform(new GlideRoundTransformation(mContext, 10));
        // Glide.with(context) ties the request to that context's lifecycle, so passing an Activity
        // stops the load when the Activity is destroyed.
        Glide.with(mContext).load(url).apply(options).into(baseImageView);
    }

    /**
     * Uses the same grey drawable as both placeholder and error image, so a failed load looks the
     * same as a pending one.
     */
    public static void loadImageToImageView2(Context mContext, Object url, ImageView baseImageView) {
        if (baseImageView == null) {
            return;
        }
        loadImageToImageView(mContext, url, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, baseImageView);
    }

    public static void loadImageCrop(Context mContext, Object url, ImageView baseImageView) {
        if (baseImageView == null) {return;}
        // Circle-cropped variant that uses one grey drawable for both the pending and the failed
        // state.
        loadImageToImageViewCrop(mContext, url, R.drawable.circular_grey_degrees_90, R.drawable.circular_grey_degrees_90, baseImageView);
    }

    /**
     * Overload that lets the caller pick both drawables but keeps the circle crop and
     * no-disk-cache policy.
     */
    public static void loadImageCrop(Context mContext, Object url, int placeHolderResId, int errorResId,ImageView baseImageView) {
        if (baseImageView == null) {return;}
        loadImageToImageViewCrop(mContext, url, placeHolderResId, errorResId, baseImageView);
    }

    /**
     * 加载图片配置
     *
     * @param mContext         上下文
     * @param url              加载地址
     * @param placeHolderResId 占位图
     * @param errorResId       异常时显示图
     * @param baseImageView    加载图位置
     */
    public static void loadImageToImageViewCrop(Context mContext, Object url, int placeHolderResId, int errorResId, ImageView baseImageView) {
        if (baseImageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeHolderResId > 0) {
            options.placeholder(placeHolderResId);
        }
        if (errorResId > 0) {
            options.error(errorResId);
        }
        // circleCrop masks the image to a circle inscribed in the smaller of its two dimensions.
        options.circleCrop();
        // With NONE, nothing is written to disk, so a new session fetches the url again.
        // skipMemoryCache(false) keeps the memory cache on, so repeat loads in the same process
        // can still be served from memory.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(false);
        // dontAnimate swaps the placeholder for the result with no cross-fade.
        options.dontAnimate();
        Glide.with(mContext).load(url).apply(options).into(baseImageView);

    }

    /**
     * 加载图片配置
     *
     * @param mContext         上下文
     * @param url              加载地址
     * @param placeHolderResId 占位图
     * @param errorResId       异常时显示图
     * @param baseImageView    加载图位置
     */
    public static void loadImageWithRightAngle(Context mContext, Object url, int placeHolderResId, int errorResId, ImageView baseImageView) {
        if (baseImageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeHolderResId > 0) {
            options.placeholder(placeHolderResId);
        }
        if (errorResId > 0) {
            options.error(errorResId);
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // centerCrop scales the image until it fills both view dimensions and trims the overflow.
        // For example, a 200x100 image in a 100x100 view is shown as its middle 100x100.
        options.centerCrop();
        Glide.with(mContext).load(url).apply(options).into(baseImageView); /*ImageView 根据内容使用centerCrop()或者fitCenter()可以尽量留下有用的内容*/
    }

    /**
     * Same options as loadImageWithRightAngle: a disk-cached centerCrop load.
     */
    public static void loadImageWithRightAngleBanner(Context mContext, Object url, int placeHolderResId, int errorResId, ImageView baseImageView) {
        if (baseImageView == null) { return; }
        RequestOptions options = new RequestOptions();
        if (placeHolderResId > 0) {
            options.placeholder(placeHolderResId);
        }
        if (errorResId > 0) {
            options.error(errorResId);
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.centerCrop();
        Glide.with(mContext).load(url).apply(options).into(baseImageView); /*ImageView 根据内容使用centerCrop()或者fitCenter()可以尽量留下有用的内容*/
    }

    /**
     * No transformation is set here, so when loading into an ImageView Glide chooses the scaling
     * from the view's own scaleType.
     */
    public static void loadImageWithRightAngle2(Context mContext, Object url, int placeHolderResId, int errorResId, ImageView baseImageView) {
        if (baseImageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeHolderResId > 0) {
            options.placeholder(placeHolderResId);
        }
        if (errorResId > 0) {
            options.error(errorResId);
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).apply(options).into(baseImageView);
    }

    public static void loadImageWithRightAngle3(Context mContext, Object url, int placeHolderResId, int errorResId, ImageView baseImageView) {
        if (baseImageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeHolderResId > 0) {
            options.placeholder(placeHolderResId);
        }
        if (errorResId > 0) {
            options.error(errorResId);
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // fitCenter scales the whole image to fit inside the view with no cropping, which can
        // leave empty bands on one axis.
        options.fitCenter();
        /*ImageView 根据内容使用centerCrop()或者fitCenter()可以尽量留下有用的内容*/
        Glide.with(mContext).load(url).apply(options).into(baseImageView);
    }

    /**
     * Same cache policy as the circle-crop loader, with no disk cache and memory cache kept, but
     * the result is centerCropped instead of circled.
     */
    public static void loadImageWithRightAngle4(Context mContext, Object url, int placeHolderResId, int errorResId, ImageView baseImageView) {
        if (baseImageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeHolderResId > 0) {
            options.placeholder(placeHolderResId);
        }
        if (errorResId > 0) {
            options.error(errorResId);
        }
        /*设置不缓存到硬盘*/
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(false);
        options.dontAnimate();
        options.centerCrop();
        /*ImageView 根据内容使用centerCrop()或者fitCenter()可以尽量留下有用的内容*/
        Glide.with(mContext).load(url).apply(options).into(baseImageView);
    }

    /**
     * Overload with no placeholder or error drawable, so on failure the view keeps whatever it
     * showed before.
     */
    public static void loadImageWithRightAngle3(Context mContext, Object url, ImageView baseImageView) {
        if (baseImageView == null) { return; }
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).apply(options).into(baseImageView);
    }

    public static void loadImageCustomRound(Context mContext, Object url, int placeHolderResId, int errorResId, ImageView baseImageView) {
        if (baseImageView == null) {return;}
        RequestOptions options = new RequestOptions();
        if (placeHolderResId > 0) {
            options.placeholder(placeHolderResId);
        }
        if (errorResId > 0) {
            options.error(errorResId);
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.fitCenter();
        // RoundedCorners takes its radius in pixels. At 180, any image whose shorter side is at
        // most 360 px ends up with fully rounded ends.
        options.transform(new RoundedCorners(180));
        /*ImageView 根据内容使用centerCrop()或者fitCenter()可以尽量留下有用的内容*/
        Glide.with(mContext).load(url).apply(options).into(baseImageView);
    }

    /**
     * Like the five-argument form, but the corner radius in pixels comes from the caller.
     */
    public static void loadImageCustomRound(Context mContext, Object url, int placeHolderResId, int errorResId, ImageView baseImageView, int cornerRadius) {
        if (baseImageView == null) {return;}
        RequestOptions options = new RequestOptions();
        if (placeHolderResId > 0) {
            options.placeholder(placeHolderResId);
        }
        if (errorResId > 0) {
            options.error(errorResId);
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.fitCenter();
        options.transform(new RoundedCorners(cornerRadius));
        /*ImageView 根据内容使用centerCrop()或者fitCenter()可以尽量留下有用的内容*/
        Glide.with(mContext).load(url).apply(options).into(baseImageView);
    }

    /**
     * Runs on a new thread because FutureTarget.get() blocks until the download finishes, and
     * Glide does not allow that wait on the main thread.
     */
    public void downloadImage(Activity mActivity, View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = "http://cn.bing.com/az/hprichbg/rb/TOAD_ZH-CN7336795473_1920x1080.jpg";
                    // Uses the application context so the download is not tied to any Activity.
                    // SIZE_ORIGINAL asks for the file as fetched, with no resizing.
                    FutureTarget<File> future = Glide.with(ZeusApplication.getContext())
                            .load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    final File imgFile = future.get();
                    // The toast shows the cached file's path and must be posted back to the UI
                    // thread, because this code runs on the worker thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showCenterAlertDef(imgFile.getPath());
                        }
                    });
                } catch (Exception e){
                    // Any failure, including a network error or an interrupted wait, is only
                    // printed, and no toast appears.
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
