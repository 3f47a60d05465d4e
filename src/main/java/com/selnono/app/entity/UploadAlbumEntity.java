/*
 * Holds a single result string on top of BaseEntity, read and written through the getter and
 * setter without any checks.
 */
package com.selnono.app.entity;

public class UploadAlbumEntity extends BaseEntity {

    String result;

    public UploadAlbumEntity() {
    }

    public UploadAlbumEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
