/*
 * Adds a location entry to the chat extension panel. The IM SDK asks this module for its icon and
 * title, and a tap is forwarded to whatever OnLocationPluginListener was set, so the host screen
 * decides what the tap does.
 */
package com.selnono.app.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.selnono.app.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class LocationPlugin implements IPluginModule {
    OnLocationPluginListener onLocationPluginListener;

    public OnLocationPluginListener getOnLocationPluginListener() {
        return onLocationPluginListener;
    }

    public void setOnLocationPluginListener(OnLocationPluginListener onLocationPluginListener) {
        this.onLocationPluginListener = onLocationPluginListener;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_location);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // With no listener set, a tap does nothing.
        if (onLocationPluginListener != null) {
            onLocationPluginListener.onLocationClick();
        }

    }

    @Override
    public String obtainTitle(Context context) {
        // The title is a literal string, not a string resource.
        return "位置";
    }

    /**
     * onClick starts nothing for a result, so there is no result to handle here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public interface OnLocationPluginListener {
        void onLocationClick();
    }
}
