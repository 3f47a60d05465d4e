/*
 * Request carrying one photoUrl string, required by the only constructor and replaceable through
 * its setter before the request is used.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class FaceAuthEntityRequest implements MSFetcherRequest {
    String photoUrl;

    public FaceAuthEntityRequest(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
