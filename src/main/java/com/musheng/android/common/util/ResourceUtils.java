package com.musheng.android.common.util;

import android.content.Context;

public class ResourceUtils {

    /**
     * The pixel size of a dimension resource (its caller hands in an R.dimen id).
     */
    public static int dip2px(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
