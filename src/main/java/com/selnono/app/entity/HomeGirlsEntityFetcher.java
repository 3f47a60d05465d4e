/*
 * Fetches a HomeGirlsEntity page through user_homeSearch on the MSRetrofit Api with a blocking
 * call; the cache and default hooks return null and writeCache is empty.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class HomeGirlsEntityFetcher extends MSBaseFetcher<HomeGirlsEntityRequest, HomeGirlsEntity> {
    @Override
    public HomeGirlsEntity fetchNetwork(HomeGirlsEntityRequest request) throws Exception {
        Api api = MSRetrofit.getApi();
        // An unsuccessful HTTP status gives a null body, which is returned as is.
        HomeGirlsEntity entity = api.user_homeSearch(request).execute().body();
        return entity;
    }

    @Override
    public HomeGirlsEntity fetchCache(HomeGirlsEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(HomeGirlsEntityRequest request, HomeGirlsEntity fetchResult) throws Exception {

    }

    @Override
    public HomeGirlsEntity fetchDefault(HomeGirlsEntityRequest request) throws Exception {
        return null;
    }
}
