/*
 * Holds the route path of the evaluate notice screen; the activity's @Route annotation uses the
 * same PATH constant.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class EvaluateNoticeRouter extends MSBaseRouter {
    public static final String PATH = "/app/EvaluateNotice";

    @Override
    public String getPath() {
        return PATH;
    }

}
