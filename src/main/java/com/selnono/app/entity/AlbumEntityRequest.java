/*
 * Parameters for the album page call: which page, how many items per page, and whose album, all
 * passed as Strings.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class AlbumEntityRequest implements MSFetcherRequest {
    String pageIndex;
    String pageSize;
    String userId;
    /**
     * Parameter order is pageIndex, pageSize, userId; all three are Strings, so swapping them
     * compiles without error.
     */
    public AlbumEntityRequest(String pageIndex, String pageSize, String userId) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.userId = userId;
    }

    public void setPageIndex(String pageIndex){
        this.pageIndex = pageIndex;
    }
    public String getPageIndex(){
        return pageIndex;
    }
    public void setPageSize(String pageSize){
        this.pageSize = pageSize;
    }
    public String getPageSize(){
        return pageSize;
    }
    public void setUserId(String userId){
        this.userId = userId;
    }
    public String getUserId(){
        return userId;
    }
}
