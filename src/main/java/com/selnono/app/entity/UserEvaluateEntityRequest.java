/*
 * Implements MSFetcherRequest holding just a userId string; the constructor demands it, and
 * setUserId can point the same object at another id.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class UserEvaluateEntityRequest implements MSFetcherRequest {
    String userId;

    public UserEvaluateEntityRequest(String userId) {
        this.userId = userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
