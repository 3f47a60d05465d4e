/*
 * Carries only pageIndex and pageSize as Strings for SignUpEntityFetcher, stored without checks.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class SignUpEntityRequest implements MSFetcherRequest {

    String pageIndex;
    String pageSize;

    /**
     * Both arguments are Strings, so swapping them, say "20" and "1", compiles and stores each in
     * the other's field.
     */
    public SignUpEntityRequest(String pageIndex, String pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageIndex() {
        return this.pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageSize() {
        return this.pageSize;
    }
}
