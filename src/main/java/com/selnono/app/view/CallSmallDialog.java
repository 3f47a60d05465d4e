/*
 * Dialog that shows a fixed layout as a full-width sheet anchored to the bottom of the screen,
 * with no logic beyond window setup.
 */
package com.selnono.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnono.app.R;

public class CallSmallDialog extends Dialog {
    public CallSmallDialog(@NonNull Context context) {
        super(context);
    }

    public CallSmallDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CallSmallDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_call_small_dialog);
        // Width matches the screen, height follows the content, and gravity pins the window to the
        // bottom; the transparent background removes the default dialog frame so only the layout's
        // own drawing shows.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;//设置重力
        getWindow().setAttributes(wl);
        // 背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
