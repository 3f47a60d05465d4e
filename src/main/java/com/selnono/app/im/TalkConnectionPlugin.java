/*
 * Talk-connection entry for the chat input panel, shown with the ic_talk_connect icon and the
 * title 连麦. A click calls onTalkConnect on an optional listener and does nothing more.
 * MyExtensionModule creates the plugin and relays that call to its own listener of the same method
 * name.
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
public class TalkConnectionPlugin implements IPluginModule {

    /**
     * Package-private and null until set; while null, this plugin's onClick does nothing.
     */
    OnTalkConnectionPluginListenner onTalkConnectionPluginListenner;

    public TalkConnectionPlugin() {
    }

    public OnTalkConnectionPluginListenner getOnTalkConnectionPluginListenner() {
        return onTalkConnectionPluginListenner;
    }

    public void setOnTalkConnectionPluginListenner(OnTalkConnectionPluginListenner onTalkConnectionPluginListenner) {
        this.onTalkConnectionPluginListenner = onTalkConnectionPluginListenner;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_talk_connect);
    }

    @Override
    public String obtainTitle(Context context) {
        return "连麦";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        if(onTalkConnectionPluginListenner != null){
            onTalkConnectionPluginListenner.onTalkConnect();
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

    public interface OnTalkConnectionPluginListenner {
        void onTalkConnect();
    }
}
