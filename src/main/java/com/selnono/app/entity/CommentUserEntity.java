/*
 * Carries one result string plus the inherited msg, assignable through the constructor or
 * setResult.
 */
package com.selnono.app.entity;

public class CommentUserEntity extends BaseEntity {

    String result;

    public CommentUserEntity() {
    }

    public CommentUserEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
