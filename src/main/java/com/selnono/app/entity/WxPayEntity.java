package com.selnono.app.entity;

/**
 * WeChat payment result, posted on the EventBus. Subclasses only tell the paying screen apart.
 */
public class WxPayEntity {

    boolean success;

    public WxPayEntity(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
