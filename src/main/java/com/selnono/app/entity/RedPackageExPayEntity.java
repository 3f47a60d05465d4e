/*
 * WxPayEntity subtype with no extra state; it only passes isCallback on.
 */
package com.selnono.app.entity;

public class RedPackageExPayEntity extends WxPayEntity {
    public RedPackageExPayEntity(boolean isCallback) {
        super(isCallback);
    }
}
