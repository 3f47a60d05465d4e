/*
 * Wraps one result string with the inherited msg, filled at construction or through setResult on
 * an empty instance.
 */
package com.selnono.app.entity;

public class GetRedPackageEntity extends BaseEntity {

    String result;

    public GetRedPackageEntity() {
    }

    public GetRedPackageEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
