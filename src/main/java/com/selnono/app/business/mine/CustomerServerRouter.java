/*
 * Holds the route path shared with CustomerServerActivity's @Route annotation, so routing through
 * this class opens that activity.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class CustomerServerRouter extends MSBaseRouter {
    public static final String PATH = "/app/CustomerServer";
    @Override
    public String getPath() {
        return PATH;
    }
}
