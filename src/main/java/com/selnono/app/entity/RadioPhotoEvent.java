/*
 * Carries one photo path, fixed at construction with no setter.
 */
package com.selnono.app.entity;

/**
 * 电台报名选择照片 事件
 */
public class RadioPhotoEvent {
    private String path;

    public RadioPhotoEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
