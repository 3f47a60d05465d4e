/*
 * Holds the String result for this call; created empty, its result is null until a value is
 * assigned.
 */
package com.selnono.app.entity;

public class RemoveCommentEntity extends BaseEntity {

    String result;

    public RemoveCommentEntity() {
    }

    public RemoveCommentEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
