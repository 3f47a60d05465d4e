/*
 * Loads one page of ReportEntity records through Api.userRemind_getUserReportReminds, using the
 * page index and size carried by the request. Nothing is cached.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class ReportEntityFetcher extends MSBaseFetcher<ReportEntityRequest, ReportEntity> {

    @Override
    public ReportEntity fetchNetwork(ReportEntityRequest request) throws Exception {
        // This is a blocking call, and a non-success status leaves body() null, so the caller sees
        // null, not an empty page.
        return ((Api) MSRetrofit.getApi()).userRemind_getUserReportReminds(request).execute().body();
    }

    @Override
    public ReportEntity fetchCache(ReportEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ReportEntity fetchDefault(ReportEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ReportEntityRequest request, ReportEntity reportEntity) throws Exception {

    }
}
