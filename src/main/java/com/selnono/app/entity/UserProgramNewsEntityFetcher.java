/*
 * Loads a UserProgramNewsEntity by sending the request to programNews_myselfProgramNews on the
 * shared Retrofit Api; there is no cache or fallback value, so each fetch goes to the network.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class UserProgramNewsEntityFetcher extends MSBaseFetcher<UserProgramNewsEntityRequest, UserProgramNewsEntity> {

    @Override
    public UserProgramNewsEntity fetchNetwork(UserProgramNewsEntityRequest requester) throws Exception {
        Call<UserProgramNewsEntity> call = ((Api) MSRetrofit.getApi()).programNews_myselfProgramNews(requester);
        // Blocks until the reply arrives and throws on I/O failure, so callers must run it off the
        // Android main thread.
        Response<UserProgramNewsEntity> response = call.execute();
        return response.body();
    }

    @Override
    public UserProgramNewsEntity fetchCache(UserProgramNewsEntityRequest requester) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UserProgramNewsEntityRequest requester, UserProgramNewsEntity responser) throws Exception {

    }

    @Override
    public UserProgramNewsEntity fetchDefault(UserProgramNewsEntityRequest requester) throws Exception {
        return null;
    }
}
