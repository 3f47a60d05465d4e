/*
 * Album entry for the chat input panel, shown with the ic_rong_album icon and the title 相册. A
 * click is only forwarded to an optional listener; the plugin opens nothing itself.
 * MyExtensionModule creates it and sets the listener.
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
public class PhotoPlugin implements IPluginModule {

    /**
     * Package-private and null until set; while null, clicks are ignored.
     */
    OnPhotoPluginListener onPhotoPluginListener;

    public PhotoPlugin() {
    }

    public OnPhotoPluginListener getOnPhotoPluginListener() {
        return onPhotoPluginListener;
    }

    public void setOnPhotoPluginListener(OnPhotoPluginListener onPhotoPluginListener) {
        this.onPhotoPluginListener = onPhotoPluginListener;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_rong_album);
    }

    @Override
    public String obtainTitle(Context context) {
        return "相册";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        if(onPhotoPluginListener != null){
            onPhotoPluginListener.onAlbumClick();
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
    public interface OnPhotoPluginListener {
        void onAlbumClick();
    }
}
