/*
 * Holds the parameters for one comments page query: which program news item, which page, and how
 * many per page, all kept as strings and changeable after construction.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ProgramCommentsEntityRequest implements MSFetcherRequest {

    String programNewsId;
    /**
     * Page index and size are kept as text, so any number conversion or range check happens
     * outside this class.
     */
    String pageIndex;
    String pageSize;

    public ProgramCommentsEntityRequest(String programNewsId, String pageIndex, String pageSize) {
        this.programNewsId = programNewsId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public void setProgramNewsId(String programNewsId) {
        this.programNewsId = programNewsId;
    }

    public String getProgramNewsId() {
        return programNewsId;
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
