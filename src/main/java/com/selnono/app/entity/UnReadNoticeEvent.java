package com.selnono.app.entity;

/**
 * 未读消息 事件; type 2 is the chat's unread count
 */
public class UnReadNoticeEvent {
    private int type;
    private boolean show;

    public UnReadNoticeEvent(int type, boolean show) {
        this.type = type;
        this.show = show;
    }

    public int getType() {
        return type;
    }

    public boolean isShow() {
        return show;
    }
}
