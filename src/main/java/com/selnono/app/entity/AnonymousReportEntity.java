/*
 * Pairs a single result string with the inherited msg; an instance built empty leaves result null
 * until setResult runs.
 */
package com.selnono.app.entity;

public class AnonymousReportEntity extends BaseEntity {

    String result;

    public AnonymousReportEntity() {
    }

    public AnonymousReportEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
