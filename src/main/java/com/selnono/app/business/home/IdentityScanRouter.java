/*
 * Router for the identity-scan screen; getPath returns its fixed route path.
 */
package com.selnono.app.business.home;

import com.musheng.android.router.MSBaseRouter;

public class IdentityScanRouter extends MSBaseRouter {
    public static final String PATH = "/app/IdentityScan";

    @Override
    public String getPath() {
        return PATH;
    }
}
