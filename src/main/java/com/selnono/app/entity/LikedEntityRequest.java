/*
 * Carries the page index and page size for the liked-reminders list call, both as strings.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class LikedEntityRequest implements MSFetcherRequest {

    String pageIndex;
    String pageSize;


    /**
     * The index comes before the size; since both are Strings, swapping them still compiles.
     */
    public LikedEntityRequest(String pageIndex, String pageSize) {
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
