/*
 * A BaseEntity subclass carrying one result string, null until assigned through the one-argument
 * constructor or setResult.
 */
package com.selnono.app.entity;

public class WithdrawalEntity extends BaseEntity {

    String result;

    public WithdrawalEntity() {
    }

    public WithdrawalEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
