/*
 * Sends a SendRedPackageEntityRequest through the Api method redPacke_sendRedPacke and returns the
 * decoded SendRedPackageEntity. There is no cache or default result, and writeCache stores
 * nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class SendRedPackageEntityFetcher extends MSBaseFetcher<SendRedPackageEntityRequest, SendRedPackageEntity> {

    @Override
    public SendRedPackageEntity fetchNetwork(SendRedPackageEntityRequest request) throws Exception {

        // A blocking call on the current thread. A network failure propagates as an exception,
        // while a non-successful HTTP status yields a null body.
        Response<SendRedPackageEntity> response = ((Api) MSRetrofit.getApi()).redPacke_sendRedPacke(request).execute();
        return response.body();
    }

    @Override
    public SendRedPackageEntity fetchCache(SendRedPackageEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public SendRedPackageEntity fetchDefault(SendRedPackageEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(SendRedPackageEntityRequest request, SendRedPackageEntity data) throws Exception {

    }
}
