/*
 * Returns the fixed route path under which the notice screen is reached.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class NoticeRouter extends MSBaseRouter {
    public static final String PATH = "/app/Notice";


    @Override
    public String getPath() {
        return PATH;
    }
}
