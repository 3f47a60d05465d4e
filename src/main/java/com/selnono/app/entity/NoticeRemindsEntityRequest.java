/*
 * Holds the page index and page size, as strings, that NoticeRemindsEntityFetcher passes to the
 * notice reminder call.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class NoticeRemindsEntityRequest implements MSFetcherRequest {
    String pageIndex;
    String pageSize;
    //消息-通知
    public NoticeRemindsEntityRequest(String pageIndex, String pageSize){
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
    /**
     * Both values are stored as given with no check, so an empty or non-numeric string is passed
     * on unchanged.
     */
    public void setPageIndex(String pageIndex){
        this.pageIndex = pageIndex;
    }
    public String getPageIndex(){
        return this.pageIndex;
    }
    public void setPageSize(String pageSize){
        this.pageSize = pageSize;
    }
    public String getPageSize(){
        return this.pageSize;
    }
}
