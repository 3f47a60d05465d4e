/*
 * Router that reports the test screen's path, the same constant the activity's route annotation
 * uses.
 */
package com.selnono.app.business;

import com.musheng.android.router.MSBaseRouter;

public class TestRouter extends MSBaseRouter {
    public final static String PATH = "/app/Test";

    @Override
    public String getPath()
    {
        return PATH;
    }
}
