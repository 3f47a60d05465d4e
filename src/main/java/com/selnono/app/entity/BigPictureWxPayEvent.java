/*
 * WxPayEntity subtype that only forwards its success flag to the parent.
 */
package com.selnono.app.entity;

public class BigPictureWxPayEvent extends WxPayEntity {
    public BigPictureWxPayEvent(boolean success) {
        super(success);
    }
}
