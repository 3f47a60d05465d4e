/*
 * WxPayEntity subclass whose only member forwards the isSuccess flag to the parent constructor.
 */
package com.selnono.app.entity;

/**
 *   申请查看资料:微信支付
 */

public class ApplyInfoMationWxPayEntity extends WxPayEntity{
    public ApplyInfoMationWxPayEntity(boolean isSuccess) {
        super(isSuccess);
    }
}
