/*
 * Holds the route path that ConnectCallSettingActivity's @Route annotation also uses, so
 * navigating with this router opens that screen.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class ConnectCallSettingRouter extends MSBaseRouter {
    public static final String PATH = "/app/ConnectCallSetting";
    @Override
    public String getPath() {
        return PATH;
    }
}
