/*
 * Measures and clears the app's internal and external cache folders. Both size methods sum
 * getFolderSize over the two folders, one giving raw bytes and the other a unit-scaled string, and
 * clearAllCache empties both through deleteDir. A missing folder counts as zero bytes and is
 * skipped when clearing.
 */
package com.selnono.app.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its internal and external cache folders.
 */
public class CashCleanManager {

    /**
     * The cache size in bytes, as a number string.
     */
    public static String getTotalCacheSize(Context context) {
        return String.valueOf(getCacheBytes(context));
    }

    /**
     * The cache size for display, e.g. "512.0K" or "1.25M".
     */
    public static String getTotalCashSizeFormat(Context context) {
        return getFormatSize(getCacheBytes(context));
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getCacheBytes(Context context) {
        return getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        long size = 0;
        // getExternalCacheDir can return null when external storage is unavailable, so a null
        // folder counts as empty.
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable folder, and then the entry's
        // own length is used.
        if (files == null) {
            return file.length();
        }
        for (File child : files) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * Empties the folder; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            // Children are emptied first because File.delete removes a folder only when it is
            // empty.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    /**
     * Each unit is 1024 of the one below, rounded half up to two places: 1536 bytes gives "1.50K".
     * Under 1024 bytes the double is printed as is, e.g. "512.0B".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }
}
