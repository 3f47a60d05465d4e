/*
 * Holds one process-wide Context in a static field and logs under the "devlog01" tag.
 */
package com.pelriria;

import android.content.Context;
import android.util.Log;

import com.tencent.mmkv.MMKV;

public class MainApplicationContext {
    private static Context sContext;

    public static Context getContext() {
        return MainApplicationContext.sContext;
    }

    public static void setContext(Context context) {
        MainApplicationContext.sContext = context;
        // Each call also initializes MMKV with the given context.
        MMKV.initialize(sContext);
    }

    public static void debug(String msg) {
        Log.d("devlog01", msg);
    }
}
