/*
 * Gates routed navigation on runtime permissions. Before a route opens, process matches its path
 * against three groups: photo picking, talk connection, and four city, location and map screens.
 * For the matched group it asks PermissionUtils about that group's two permissions. It then either
 * lets the navigation continue, or opens a permission screen keyed by the group name and
 * interrupts the original navigation. Paths outside these groups always continue unchanged.
 */
package com.selnono.app.business.interceptor;

import android.Manifest;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.selnono.app.MyApplication;
import com.selnono.app.business.mine.PermissionRouter;
import com.selnono.app.util.PermissionUtils;
import com.musheng.android.router.MSRouter;

@Interceptor(name = "PermissionInterceptor", priority = 1)
public class PermissionInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Paths are compared as exact strings, so a path that differs in case or has a trailing
        // slash falls through to the unrestricted else branch.
        String path = postcard.getPath();
        if (path.equals("/app/ChoosePhoto")) {
            if (PermissionUtils.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                callback.onContinue(postcard);
            } else {
                MSRouter.navigation(new PermissionRouter("MC_PERMISSION_READ_WRITE"));
                // Each branch calls exactly one of onContinue or onInterrupt. The permission
                // screen is requested first, so the user lands there instead of on the blocked
                // target.
                callback.onInterrupt(new IllegalStateException("Permission not granted: " + path));
            }
        } else if (path.equals("/app/ConnectTalk")) {
            if (PermissionUtils.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)) {
                callback.onContinue(postcard);
            } else {
                MSRouter.navigation(new PermissionRouter("MC_PERMISSION_RECORD_AUDIO"));
                callback.onInterrupt(new IllegalStateException("Permission not granted: " + path));
            }
        } else if (path.equals("/app/ChooseCity") || path.equals("/app/LocationSelect") || path.equals("/app/AMap") || path.equals("/app/AMapLocation")) {
            if (PermissionUtils.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                callback.onContinue(postcard);
            } else {
                MSRouter.navigation(new PermissionRouter("MC_PERMISSION_FINE_LOCATION"));
                callback.onInterrupt(new IllegalStateException("Permission not granted: " + path));
            }
        } else {
            callback.onContinue(postcard);
        }

    }

    @Override
    public void init(Context context) {
        Log.i("", "");
    }
}
