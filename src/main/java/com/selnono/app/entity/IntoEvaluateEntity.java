/*
 * Wraps one String result on top of BaseEntity; both constructors exist so it can be made empty or
 * prefilled.
 */
package com.selnono.app.entity;

public class IntoEvaluateEntity extends BaseEntity {

    String result;

    public IntoEvaluateEntity() {
    }

    public IntoEvaluateEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
