/*
 * Carries one file path, set once in the constructor; only a getter exposes it.
 */
package com.selnono.app.entity;

/**
 * 裁剪头像完成 事件
 */
public class RefreshClipPathEvent {
    private String path;

    public RefreshClipPathEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
