/*
 * Measures and empties the app's internal and external cache folders. The size is summed
 * recursively over both folders and turned into a short text in steps of 1024. Clearing walks each
 * folder depth-first, emptying subfolders before deleting them, and reports whether every delete
 * succeeded. A missing external cache (null) counts as size zero and as cleared.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存管理: size and clearing of the app's internal and external cache folders.
 */
public class AppDataCleanManager {

    /**
     * 缓存大小, formatted by getFormatSize
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 清除缓存
     *
     * @return true when every cached file was deleted
     */
    public static boolean clearAllCache(Context context) {
        // Both folders are always cleared: the internal result is stored first, and the external
        // call sits left of the &&, so a failed internal delete cannot skip it.
        boolean ok = deleteDir(context.getCacheDir());
        return deleteDir(context.getExternalCacheDir()) && ok;
    }

    /**
     * Deletes what dir contains; the folder itself stays.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // File.delete fails on a non-empty folder, so a subfolder is emptied before it is
                // deleted.
                if (child.isDirectory()) {
                    ok &= deleteDir(child);
                }
                ok &= child.delete();
            }
        }
        return ok;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 格式化单位: bytes as "0K", "12.50KB", "3.21MB", "1.02GB" or "1.00TB".
     */
    public static String getFormatSize(double size) {
        // Each unit is 1024 of the one before: 12800 bytes gives 12.5 KB, shown as "12.50KB", and
        // anything under 1024 bytes gives "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
