/*
 * Carries a single result string beside the inherited msg, null until the constructor or setter
 * assigns it.
 */
package com.selnono.app.entity;

public class GetCodeEntity extends BaseEntity {

    String result;

    public GetCodeEntity() {
    }

    public GetCodeEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
