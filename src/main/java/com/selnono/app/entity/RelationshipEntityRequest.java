/*
 * Holds paging values and a type as an MSFetcherRequest. pageIndex and pageSize are Strings, not
 * ints, so callers convert numbers themselves, and nothing here defines whether the first page is
 * 0 or 1. Constructor order is pageIndex, pageSize, type.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class RelationshipEntityRequest implements MSFetcherRequest {
    String pageIndex;
    String pageSize;
    String type;

    public RelationshipEntityRequest(String pageIndex, String pageSize, String type) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.type = type;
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
}
