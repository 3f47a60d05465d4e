/*
 * Router whose getPath returns the fixed route path "/app/ApplyNoice" used for navigation.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class ApplyNoiceRouter extends MSBaseRouter {
    public static final String PATH = "/app/ApplyNoice";

    @Override
    public String getPath() {
        return PATH;
    }
}
