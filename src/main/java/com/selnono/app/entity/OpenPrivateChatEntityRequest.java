/*
 * Pairs a type string with a user id as an MSFetcherRequest. Constructor order is type first, then
 * userId; both are Strings, so swapping them still compiles.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class OpenPrivateChatEntityRequest implements MSFetcherRequest {
    String type;
    String userId;

    public OpenPrivateChatEntityRequest(String type, String userId) {
        this.type = type;
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
