/*
 * Passes its flag unchanged to WxPayEntity and adds no state of its own.
 */
package com.selnono.app.entity;

/**
 * 发布wx支付结果
 */
public class ReleaseWxPayEntity extends WxPayEntity {

    public ReleaseWxPayEntity(boolean flag) {
        super(flag);

    }
}
