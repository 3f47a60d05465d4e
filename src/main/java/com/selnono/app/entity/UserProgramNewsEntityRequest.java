/*
 * Implements MSFetcherRequest with paging and filter values, pageIndex, pageSize, type and userId,
 * all held as strings.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class UserProgramNewsEntityRequest implements MSFetcherRequest {
    String pageIndex;
    String pageSize;
    String type;
    String userId;

    /**
     * Arguments go in declared order: pageIndex, then pageSize, then type, then userId. Because
     * all are strings, the two paging values can be swapped by mistake without a compile error,
     * and no range check is made on either.
     */
    public UserProgramNewsEntityRequest(String pageIndex, String pageSize, String type, String userId) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.type = type;
        this.userId = userId;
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

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
