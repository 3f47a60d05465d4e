/*
 * WxPayEntity subtype that only passes its success flag to the parent.
 */
package com.selnono.app.entity;

public class ConversationWxPayEntity extends WxPayEntity {
    public ConversationWxPayEntity(boolean success) {
        super(success);
    }
}
