/*
 * Holds one result string on top of BaseEntity; neither the constructor nor the setter checks it,
 * so null and empty both pass through.
 */
package com.selnono.app.entity;

public class UpdateSetingEntity extends BaseEntity {

    String result;

    public UpdateSetingEntity() {
    }

    public UpdateSetingEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
