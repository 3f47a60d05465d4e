/*
 * Wraps one String id as an MSFetcherRequest; no format or emptiness check is applied to it.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ReportAppealEntityRequest implements MSFetcherRequest {
    String id;

    public ReportAppealEntityRequest(String id) {
        this.id = id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
