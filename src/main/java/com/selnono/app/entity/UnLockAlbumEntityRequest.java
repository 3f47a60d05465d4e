/*
 * Implements MSFetcherRequest with a single userId string that must be supplied at construction
 * and can be swapped through setUserId.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class UnLockAlbumEntityRequest implements MSFetcherRequest {
    String userId;

    public UnLockAlbumEntityRequest(String userId) {
        this.userId = userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
