/*
 * Loads a single HomeGirlsItemEntity through user_item_homeSearch on the MSRetrofit Api; the cache
 * and default hooks return null and writeCache does nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class HomeGirlsItemEntityFetcher extends MSBaseFetcher<HomeGirlsItemEntityRequest, HomeGirlsItemEntity> {
    @Override
    public HomeGirlsItemEntity fetchNetwork(HomeGirlsItemEntityRequest request) throws Exception {
        Api api = MSRetrofit.getApi();
        // Blocking call; a failed status yields a null body.
        HomeGirlsItemEntity entity = api.user_item_homeSearch(request).execute().body();
        return entity;
    }

    @Override
    public HomeGirlsItemEntity fetchCache(HomeGirlsItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(HomeGirlsItemEntityRequest request, HomeGirlsItemEntity fetchResult) throws Exception {

    }

    @Override
    public HomeGirlsItemEntity fetchDefault(HomeGirlsItemEntityRequest request) throws Exception {
        return null;
    }
}
