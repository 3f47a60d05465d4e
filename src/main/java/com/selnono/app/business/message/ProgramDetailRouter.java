/*
 * Carries the post's id to the screen registered under PATH, which reads it back through getId;
 * getPath gives the router its destination.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for ProgramDetailActivity: the post's id.
 */
public class ProgramDetailRouter extends MSBaseRouter {

    public static final String PATH = "/app/ProgramDetail";

    private String id;

    public ProgramDetailRouter(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
