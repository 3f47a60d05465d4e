package com.selnono.app.business.home;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for ApplyInfomationActivity: the picked local photo and the user whose profile is asked for.
 */
public class ApplyInfomationRouter extends MSBaseRouter {

    public static final String PATH = "/app/ApplyInfomation";

    private String url;
    private String userId;

    public ApplyInfomationRouter(String url, String userId) {
        this.url = url;
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
