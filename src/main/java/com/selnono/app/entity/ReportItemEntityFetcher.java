/*
 * Loads a single ReportItemEntity through Api.userRemind_item_getUserReportReminds with a request
 * that has no fields. The cache and default hooks return null and writeCache is empty.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class ReportItemEntityFetcher extends MSBaseFetcher<ReportItemEntityRequest, ReportItemEntity> {

    @Override
    public ReportItemEntity fetchNetwork(ReportItemEntityRequest request) throws Exception {

        // execute() blocks until the reply arrives, and an error status yields null instead of an
        // entity.
        return ((Api) MSRetrofit.getApi()).userRemind_item_getUserReportReminds(request).execute().body();
    }

    @Override
    public ReportItemEntity fetchCache(ReportItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ReportItemEntity fetchDefault(ReportItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ReportItemEntityRequest request, ReportItemEntity reportEntity) throws Exception {

    }
}
