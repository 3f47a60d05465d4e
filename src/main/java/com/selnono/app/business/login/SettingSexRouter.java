/*
 * Navigation request for the sex screen, identified only by its path /app/SettingSex.
 */
package com.selnono.app.business.login;

import com.musheng.android.router.MSBaseRouter;

public class SettingSexRouter extends MSBaseRouter {
    public static final String PATH = "/app/SettingSex";

    @Override
    public String getPath() {
        return PATH;
    }
}
