/*
 * Router for a notice detail screen: it carries one notice item, given through the constructor or
 * the setter, and returns a fixed path for navigation to resolve.
 */
package com.selnono.app.business.message;

import com.selnono.app.entity.NoticeRemindsItemEntity;
import com.musheng.android.router.MSBaseRouter;

public class PublicNoticeDetailRouter extends MSBaseRouter {
    public static final String PATH = "/app/PublicNoticeDetail";

    private NoticeRemindsItemEntity entity;

    public NoticeRemindsItemEntity getEntity() {
        return entity;
    }

    public void setEntity(NoticeRemindsItemEntity entity) {
        this.entity = entity;
    }

    public PublicNoticeDetailRouter(NoticeRemindsItemEntity entity) {
        this.entity = entity;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
