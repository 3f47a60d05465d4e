/*
 * Carries a single string, result, on top of BaseEntity; the no-argument constructor leaves it
 * null until set.
 */
package com.selnono.app.entity;

public class StopSignEntity extends BaseEntity {

    String result;

    public StopSignEntity() {
    }

    public StopSignEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
