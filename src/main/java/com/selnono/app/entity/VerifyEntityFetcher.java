/*
 * Sends a VerifyEntityRequest to user_verifyCode with a blocking call and returns the body; no
 * cache or default result is ever supplied.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class VerifyEntityFetcher extends MSBaseFetcher<VerifyEntityRequest, VerifyEntity> {

    @Override
    public VerifyEntity fetchNetwork(VerifyEntityRequest requester) throws Exception {
        Call<VerifyEntity> call = ((Api) MSRetrofit.getApi()).user_verifyCode(requester);
        // Runs on the calling thread; on Android, doing so on the main thread throws
        // NetworkOnMainThreadException.
        Response<VerifyEntity> response = call.execute();
        // Null when the reply is not 2xx.
        return response.body();
    }

    @Override
    public VerifyEntity fetchCache(VerifyEntityRequest requester) throws Exception {
        return null;
    }

    @Override
    public void writeCache(VerifyEntityRequest requester, VerifyEntity responser) throws Exception {

    }

    @Override
    public VerifyEntity fetchDefault(VerifyEntityRequest requester) throws Exception {
        return null;
    }
}
