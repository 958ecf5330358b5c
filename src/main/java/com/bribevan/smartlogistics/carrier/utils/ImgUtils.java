/*
 * Gives activities a picture to upload. choicePhoto starts the camera or gallery, getPathWithUri
 * turns the returned uri into a readable file path, and lubanImage shrinks and re-encodes that
 * file off the main thread. Files made here (camera shots, copies of content uris, compressed
 * JPEGs) go into the external cache folder, or into the internal one when there is none, so
 * AppDataCleanManager.clearAllCache removes them. The camera's output uri stays in a static field
 * between choicePhoto and the host's onActivityResult.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.interfaces.UniversalInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片工具类: photo choice (camera or gallery), content-uri to file path, and compression of a
 * picture before upload.
 */
public class ImgUtils {
    /**
     * 拍照输出的图片 uri (request code 1)
     */
    public static Uri imageUri;
    /**
     * 裁切输出的图片 uri (request code 5)
     */
    public static Uri imageCropUri;

    /**
     * Files up to this size are uploaded as they are.
     */
    private static final long IGNORE_SIZE = 100 * 1024;
    /**
     * The longer side of a compressed picture is at most this many pixels.
     */
    private static final int MAX_SIDE = 1600;

    /**
     * 选择图片: camera (result in imageUri, request code 1) or gallery (request code 2).
     */
    public static void choicePhoto(final Activity mActivity) {
        new AlertDialog.Builder(mActivity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Each shot gets a new file named by the current millisecond; the uri
                            // is stored before the camera starts, and a later choice overwrites
                            // it.
                            File file = new File(cacheDir(mActivity), System.currentTimeMillis() + "_camera.jpg");
                            // The authority is the package name plus ".fileprovider" and must
                            // match a provider declared for the app, or getUriForFile throws.
                            imageUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            mActivity.startActivityForResult(intent, 1);
                        } else {
                            // The gallery's result arrives as a content uri in the returned
                            // intent, ready for getPathWithUri.
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            mActivity.startActivityForResult(intent, 2);
                        }
                    }
                }).show();
    }

    /**
     * File path of a picture uri. A uri without scheme or with "file" is a path already; a
     * content uri is looked up in the media store, or copied to the cache when it has no file.
     */
    public static String getPathWithUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = ZeusApplication.getContext();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The DATA column may be missing or null, or it may name a file the app cannot
                // read; in those cases the picture is copied instead.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each fallback makes a new copy named by the current millisecond, so repeated picks leave
        // several copies in the cache.
        File file = new File(cacheDir(context), System.currentTimeMillis() + "_pick.jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream; a null stream or any read or write error
            // falls to the catch and yields null.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 压缩图片 (as Luban does): scaled down and stored as JPEG in the cache on an io thread. The
     * listener is called on the main thread: onStart, then onSuccess with the file or onError.
     */
    public static void lubanImage(final Activity mActivity, final String path, final UniversalInterface.OnCompressListener listener) {
        // onStart runs on the caller's thread before the work is scheduled.
        listener.onStart();
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compress(mActivity, path);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        listener.onSuccess(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }

    private static File compress(Context context, String path) throws Exception {
        File source = new File(path);
        if (!source.isFile()) {
            throw new java.io.FileNotFoundException(path);
        }
        int degrees = new ExifInterface(path).getRotationDegrees();
        // Files of 100 KB or less that need no rotation are returned as they are, without a copy.
        if (source.length() <= IGNORE_SIZE && degrees == 0) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // The sample size doubles until the longer side fits 1600 px: for 4000×3000 it tries 1
        // (4000) and 2 (2000), stops at 4, and decodes about 1000×750.
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // decodeFile returns null for a file it cannot read as an image.
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + path);
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // The EXIF rotation is applied to the pixels, since the written JPEG carries no
            // orientation tag.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File file = new File(cacheDir(context), System.currentTimeMillis() + "_luban.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 60 trades detail for size, and the result is always JPEG, even for PNG
            // sources.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        bitmap.recycle();
        return file;
    }

    private static File cacheDir(Context context) {
        // getExternalCacheDir is null when external storage is unavailable, and the internal cache
        // is used then.
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
