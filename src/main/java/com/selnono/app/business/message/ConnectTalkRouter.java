/*
 * Identifies the call screen to the router by the path constant that getPath returns.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class ConnectTalkRouter extends MSBaseRouter {

    public static final String PATH = "/app/ConnectTalk";

    @Override
    public String getPath() {
        return PATH;
    }
}
