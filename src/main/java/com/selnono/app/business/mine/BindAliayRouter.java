/*
 * Route to the bind screen, carrying one extra named from. It is set through the constructor or
 * setFrom, and the presenter reads it to choose the title: "bind" gives the first-binding title,
 * and anything else gives the rebinding title.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class BindAliayRouter extends MSBaseRouter {

    public String getFrom() {
        return from;
    }


    public BindAliayRouter(String from) {
        this.from = from;
    }

    @Override
    public String getPath() {
        return PATH;
    }
    private String from;
    public void setFrom(String from) {
        this.from = from;
    }
    public static final String PATH = "/app/BindAliay";
}
