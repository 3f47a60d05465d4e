/*
 * Carries the paging values and programNewsId for the programNews_fabulousList call made by
 * DynamicFabulousEntityFetcher.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class DynamicFabulousEntityRequest implements MSFetcherRequest{

    String pageIndex;
    String pageSize;
    String programNewsId;

    /**
     * This is the only constructor, so all three values must be supplied up front. They are stored
     * as given, with no null or number check; for example, pageIndex "1" and pageSize "20" stay
     * Strings all the way to the Api call.
     */
    public DynamicFabulousEntityRequest(String pageIndex, String pageSize, String programNewsId) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.programNewsId = programNewsId;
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

    public void setProgramNewsId(String programNewsId) {
        this.programNewsId = programNewsId;
    }
    public String getProgramNewsId() {
        return programNewsId;
    }

}
