/*
 * Holds the route path used by the @Route annotation on InviteWithdrawalActivity, both to register
 * the screen and to open it.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class InviteWithdrawalRouter extends MSBaseRouter{

    public static final String PATH = "/app/InviteWithdrawal";

    @Override
    public String getPath() {
        return PATH;
    }
}
