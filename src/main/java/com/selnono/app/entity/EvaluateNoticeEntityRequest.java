/*
 * Carries pageIndex and pageSize for the paged userRemind_getUserEvaluateReminds call.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class EvaluateNoticeEntityRequest implements MSFetcherRequest{

    String pageIndex;
    String pageSize;

    /**
     * This is the only constructor. Both paging values are required here but stored without
     * checks, so null or non-numeric text passes straight through.
     */
    public EvaluateNoticeEntityRequest(String pageIndex, String pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
    public String getPageSize() {
        return pageSize;
    }

}
