/*
 * Carries one tab index fixed at construction; there is no setter.
 */
package com.selnono.app.entity;

/**
 * 电台切换tab 事件
 */
public class RadioTabEvent {
    private int index;

    public RadioTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
