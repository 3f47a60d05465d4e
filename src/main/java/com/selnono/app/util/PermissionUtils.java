/*
 * Checks whether runtime permissions are granted.
 */
package com.selnono.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static boolean checkSelfPermission(Context context, String aPermission) {
        return ContextCompat.checkSelfPermission(context, aPermission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A call with one string binds to the single-permission overload. This one returns false at
     * the first denied permission, and true when all are granted or none are passed.
     */
    public static boolean checkSelfPermission(Context context, String... aPermission) {
        if (aPermission.length > 0) {
            for (int i= 0; i < aPermission.length; i++) {
                if (ContextCompat.checkSelfPermission(context, aPermission[i]) != PackageManager.PERMISSION_GRANTED) return false;
            }
            return true;
        }
        return true;
    }

}
