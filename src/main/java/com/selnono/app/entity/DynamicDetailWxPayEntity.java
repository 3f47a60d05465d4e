/*
 * Adds no state of its own; the only constructor passes isQuickPass straight to WxPayEntity.
 */
package com.selnono.app.entity;

public class DynamicDetailWxPayEntity extends WxPayEntity {

    public DynamicDetailWxPayEntity(boolean isQuickPass) {
        super(isQuickPass);
    }

}
