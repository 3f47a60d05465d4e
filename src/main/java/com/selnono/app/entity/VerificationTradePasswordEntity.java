/*
 * Carries one result string on top of BaseEntity, with a getter and setter; it holds no password
 * itself, only the result value.
 */
package com.selnono.app.entity;

public class VerificationTradePasswordEntity extends BaseEntity {

    String result;

    public VerificationTradePasswordEntity() {
    }

    public VerificationTradePasswordEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
