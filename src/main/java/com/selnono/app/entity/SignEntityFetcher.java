/*
 * Runs a SignEntityRequest through programNews_getActivityEnrolls synchronously and returns the
 * SignEntity page. No cache or default value is provided.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class SignEntityFetcher extends MSBaseFetcher<SignEntityRequest, SignEntity> {

    @Override
    public SignEntity fetchNetwork(SignEntityRequest request) throws Exception {

        // An IOException from execute() propagates to the caller. An unsuccessful status gives a
        // null body rather than an empty page.
        Response<SignEntity> response = ((Api) MSRetrofit.getApi()).programNews_getActivityEnrolls(request).execute();
        return response.body();
    }

    @Override
    public SignEntity fetchCache(SignEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public SignEntity fetchDefault(SignEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(SignEntityRequest request, SignEntity data) throws Exception {

    }
}
