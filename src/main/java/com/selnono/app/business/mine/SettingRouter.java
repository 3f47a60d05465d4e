/*
 * Routes to the settings screen, whose activity is registered under PATH.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class SettingRouter extends MSBaseRouter {
    public static final String PATH = "/app/Setting";

    @Override
    public String getPath() {
        return PATH;
    }
}
