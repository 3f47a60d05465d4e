/*
 * Route descriptor whose path matches the @Route path on the city picker activity.
 */
package com.selnono.app.business.home;

import com.musheng.android.router.MSBaseRouter;

public class ChooseCityRouter extends MSBaseRouter {

    public static final String PATH = "/app/ChooseCity";

    @Override
    public String getPath() {
        return PATH;
    }

}
