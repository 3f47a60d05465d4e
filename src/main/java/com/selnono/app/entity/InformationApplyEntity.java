/*
 * Holds a single String result on top of BaseEntity; result stays null until the constructor or
 * the setter fills it.
 */
package com.selnono.app.entity;

public class InformationApplyEntity extends BaseEntity {

    String result;

    public InformationApplyEntity() {
    }

    public InformationApplyEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
