/*
 * Carries a page title and its url to the screen registered under PATH; getPath gives the router
 * its destination and the receiving screen reads both values back through the getters.
 */
package com.selnono.app.business.home;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for WebActivity: the page title and its url.
 */
public class WebRouter extends MSBaseRouter {

    public static final String PATH = "/app/Web";

    private String title;
    private String url;

    public WebRouter(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
