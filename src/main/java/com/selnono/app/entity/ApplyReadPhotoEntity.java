/*
 * Wraps one result string beside the inherited msg, with a no-argument constructor for filling it
 * later through setResult.
 */
package com.selnono.app.entity;

public class ApplyReadPhotoEntity extends BaseEntity {

    String result;

    public ApplyReadPhotoEntity() {
    }

    public ApplyReadPhotoEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
