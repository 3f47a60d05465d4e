package com.musheng.android.view.dialog;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user ("发送成功", the server's error message, ...), shown as toasts.
 */
public class CustomTips {

    private static final CustomTips INSTANCE = new CustomTips();
    private static Context context;

    public static void init(Context context) {
        CustomTips.context = context.getApplicationContext();
    }

    public static CustomTips getInstance() {
        return INSTANCE;
    }

    /**
     * @param success whether the message tells of a success or of a failure; both show as a
     *                plain toast
     */
    public void showTips(String text, boolean success) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void showTips(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
