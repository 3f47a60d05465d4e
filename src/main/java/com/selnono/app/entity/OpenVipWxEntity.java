/*
 * Only forwards its boolean flag to the WxPayEntity constructor and adds no fields.
 */
package com.selnono.app.entity;

public class OpenVipWxEntity extends WxPayEntity {
    public OpenVipWxEntity(boolean flag) {
        super(flag);
    }
}
