/*
 * Names the splash route; PATH also feeds the @Route annotation on SplashActivity.
 */
package com.selnono.app.business.splash;

import com.musheng.android.router.MSBaseRouter;

public class SplashRouter extends MSBaseRouter {
    public static final String PATH = "/app/Splash";

    @Override
    public String getPath() {
        return PATH;
    }
}
