/*
 * WxPayEntity subtype that adds no fields and only forwards isCallback upward.
 */
package com.selnono.app.entity;

public class RechargeWxPayEntity extends WxPayEntity {
    public RechargeWxPayEntity(boolean isCallback) {
        super(isCallback);
    }
}
