/*
 * Holds the route path of the liked screen; LikedActivity's @Route annotation uses the same PATH
 * constant.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class LikedRouter extends MSBaseRouter {
    public static final String PATH = "/app/Liked";

    @Override
    public String getPath() {
        return PATH;
    }

}
