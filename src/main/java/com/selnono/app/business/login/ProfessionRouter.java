/*
 * Holds the route path for the profession screen, the same constant that ProfessionActivity's
 * @Route annotation uses.
 */
package com.selnono.app.business.login;

import com.musheng.android.router.MSBaseRouter;

public class ProfessionRouter extends MSBaseRouter {

    public static final String PATH = "/app/Profession";

    @Override
    public String getPath() {
        return PATH;
    }

}
