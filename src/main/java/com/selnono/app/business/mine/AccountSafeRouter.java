/*
 * Route to the account security screen. PATH must match the @Route key on AccountSafeActivity.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class AccountSafeRouter extends MSBaseRouter {
    @Override
    public String getPath() {
        return PATH;
    }

    public static final String PATH = "/app/AccountSafe";
}
