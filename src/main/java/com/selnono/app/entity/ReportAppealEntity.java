/*
 * Holds a single String result on top of BaseEntity; it stays null when the no-argument
 * constructor is used and nothing sets it.
 */
package com.selnono.app.entity;

public class ReportAppealEntity extends BaseEntity {

    String result;

    public ReportAppealEntity() {
    }

    public ReportAppealEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
