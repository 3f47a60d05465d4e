/*
 * Holds the arguments for navigating to "/app/DynamicDetail": either a user id or a
 * FriendInfoEntity. Each constructor sets only one of them, so the other starts as null unless its
 * setter is called. getPath returns the route that the router base class navigates to.
 */
package com.selnono.app.business.mine;

import com.selnono.app.entity.FriendInfoEntity;
import com.musheng.android.router.MSBaseRouter;

public class DynamicDetailRouter extends MSBaseRouter {
    public static final String PATH = "/app/DynamicDetail";

    private String userId;

    private FriendInfoEntity friendInfoEntity;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public DynamicDetailRouter(String userId) {
        this.userId = userId;
    }

    public DynamicDetailRouter(FriendInfoEntity friendInfoEntity) {
        this.friendInfoEntity = friendInfoEntity;
    }

    public FriendInfoEntity getFriendInfoEntity() {
        return friendInfoEntity;
    }

    public void setFriendInfoEntity(FriendInfoEntity friendInfoEntity) {
        this.friendInfoEntity = friendInfoEntity;
    }


    @Override
    public String getPath() {
        return PATH;
    }
}
