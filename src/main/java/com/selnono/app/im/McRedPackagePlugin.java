/*
 * Adds a red-packet entry to the chat extension panel. The IM SDK requests its icon and fixed
 * title, and a tap calls onMcRedPackage on the listener supplied through the setter, leaving the
 * actual action to the host screen.
 */
package com.selnono.app.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.selnono.app.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class McRedPackagePlugin implements IPluginModule {
    OnMcRedPackagePluginListener onMcRedPackagePluginListener;

    public OnMcRedPackagePluginListener getOnMcRedPackagePluginListener() {
        return onMcRedPackagePluginListener;
    }

    public void setOnMcRedPackagePluginListener(OnMcRedPackagePluginListener onMcRedPackagePluginListener) {
        this.onMcRedPackagePluginListener = onMcRedPackagePluginListener;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_mc_red_package);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Without a listener, a tap is silently ignored.
        if (onMcRedPackagePluginListener != null) {
            onMcRedPackagePluginListener.onMcRedPackage();
        }

    }

    @Override
    public String obtainTitle(Context context) {
        // The title is a literal string, not a string resource.
        return "麦豆红包";
    }

    /**
     * onClick starts nothing for a result, so this callback has nothing to handle.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public interface OnMcRedPackagePluginListener {
        void onMcRedPackage();
    }
}
