/*
 * Supplies the pay-password screen's route path "/app/SetPayPwd" to the router.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class SetPayPwdRouter extends MSBaseRouter{
    public static final String PATH = "/app/SetPayPwd";

    @Override
    public String getPath() {
        return PATH;
    }
}
