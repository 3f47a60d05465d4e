/*
 * Route descriptor for the photo album screen at PATH. It carries the user id plus either a follow
 * flag or a from value for the screen to read. Whichever of those two a constructor leaves unset
 * stays false or null until its setter is called.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * 相册
 */
public class PhotosRouter extends MSBaseRouter {
    public final static String PATH = "/app/Photos";

    private String userId;
    private String from;

    private boolean isFollow;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public String getUserId() {
        return userId;
    }

    public PhotosRouter(String userId, boolean isFollow) {
        this.userId = userId;
        this.isFollow = isFollow;
    }

    public PhotosRouter(String userId, String from) {
        this.userId = userId;
        this.from = from;
    }

    public PhotosRouter(String userId) {
        this.userId = userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
