/*
 * Carries a single result string plus the inherited msg, both readable through plain getters and
 * null until assigned.
 */
package com.selnono.app.entity;

public class ApplyVisitEntity extends BaseEntity {

    String result;

    public ApplyVisitEntity() {
    }

    public ApplyVisitEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
