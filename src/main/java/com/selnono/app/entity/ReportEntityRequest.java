/*
 * Carries the page index and page size for a report-reminder page request, both as Strings.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ReportEntityRequest implements MSFetcherRequest {
    /**
     * Takes pageIndex first and pageSize second, and both are Strings. Swapping them compiles, so
     * page "20" of size "1" can silently replace page "1" of size "20".
     */
    public ReportEntityRequest(String pageIndex, String pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * 页码
     */
    String pageIndex;
    /**
     * 每页记录数
     */
    String pageSize;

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
