/*
 * Declares the route path under which the invite screen is registered and opened.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class InviteRouter extends MSBaseRouter{

    public static final String PATH = "/app/Invite";

    @Override
    public String getPath() {
        return PATH;
    }
}
