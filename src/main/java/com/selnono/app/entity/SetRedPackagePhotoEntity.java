/*
 * Keeps a single String result on top of BaseEntity; construct it empty and set the result, or
 * pass the result to the constructor.
 */
package com.selnono.app.entity;

public class SetRedPackagePhotoEntity extends BaseEntity {

    String result;

    public SetRedPackagePhotoEntity() {
    }

    public SetRedPackagePhotoEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
