/*
 * Fetches a single LikedItemEntity through the Api's userRemind_item_getProgramNewFablusReminds
 * call, using a request with no fields. No cache is read or written and no default is supplied.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;

public class LikedItemEntityFetcher extends MSBaseFetcher<LikedItemEntityRequest, LikedItemEntity> {
    @Override
    public LikedItemEntity fetchNetwork(LikedItemEntityRequest request) throws Exception {
        Call<LikedItemEntity> call = ((Api) MSRetrofit.getApi()).userRemind_item_getProgramNewFablusReminds(request);
        // Runs the call on the current thread; body() is null for a non-successful status.
        return call.execute().body();
    }

    @Override
    public LikedItemEntity fetchCache(LikedItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public LikedItemEntity fetchDefault(LikedItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(LikedItemEntityRequest request, LikedItemEntity data) throws Exception {
        return;
    }

}
