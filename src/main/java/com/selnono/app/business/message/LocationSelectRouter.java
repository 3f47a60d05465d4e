/*
 * Router for the location picker; PATH is the same constant used in the activity's @Route.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class LocationSelectRouter extends MSBaseRouter {
    public static final String PATH = "/app/LocationSelect";


    @Override
    public String getPath() {
        return PATH;
    }
}
