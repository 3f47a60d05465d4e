/*
 * Route to the about screen. PATH is also the @Route key on AboutActivity, so the two must match.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class AboutRouter extends MSBaseRouter {
    @Override
    public String getPath() {
        return PATH;
    }

    public static final String PATH = "/app/About";
}
