/*
 * Response holder for a single downloadUrl String, which is null until the constructor or setter
 * sets it.
 */
package com.selnono.app.entity;

public class ShareUrlEntity extends BaseEntity {

    String downloadUrl;

    public ShareUrlEntity() {
    }

    public ShareUrlEntity(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }
}
