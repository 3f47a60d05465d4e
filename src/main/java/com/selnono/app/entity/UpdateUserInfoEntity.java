/*
 * A BaseEntity subclass with a single result string, null after the no-argument constructor and
 * set by the other constructor or setResult.
 */
package com.selnono.app.entity;

public class UpdateUserInfoEntity extends BaseEntity {

    String result;

    public UpdateUserInfoEntity() {
    }

    public UpdateUserInfoEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
