/*
 * Holds the page index and page size as strings, and NewsNoticeEntityFetcher passes them to the
 * userRemind_getProgramNewReminds call.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class NewsNoticeEntityRequest implements MSFetcherRequest {
    String pageIndex;
    String pageSize;

    //消息-项目动态
    public NewsNoticeEntityRequest(String pageIndex,String pageSize){
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
    /**
     * The setters let one request object be reused for the next page, for example
     * setPageIndex("2") after a first load with "1".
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
