/*
 * Names the route path under which the report notice screen is reached through the app's router.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class ReportNoticeRouter extends MSBaseRouter {
    public static final String PATH="/app/ReportNotice";
    @Override
    public String getPath() {
        return PATH;
    }
}
