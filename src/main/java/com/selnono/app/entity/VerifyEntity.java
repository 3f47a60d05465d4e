/*
 * A BaseEntity subclass with one result string, set by the constructor or setter and returned
 * unchanged by getResult.
 */
package com.selnono.app.entity;

public class VerifyEntity extends BaseEntity {

    String result;

    public VerifyEntity() {
    }

    public VerifyEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
