/*
 * Fetches one red packet's details by making a synchronous call on the shared Retrofit API with
 * the request as given; the cache and default paths return null and cache writes are ignored.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class RedPackageDetailEntityFetcher extends MSBaseFetcher<RedPackageDetailEntityRequest, RedPackageDetailEntity> {

    @Override
    public RedPackageDetailEntity fetchNetwork(RedPackageDetailEntityRequest request) throws Exception {

        // Runs on the calling thread and throws on network failure; an unsuccessful HTTP status
        // gives a null body instead.
        return ((Api) MSRetrofit.getApi()).redPacke_getRedPackeById(request).execute().body();
    }

    @Override
    public RedPackageDetailEntity fetchCache(RedPackageDetailEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public RedPackageDetailEntity fetchDefault(RedPackageDetailEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(RedPackageDetailEntityRequest request, RedPackageDetailEntity response) throws Exception {
    }
}
