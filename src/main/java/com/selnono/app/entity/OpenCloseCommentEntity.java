/*
 * Holds a single String result returned for this call; null until the constructor or setResult
 * supplies it.
 */
package com.selnono.app.entity;

public class OpenCloseCommentEntity extends BaseEntity {

    String result;

    public OpenCloseCommentEntity() {
    }

    public OpenCloseCommentEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
