/*
 * Request holding one photoUrl string, given to its only constructor and changeable through
 * setPhotoUrl before use.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class GoddessCertificationEntityRequest implements MSFetcherRequest {
    String photoUrl;

    public GoddessCertificationEntityRequest(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
