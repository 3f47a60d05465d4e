/*
 * Carries a list type to the screen under PATH: "1" follows, "2" fans, "3" visitors or "4"
 * footprints, all as strings.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for MineMyListActivity: "1" follows, "2" fans, "3" visitors, "4" footprints.
 */
public class MineMyListRouter extends MSBaseRouter {

    public static final String PATH = "/app/MineMyList";

    private String type;

    public MineMyListRouter(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
