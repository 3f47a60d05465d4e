/*
 * Carries a single result string beside BaseEntity's members, exposed by a plain getter and setter
 * with no checks.
 */
package com.selnono.app.entity;

public class UpdatePwdEntity extends BaseEntity {

    String result;

    public UpdatePwdEntity() {
    }

    public UpdatePwdEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
