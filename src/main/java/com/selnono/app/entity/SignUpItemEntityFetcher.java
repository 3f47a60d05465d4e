/*
 * Fetches a SignUpItemEntity from the network only: fetchNetwork runs a blocking Retrofit call and
 * returns the response body, while the cache hooks return null or do nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class SignUpItemEntityFetcher extends MSBaseFetcher<SignUpItemEntityRequest, SignUpItemEntity> {
    @Override
    public SignUpItemEntity fetchNetwork(SignUpItemEntityRequest request) throws Exception {
        // execute() blocks the calling thread, and body() is null when the HTTP response is not
        // successful, so callers may receive null.
        return ((Api) MSRetrofit.getApi()).userRemind_item_getProgramNewEnrollReminds(request).execute().body();
    }

    @Override
    public SignUpItemEntity fetchCache(SignUpItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public SignUpItemEntity fetchDefault(SignUpItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(SignUpItemEntityRequest request, SignUpItemEntity signUpItemEntity) throws Exception {

    }
}
