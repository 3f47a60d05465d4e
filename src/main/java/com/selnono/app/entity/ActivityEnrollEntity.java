/*
 * Wraps a single result string alongside the msg field inherited from BaseEntity; both stay null
 * until set.
 */
package com.selnono.app.entity;

public class ActivityEnrollEntity extends BaseEntity {

    String result;

    public ActivityEnrollEntity() {
    }

    public ActivityEnrollEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
