/*
 * Keeps a single String result beside whatever BaseEntity carries; setResult overwrites it and
 * accepts null.
 */
package com.selnono.app.entity;

public class RemarkUserNameEntity extends BaseEntity {

    String result;

    public RemarkUserNameEntity() {
    }

    public RemarkUserNameEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
