/*
 * Route whose getPath returns the same PATH that the fans activity's @Route uses.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class MyFansRouter extends MSBaseRouter {
    public static final String PATH = "/app/MyFans";
    @Override
    public String getPath() {
        return PATH;
    }
}
