/*
 * Carries one String result over BaseEntity; the no-argument constructor leaves it null, so
 * callers should expect null before it is set.
 */
package com.selnono.app.entity;

public class InitUserInfoEntity extends BaseEntity {

    String result;

    public InitUserInfoEntity() {
    }

    public InitUserInfoEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
