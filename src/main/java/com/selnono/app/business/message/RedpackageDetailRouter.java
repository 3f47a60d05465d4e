/*
 * Carries the type, package id and sender id that open the red package detail screen, under the
 * route path the activity is registered for.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class RedpackageDetailRouter extends MSBaseRouter {
    public static final String PATH = "/app/RedpackageDetail";

    // MC1001 现金红包     其他 麦豆红包
    String type;

    String id;
    String sendUserid;

    public String getSendUserid() {
        return sendUserid;
    }

    public void setSendUserid(String sendUserid) {
        this.sendUserid = sendUserid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * All three values are set at once here, and RedpackageDetailPresenter reads them on each view
     * refresh.
     */
    public RedpackageDetailRouter(String type, String id, String sendUserid) {
        this.type = type;
        this.id = id;
        this.sendUserid = sendUserid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getPath() {
        // Matches the path in the @Route annotation on RedpackageDetailActivity.
        return PATH;
    }
}
