/*
 * Keeps a single String result beside whatever BaseEntity holds; the setter overwrites it and null
 * is accepted unchanged.
 */
package com.selnono.app.entity;

public class InviteWithdrawalEntity extends BaseEntity {

    String result;

    public InviteWithdrawalEntity() {
    }

    public InviteWithdrawalEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
