/*
 * Pairs a list of String ids with a single status String as an MSFetcherRequest. The constructor
 * and setIds keep the caller's list reference, not a copy, so changes the caller makes later show
 * through getIds.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

import java.util.List;

public class SetRedPackagePhotoEntityRequest implements MSFetcherRequest {
    List<String> ids;
    String status;

    public SetRedPackagePhotoEntityRequest(List<String> ids, String status) {
        this.ids = ids;
        this.status = status;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
