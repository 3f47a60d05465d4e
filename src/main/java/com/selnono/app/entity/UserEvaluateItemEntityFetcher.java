/*
 * Fetches a single UserEvaluateItemEntity for a UserEvaluateItemEntityRequest by calling
 * userEvaluate_item_getUserEvaluate on the Api from MSRetrofit. Unlike UserEvaluateEntityFetcher,
 * it yields one entry rather than a list. The cache and default hooks return null, and writeCache
 * is empty.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class UserEvaluateItemEntityFetcher extends MSBaseFetcher<UserEvaluateItemEntityRequest,UserEvaluateItemEntity> {

    @Override
    public UserEvaluateItemEntity fetchCache(UserEvaluateItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public UserEvaluateItemEntity fetchNetwork(UserEvaluateItemEntityRequest request) throws Exception {
        Response<UserEvaluateItemEntity> response = ((Api) MSRetrofit.getApi()).userEvaluate_item_getUserEvaluate(request).execute();
        // May be null if the HTTP response was unsuccessful.
        return response.body();
    }

    @Override
    public UserEvaluateItemEntity fetchDefault(UserEvaluateItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UserEvaluateItemEntityRequest request, UserEvaluateItemEntity userEvaluateItemEntity) throws Exception {

    }
}
