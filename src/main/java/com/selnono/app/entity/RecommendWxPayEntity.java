/*
 * Adds nothing to WxPayEntity but its own class; isCallback passes straight through.
 */
package com.selnono.app.entity;

public class RecommendWxPayEntity extends WxPayEntity {
    public RecommendWxPayEntity(boolean isCallback) {
        super(isCallback);
    }
}
