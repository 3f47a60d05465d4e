/*
 * Fetches a UserRemindDataEntity with a synchronous userRemind_getUserRemindData call on the
 * shared Api; cache reads return null and cache writes do nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class UserRemindDataEntityFetcher extends MSBaseFetcher<UserRemindDataEntityRequest, UserRemindDataEntity> {

    @Override
    public UserRemindDataEntity fetchNetwork(UserRemindDataEntityRequest requester) throws Exception {
        Call<UserRemindDataEntity> call = ((Api) MSRetrofit.getApi()).userRemind_getUserRemindData(requester);
        Response<UserRemindDataEntity> response = call.execute();
        // Retrofit's body() is null when the HTTP status is not 2xx, so a server error reaches the
        // caller as null, not as an exception.
        return response.body();
    }

    @Override
    public UserRemindDataEntity fetchCache(UserRemindDataEntityRequest requester) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UserRemindDataEntityRequest requester, UserRemindDataEntity responser) throws Exception {

    }

    @Override
    public UserRemindDataEntity fetchDefault(UserRemindDataEntityRequest requester) throws Exception {
        return null;
    }
}
