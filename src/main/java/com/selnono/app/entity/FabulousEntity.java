/*
 * Holds one result string with the inherited msg, set either at construction or through setResult.
 */
package com.selnono.app.entity;

public class FabulousEntity extends BaseEntity {

    String result;

    public FabulousEntity() {
    }

    public FabulousEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
