/*
 * Packs a single String id into an MSFetcherRequest; the value is stored unchecked, so null or
 * empty passes through.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class RemoveCommentEntityRequest implements MSFetcherRequest {
    String id;

    public RemoveCommentEntityRequest(String id) {
        this.id = id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
