/*
 * Route descriptor for the report screen; PATH is the string ReportActivity registers with @Route.
 */
package com.selnono.app.business.home;

import com.musheng.android.router.MSBaseRouter;

public class ReportRouter  extends MSBaseRouter {
    public static final String PATH = "/app/Report";

    @Override
    public String getPath() {
        return PATH;
    }
}
