/*
 * Body of the /userRemind/getResVisitApplyReminds POST, carrying the page index and page size as
 * Strings. Its only constructor needs both, and nothing checks their values.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

/**
 *   申请访问通知----参数实体
 */

public class ApplyNoticeEntityRequest implements MSFetcherRequest{

    String pageIndex;
    String pageSize;

    public ApplyNoticeEntityRequest(String pageIndex, String pageSize) {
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
