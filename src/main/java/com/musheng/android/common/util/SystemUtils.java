/*
 * Two lookups on the Android system: the app's version name from the package manager, and a file
 * path for a uri from the media store; each answers "" or null where there is nothing to return.
 */
package com.musheng.android.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class SystemUtils {

    /**
     * The versionName of this app, or "" when the package is unknown.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when none is set, so "" keeps callers free of null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The file path behind a file:// or content:// uri (the media store's data column), null when
     * there is none.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A uri without a scheme is taken as a plain path, e.g. "/sdcard/a.jpg" returns itself.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the data column is asked for; other schemes such as http skip the query and
            // return null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex answers -1 when the provider lacks the column.
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                // The cursor is closed even when it has no row.
                cursor.close();
            }
        }
        return path;
    }
}
