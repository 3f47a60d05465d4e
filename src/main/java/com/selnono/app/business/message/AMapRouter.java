/*
 * Navigation request for the location-sending screen at "/app/AMap", carrying the chat targetId
 * that AMapPresenter reads in onViewRefresh.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class AMapRouter extends MSBaseRouter {

  public static final String PATH = "/app/AMap";
    String targetId;
    public String getTargetId() {
        return targetId;
    }
    public AMapRouter(String targetId){
        this.targetId = targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
  public String getPath() {
        return PATH;
    }

}
