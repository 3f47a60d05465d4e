/*
 * Submits an anonymous report through the reportRecord_anonymousReport endpoint with the fields of
 * an AnonymousReportEntityRequest and returns the server's reply. The network call blocks. The
 * cache and default hooks return null and writeCache does nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class AnonymousReportEntityFetcher extends MSBaseFetcher<AnonymousReportEntityRequest, AnonymousReportEntity> {
    @Override
    public AnonymousReportEntity fetchNetwork(AnonymousReportEntityRequest request) throws Exception {
        Call<AnonymousReportEntity> call = ((Api) MSRetrofit.getApi()).reportRecord_anonymousReport(request);
        // Network and conversion errors from execute() propagate, since the method declares throws
        // Exception.
        Response<AnonymousReportEntity> response = call.execute();
        AnonymousReportEntity body = response.body();
        // A null return means the response had no successful body.
        return body;
    }

    @Override
    public AnonymousReportEntity fetchCache(AnonymousReportEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public AnonymousReportEntity fetchDefault(AnonymousReportEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(AnonymousReportEntityRequest request, AnonymousReportEntity entity) throws Exception {

    }
}
