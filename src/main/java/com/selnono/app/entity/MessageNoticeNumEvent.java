/*
 * Carries one unread count fixed at construction; nothing stops it being negative.
 */
package com.selnono.app.entity;

/**
 * 消息-通知 未读数量 事件
 */
public class MessageNoticeNumEvent {
    private int num;

    public MessageNoticeNumEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
