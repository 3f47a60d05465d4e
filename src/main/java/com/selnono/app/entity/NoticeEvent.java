/*
 * Carries a single boolean that tells receivers whether any unread item remains. The setter lets a
 * sender change the flag on an existing instance.
 */
package com.selnono.app.entity;

/**
 * 通知底部红点 事件
 */
public class NoticeEvent {

    private boolean isHaveNoRead;

    public NoticeEvent(boolean isHaveNoRead){
        this.isHaveNoRead = isHaveNoRead;
    }

    public boolean isHaveNoRead() {
        return isHaveNoRead;
    }

    public void setHaveNoRead(boolean haveNoRead) {
        isHaveNoRead = haveNoRead;
    }
}
