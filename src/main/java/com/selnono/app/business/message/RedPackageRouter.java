/*
 * Carries a red packet type and the chat partner's id to the screen under PATH. Per the class
 * note, the type is "MC1001" for cash or "MC1002" for beans.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for RedPackageActivity: "MC1001" cash or "MC1002" beans, and the chat partner.
 */
public class RedPackageRouter extends MSBaseRouter {

    public static final String PATH = "/app/RedPackage";

    private String type;
    private String targetId;

    /**
     * type comes first, then targetId; both are strings, so a swap still compiles.
     */
    public RedPackageRouter(String type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public String getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
