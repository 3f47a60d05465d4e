/*
 * Holds one result string on top of the inherited msg, settable through the constructor or the
 * setter.
 */
package com.selnono.app.entity;

public class AlipayBindEntity extends BaseEntity {

    String result;

    public AlipayBindEntity() {
    }

    public AlipayBindEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
