/*
 * Loads a GetPayTypeEntity by calling payType_getPayType on the MSRetrofit Api synchronously;
 * fetchCache and fetchDefault return null and writeCache keeps nothing, so the network call is the
 * only source of data here.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class GetPayTypeEntityFetcher extends MSBaseFetcher<GetPayTypeEntityRequest, GetPayTypeEntity> {
    @Override
    public GetPayTypeEntity fetchNetwork(GetPayTypeEntityRequest request) throws Exception {
        Api api = MSRetrofit.getApi();
        // Blocks until the reply arrives; a failed status gives a null body, not an exception.
        GetPayTypeEntity response = api.payType_getPayType(request).execute().body();
        return response;
    }

    @Override
    public GetPayTypeEntity fetchCache(GetPayTypeEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(GetPayTypeEntityRequest request, GetPayTypeEntity fetchResult) throws Exception {

    }

    @Override
    public GetPayTypeEntity fetchDefault(GetPayTypeEntityRequest request) throws Exception {
        return null;
    }
}
