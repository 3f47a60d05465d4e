/*
 * Wraps a single result string plus the inherited msg; the empty constructor leaves result null
 * until it is set.
 */
package com.selnono.app.entity;

public class BindNewPhoneEntity extends BaseEntity {

    String result;

    public BindNewPhoneEntity() {
    }

    public BindNewPhoneEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
