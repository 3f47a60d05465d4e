/*
 * Adds nothing to WxPayEntity; the flag passes straight to the superclass constructor.
 */
package com.selnono.app.entity;

/**
 * 发布节目wx支付结果
 */
public class ReleaseProgramWxPayEntity extends WxPayEntity {
    public ReleaseProgramWxPayEntity(boolean flag) {
        super(flag);

    }
}
