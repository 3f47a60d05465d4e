/*
 * Supplies the fixed route path "/app/GirlIdentitySuccess" to the MSBaseRouter base class through
 * getPath.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class GirlIdentitySuccessRouter extends MSBaseRouter {

    public static final String PATH = "/app/GirlIdentitySuccess";

    @Override
    public String getPath() {
        return PATH;
    }

}
