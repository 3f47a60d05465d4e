/*
 * Obtains a GetRedPackageEntity through a blocking redPacke_receiveRedPacke call on the MSRetrofit
 * Api; the other three hooks return null or do nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class GetRedPackageEntityFetcher extends MSBaseFetcher<GetRedPackageEntityRequest, GetRedPackageEntity> {
    @Override
    public GetRedPackageEntity fetchNetwork(GetRedPackageEntityRequest request) throws Exception {
        Api api = MSRetrofit.getApi();
        // execute() runs on the caller's thread, so this must not be called on the Android main
        // thread; an unsuccessful reply gives null.
        GetRedPackageEntity response = api.redPacke_receiveRedPacke(request).execute().body();
        return response;
    }

    @Override
    public GetRedPackageEntity fetchCache(GetRedPackageEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(GetRedPackageEntityRequest request, GetRedPackageEntity fetchResult) throws Exception {

    }

    @Override
    public GetRedPackageEntity fetchDefault(GetRedPackageEntityRequest request) throws Exception {
        return null;
    }
}
