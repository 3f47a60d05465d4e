/*
 * Carries one type String as an MSFetcherRequest; the value is required at construction and
 * setType can change it.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ShareUrlEntityRequest implements MSFetcherRequest {
    String type;

    public ShareUrlEntityRequest(String type) {
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
