/*
 * Red package entry for the chat input panel, shown with the ic_red_package icon and the title
 * 现金红包. A click calls onRedPackage on an optional listener; the plugin keeps no state beyond that
 * listener. MyExtensionModule creates it and relays the click to its own listener of the same
 * method name.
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
public class RedPackagePlugin implements IPluginModule {

    /**
     * Package-private and null until set; while null, clicks are ignored.
     */
    OnRedPackagePluginListener onRedPackagePluginListener;

    public RedPackagePlugin() {
    }

    public OnRedPackagePluginListener getOnRedPackagePluginListener() {
        return onRedPackagePluginListener;
    }

    public void setOnRedPackagePluginListener(OnRedPackagePluginListener onRedPackagePluginListener) {
        this.onRedPackagePluginListener = onRedPackagePluginListener;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_red_package);
    }

    @Override
    public String obtainTitle(Context context) {
        return "现金红包";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        if(onRedPackagePluginListener!=null) {
            onRedPackagePluginListener.onRedPackage();
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
    public interface OnRedPackagePluginListener{
        void onRedPackage();
    }
}
