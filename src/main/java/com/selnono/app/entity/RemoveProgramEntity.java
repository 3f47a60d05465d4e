/*
 * Wraps one String result over BaseEntity; either constructor works, and the empty one leaves
 * result null.
 */
package com.selnono.app.entity;

public class RemoveProgramEntity extends BaseEntity {

    String result;

    public RemoveProgramEntity() {
    }

    public RemoveProgramEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
