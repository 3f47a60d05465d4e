/*
 * A BaseEntity subclass carrying one result string; the empty constructor leaves it null until
 * setResult or the other constructor fills it.
 */
package com.selnono.app.entity;

public class UserBlackEntity extends BaseEntity {

    String result;

    public UserBlackEntity() {
    }

    public UserBlackEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
