/*
 * Camera entry for the chat input panel, shown with the ic_talk_photo icon and the title 拍摄. A
 * click calls onTakePhotoClick on an optional listener; the plugin starts no capture itself.
 * MyExtensionModule sets that listener and relays the click as onTakePhoto.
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
public class TakePhotoPlugin implements IPluginModule {

    /**
     * Package-private and null until set; while null, clicks are ignored.
     */
    OnTakePhotoPluginListener onTakePhotoPluginListener;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_talk_photo);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍摄";
    }

    public TakePhotoPlugin() {
    }

    public OnTakePhotoPluginListener getOnTakePhotoPluginListener() {
        return onTakePhotoPluginListener;
    }

    public void setOnTakePhotoPluginListener(OnTakePhotoPluginListener onTakePhotoPluginListener) {
        this.onTakePhotoPluginListener = onTakePhotoPluginListener;
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        if(onTakePhotoPluginListener != null){
            onTakePhotoPluginListener.onTakePhotoClick();
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

    public interface OnTakePhotoPluginListener {
        void onTakePhotoClick();
    }
}
