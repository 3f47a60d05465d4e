/*
 * Fetches a SignUpEntity page for a SignUpEntityRequest through a blocking call to
 * userRemind_getProgramNewEnrollReminds. The cache and default paths return null, and writeCache
 * keeps nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class SignUpEntityFetcher extends MSBaseFetcher<SignUpEntityRequest, SignUpEntity> {

    @Override
    public SignUpEntity fetchNetwork(SignUpEntityRequest request) throws Exception {

        // Exceptions from execute() propagate to the caller. A non-successful HTTP status makes
        // body() return null.
        Response<SignUpEntity> response = ((Api) MSRetrofit.getApi()).userRemind_getProgramNewEnrollReminds(request).execute();
        return response.body();
    }

    @Override
    public SignUpEntity fetchCache(SignUpEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public SignUpEntity fetchDefault(SignUpEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(SignUpEntityRequest request, SignUpEntity data) throws Exception {

    }
}
