/*
 * Logs debug text under one tag; a null message prints "null".
 */
package com.musheng.android.common.log;

import android.util.Log;

public class MSLog {

    private static final String TAG = "MSLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
