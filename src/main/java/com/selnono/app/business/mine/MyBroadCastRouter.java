/*
 * Carries the id of the user whose broadcasts are listed to the screen under PATH; the id is
 * passed on as given.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for MyBroadCastActivity: whose broadcasts to list.
 */
public class MyBroadCastRouter extends MSBaseRouter {

    public static final String PATH = "/app/MyBroadCast";

    private String userId;

    public MyBroadCastRouter(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
