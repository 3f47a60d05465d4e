/*
 * Fetches a single UserRemindDataItemEntity with a blocking userRemind_item_getUserRemindData
 * call; its cache and default hooks yield nothing, so the network is the only source.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class UserRemindDataItemEntityFetcher extends MSBaseFetcher<UserRemindDataItemEntityRequest, UserRemindDataItemEntity> {

    @Override
    public UserRemindDataItemEntity fetchNetwork(UserRemindDataItemEntityRequest requester) throws Exception {
        // The result of MSRetrofit.getApi() is cast to Api, so a ClassCastException is thrown if
        // it returns any other type.
        Call<UserRemindDataItemEntity> call = ((Api) MSRetrofit.getApi()).userRemind_item_getUserRemindData(requester);
        Response<UserRemindDataItemEntity> response = call.execute();
        // Null for a non-successful HTTP reply.
        return response.body();
    }

    @Override
    public UserRemindDataItemEntity fetchCache(UserRemindDataItemEntityRequest requester) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UserRemindDataItemEntityRequest requester, UserRemindDataItemEntity responser) throws Exception {

    }

    @Override
    public UserRemindDataItemEntity fetchDefault(UserRemindDataItemEntityRequest requester) throws Exception {
        return null;
    }
}
