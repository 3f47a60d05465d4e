/*
 * WxPayEntity subtype that adds nothing and only passes the refresh flag to the parent
 * constructor.
 */
package com.selnono.app.entity;

public class HomeWxPayEntity extends WxPayEntity {

    public HomeWxPayEntity(boolean refresh) {
        super(refresh);
    }

}
