/*
 * Router for the login screen, resolving to the fixed path "/app/Login".
 */
package com.selnono.app.business.login;

import com.musheng.android.router.MSBaseRouter;

public class LoginRouter extends MSBaseRouter {
    public static final String PATH = "/app/Login";

    @Override
    public String getPath() {
        return PATH;
    }
}
