/*
 * Fetches a ShoppingItemEntity through a blocking Retrofit call to shopping_shopping_item, using a
 * ShoppingItemEntityRequest that has no fields. There is no cache or default, so the network call
 * is the single source of the result.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class ShoppingItemEntityFetcher extends MSBaseFetcher<ShoppingItemEntityRequest, ShoppingItemEntity> {

    @Override
    public ShoppingItemEntity fetchNetwork(ShoppingItemEntityRequest request) throws Exception {

        // Network errors propagate from execute(), and an unsuccessful status returns null from
        // body().
        Response<ShoppingItemEntity> response = ((Api) MSRetrofit.getApi()).shopping_shopping_item(request).execute();
        return response.body();
    }

    @Override
    public ShoppingItemEntity fetchCache(ShoppingItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ShoppingItemEntity fetchDefault(ShoppingItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ShoppingItemEntityRequest request, ShoppingItemEntity data) throws Exception {

    }
}
