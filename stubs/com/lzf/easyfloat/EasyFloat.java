// Stand-in for EasyFloat (com.lzf.easyfloat.EasyFloat), not served by the registry. An app-wide
// float window: show() inflates the layout, hands it to the OnInvokeView and adds it to the
// WindowManager as an application overlay at the top-left (the caller checks the overlay
// permission first); dismissAppFloat() removes it. One app float at a time: show() while one is
// up keeps the existing one. The float stays up in every ShowPattern and is not draggable.
package com.lzf.easyfloat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

public final class EasyFloat {

    private static View appFloat;
    private static WindowManager appFloatManager;

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static void dismissAppFloat() {
        if (appFloat != null) {
            appFloatManager.removeViewImmediate(appFloat);
            appFloat = null;
            appFloatManager = null;
        }
    }

    public static final class Builder {

        private final Context context;
        private int layoutId;
        private OnInvokeView invokeView;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public void show() {
            if (appFloat != null) {
                return;
            }
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            manager.addView(view, params);
            appFloat = view;
            appFloatManager = manager;
        }
    }
}
