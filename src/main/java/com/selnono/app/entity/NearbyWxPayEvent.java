/*
 * A WxPayEntity subtype that only passes its success flag to the parent constructor.
 */
package com.selnono.app.entity;


public class NearbyWxPayEvent extends WxPayEntity {
    public NearbyWxPayEvent(boolean success) {
        super(success);
    }
}
