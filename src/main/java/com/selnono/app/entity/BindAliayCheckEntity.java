/*
 * Holds one result string next to the inherited msg, filled by the constructor or later through
 * setResult.
 */
package com.selnono.app.entity;

public class BindAliayCheckEntity extends BaseEntity {

    String result;

    public BindAliayCheckEntity() {
    }

    public BindAliayCheckEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
