/*
 * Holds a single result string next to the inherited msg; the no-argument constructor leaves it
 * null until set.
 */
package com.selnono.app.entity;

public class GoddessCertificationEntity extends BaseEntity {

    String result;

    public GoddessCertificationEntity() {
    }

    public GoddessCertificationEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
