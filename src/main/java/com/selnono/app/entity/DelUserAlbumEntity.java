/*
 * Wraps a single result string beside the inherited msg; it stays null when the no-argument
 * constructor is used.
 */
package com.selnono.app.entity;

public class DelUserAlbumEntity extends BaseEntity {

    String result;

    public DelUserAlbumEntity() {
    }

    public DelUserAlbumEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
