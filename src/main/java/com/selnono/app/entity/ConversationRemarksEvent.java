/*
 * Carries one name string that cannot change after construction, since the class offers no setter.
 */
package com.selnono.app.entity;

/**
 * 备注修改后 会话标题刷新 事件
 */
public class ConversationRemarksEvent {
    private String name;

    public ConversationRemarksEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
