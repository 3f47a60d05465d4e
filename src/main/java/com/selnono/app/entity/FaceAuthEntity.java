/*
 * Wraps a single result string next to the inherited msg, readable through getResult and null
 * until assigned.
 */
package com.selnono.app.entity;

public class FaceAuthEntity extends BaseEntity {

    String result;

    public FaceAuthEntity() {
    }

    public FaceAuthEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
