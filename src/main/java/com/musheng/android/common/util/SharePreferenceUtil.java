package com.musheng.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value settings (token, user id, flags), kept in one SharedPreferences file.
 * Saving null removes the key, so getString then answers null again.
 */
public class SharePreferenceUtil {

    private static final String NAME = "ms_share_preference";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public static String getString(String key) {
        return preferences.getString(key, null);
    }
}
