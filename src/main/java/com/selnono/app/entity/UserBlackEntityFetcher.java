/*
 * Fetches a UserBlackEntity for a UserBlackEntityRequest through MSBaseFetcher's hooks. Only
 * fetchNetwork does work: it calls blackList_userblack on the Api object from MSRetrofit.getApi()
 * and waits for the answer. The cache and default hooks return null, and writeCache stores
 * nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class UserBlackEntityFetcher extends MSBaseFetcher<UserBlackEntityRequest, UserBlackEntity> {

    @Override
    public UserBlackEntity fetchCache(UserBlackEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public UserBlackEntity fetchNetwork(UserBlackEntityRequest request) throws Exception {
        Response<UserBlackEntity> response = ((Api) MSRetrofit.getApi()).blackList_userblack(request).execute();
        // body() is null when the HTTP response is unsuccessful, so callers may receive null.
        return response.body();
    }

    @Override
    public UserBlackEntity fetchDefault(UserBlackEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UserBlackEntityRequest request, UserBlackEntity userBlackEntity) throws Exception {

    }
}
