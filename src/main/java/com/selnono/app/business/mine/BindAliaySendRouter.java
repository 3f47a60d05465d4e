/*
 * Carries one from string to the screen under PATH, which names the step wanted there: binding,
 * unbinding or withdrawal.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for BindAliaySendActivity: "bind", "unBind" or "withdraw".
 */
public class BindAliaySendRouter extends MSBaseRouter {

    public static final String PATH = "/app/BindAliaySend";

    private String from;

    public BindAliaySendRouter(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
