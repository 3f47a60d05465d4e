/*
 * Holds pageIndex, pageSize and programNewsId as Strings for SignEntityFetcher, storing each one
 * unchanged.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class SignEntityRequest implements MSFetcherRequest {

    String pageIndex;
    String pageSize;
    String programNewsId;


    /**
     * Paging values stay Strings, for example "1" and "20", so nothing here rejects "0", a
     * negative number or non-numeric text. The argument order must match the three fields.
     */
    public SignEntityRequest(String pageIndex, String pageSize, String programNewsId) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.programNewsId = programNewsId;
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

    public void setProgramNewsId(String programNewsId) {
        this.programNewsId = programNewsId;
    }

    public String getProgramNewsId() {
        return this.programNewsId;
    }
}
