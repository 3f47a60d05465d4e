/*
 * Loads a ShoppingListEntity for a ShoppingListEntityRequest through a synchronous call to
 * shopping_shoppingList and returns the parsed body. Nothing is read from or written to a cache,
 * and no default exists.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class ShoppingListEntityFetcher extends MSBaseFetcher<ShoppingListEntityRequest, ShoppingListEntity> {

    @Override
    public ShoppingListEntity fetchNetwork(ShoppingListEntityRequest request) throws Exception {

        // Blocks the calling thread. A non-2xx status yields null, so check the result before
        // calling getItems.
        Response<ShoppingListEntity> response = ((Api) MSRetrofit.getApi()).shopping_shoppingList(request).execute();
        return response.body();
    }

    @Override
    public ShoppingListEntity fetchCache(ShoppingListEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ShoppingListEntity fetchDefault(ShoppingListEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ShoppingListEntityRequest request, ShoppingListEntity data) throws Exception {

    }
}
