/*
 * A WxPayEntity subtype that only passes its success flag to the parent constructor.
 */
package com.selnono.app.entity;


public class MineMyListWxPayEvent extends WxPayEntity {
    public MineMyListWxPayEvent(boolean success) {
        super(success);
    }
}
