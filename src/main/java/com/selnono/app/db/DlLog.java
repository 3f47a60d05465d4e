/*
 * Writes info-level messages to the Android log under the tag DlLog.
 */
package com.selnono.app.db;

import android.util.Log;

/**
 * The app's debug log.
 */
public class DlLog {

    private static final String TAG = "DlLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
