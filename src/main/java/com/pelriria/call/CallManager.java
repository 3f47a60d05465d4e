/*
 * Eager singleton around the Rong IM client: init registers the app key with RongIMClient, and
 * call reports whether a call may proceed from the isConnect flag.
 */
package com.pelriria.call;

import android.content.Context;

import com.pelriria.MainApplicationContext;

import io.rong.imlib.RongIMClient;

public class CallManager {
    private static CallManager sInstance = new CallManager();
    private boolean isConnect;

    private CallManager() {

    }

    public static CallManager getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        RongIMClient.init(context, "YOUR_RONG_APP_KEY", false);
    }

    public void connect() {
    }

    public boolean call(String robotId) {
        // Logs and refuses while isConnect is false.
        if (!isConnect) {
            MainApplicationContext.debug("rong not connect");
            return false;
        }
        return true;
    }


}
