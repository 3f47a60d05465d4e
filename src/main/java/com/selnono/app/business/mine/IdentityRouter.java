/*
 * Carries an optional result and message to the identity screen under PATH; the no-argument
 * constructor leaves both null.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for IdentityActivity: after a failed scan, result "0" and the server's message.
 */
public class IdentityRouter extends MSBaseRouter {

    public static final String PATH = "/app/Identity";

    private String result;
    private String msg;

    public IdentityRouter() {
    }

    /**
     * Used after a failed scan, with result "0" and the server's message to show.
     */
    public IdentityRouter(String result, String msg) {
        this.result = result;
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
