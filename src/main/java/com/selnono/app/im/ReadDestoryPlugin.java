/*
 * Read-destroy entry for the chat input panel, shown with the ic_read_destroy icon and the title
 * 阅后即焚. A click calls onReadDestroyClick on an optional listener and does nothing more.
 * MyExtensionModule sets that listener and relays the call as onReadDestory.
 */
package com.selnono.app.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.selnono.app.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * ImKit 自定义Plugin
 */
public class ReadDestoryPlugin implements IPluginModule {

    /**
     * Package-private and null until set; while null, clicks are ignored.
     */
    OnReadDestoryPluginListener onReadDestoryPluginListener;

    public ReadDestoryPlugin() {
    }

    public OnReadDestoryPluginListener getOnReadDestoryPluginListener() {
        return onReadDestoryPluginListener;
    }

    public void setOnReadDestoryPluginListener(OnReadDestoryPluginListener onReadDestoryPluginListener) {
        this.onReadDestoryPluginListener = onReadDestoryPluginListener;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_read_destroy);
    }

    @Override
    public String obtainTitle(Context context) {
        return "阅后即焚";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        if(onReadDestoryPluginListener!=null) {
            onReadDestoryPluginListener.onReadDestroyClick();
        }

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

    public interface OnReadDestoryPluginListener {
        void onReadDestroyClick();
    }
}
