/*
 * Posts a ReportAppealEntityRequest through Api.reportRecord_reportAppeal and returns the
 * ReportAppealEntity from the reply. The fetcher keeps no cache and offers no default.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

//申诉
public class ReportAppealEntityFetcher extends MSBaseFetcher<ReportAppealEntityRequest,
        ReportAppealEntity> {
    @Override
    public ReportAppealEntity fetchNetwork(ReportAppealEntityRequest request) throws Exception {
        // Runs on the calling thread until the reply arrives, and body() is null for a non-success
        // status.
        return ((Api) MSRetrofit.getApi()).reportRecord_reportAppeal(request).execute().body();
    }

    @Override
    public ReportAppealEntity fetchCache(ReportAppealEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ReportAppealEntity fetchDefault(ReportAppealEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ReportAppealEntityRequest request, ReportAppealEntity
            commentRedirectPageEntity) throws Exception {

    }
}
