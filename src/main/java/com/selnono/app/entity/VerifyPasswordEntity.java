/*
 * Holds one result string on top of BaseEntity; the value is stored and returned as is, and is
 * null when never set.
 */
package com.selnono.app.entity;

public class VerifyPasswordEntity extends BaseEntity {

    String result;

    public VerifyPasswordEntity() {
    }

    public VerifyPasswordEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
