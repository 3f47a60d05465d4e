/*
 * Declares the route path under which the invite-friend screen is registered and opened.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class InviteFriendRouter extends MSBaseRouter{

    public static final String PATH = "/app/InviteFriend";

    @Override
    public String getPath() {
        return PATH;
    }
}
