/*
 * Selects a page for CommentNoticeEntityFetcher, for example pageIndex "1" with pageSize "20".
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class CommentNoticeEntityRequest implements MSFetcherRequest {
    String pageIndex;
    String pageSize;
    
    /**
     * Both values are stored as given, and nothing checks that they are numeric or positive.
     */
    public CommentNoticeEntityRequest(String pageIndex, String pageSize) {
        this.pageIndex =  pageIndex ;
        this.pageSize =  pageSize ;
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
