package com.selnono.app.im.event;

/**
 * 通话状态 事件: 1 connected, 2 ended, 3 not answered.
 */
public class CallStatusEvent {
    private int status;

    public CallStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
