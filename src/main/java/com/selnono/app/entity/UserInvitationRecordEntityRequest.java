/*
 * Carries the paging values for an invitation-record fetch as two unchecked strings. There is no
 * empty constructor, so both must be given, for example ("1", "20"). Nothing here checks that they
 * are numeric or positive.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class UserInvitationRecordEntityRequest implements MSFetcherRequest{

    String pageIndex;
    String pageSize;

    public UserInvitationRecordEntityRequest(String pageIndex, String pageSize) {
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
