/*
 * Holds one result string plus the inherited msg, assigned by the constructor or later through
 * setResult.
 */
package com.selnono.app.entity;

public class ForgetPwdEntity extends BaseEntity {

    String result;

    public ForgetPwdEntity() {
    }

    public ForgetPwdEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
