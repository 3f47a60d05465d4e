/*
 * Supplies the route path that SignUpActivity is registered under for navigation.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class SignUpRouter extends MSBaseRouter {
    public static final String PATH = "/app/SignUp";

    @Override
    public String getPath() {
        return PATH;
    }
}
