// Stand-in for arouter-api's Postcard: one navigation request (path, extras, flags), completed from
// the route table by ARouter (see launcher/ARouter). RouteMeta is the served arouter-annotation class.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * Holds only string and serializable extras and flags; arouter-api's Postcard also offers other
 * extra types, a URI, a timeout, a green channel and navigation callbacks.
 */
public final class Postcard extends RouteMeta {

    private final Bundle mBundle = new Bundle();
    private int flags = -1;

    public Postcard(String path, String group) {
        setPath(path);
        setGroup(group);
    }

    public Bundle getExtras() {
        return mBundle;
    }

    public int getFlags() {
        return flags;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    public Postcard withFlags(int flag) {
        this.flags = flag;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this, -1);
    }

    public void navigation(Activity activity, int requestCode) {
        ARouter.getInstance().navigation(activity, this, requestCode);
    }
}
