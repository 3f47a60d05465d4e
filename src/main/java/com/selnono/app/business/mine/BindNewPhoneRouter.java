/*
 * Route for the new-phone screen; PATH is also the value in that activity's Route annotation, so
 * the two stay in step.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class BindNewPhoneRouter extends MSBaseRouter {
    public static final String PATH = "/app/BindNewPhone";
    @Override
    public String getPath() {
        return PATH;
    }
}
