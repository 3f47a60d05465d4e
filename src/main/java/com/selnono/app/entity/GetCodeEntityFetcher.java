/*
 * Requests a GetCodeEntity through the MSRetrofit Api with a blocking call; fetchCache and
 * fetchDefault return null and writeCache is empty, so nothing is kept between fetches.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class GetCodeEntityFetcher extends MSBaseFetcher<GetCodeEntityRequest, GetCodeEntity> {
    @Override
    public GetCodeEntity fetchNetwork(GetCodeEntityRequest request) throws Exception {
        Api api = MSRetrofit.getApi();
        // I/O failures surface as exceptions from execute(); an error status instead yields a null
        // body.
        GetCodeEntity entity = api.user_getCode(request).execute().body();
        return entity;
    }

    @Override
    public GetCodeEntity fetchCache(GetCodeEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(GetCodeEntityRequest request, GetCodeEntity fetchResult) throws Exception {

    }

    @Override
    public GetCodeEntity fetchDefault(GetCodeEntityRequest request) throws Exception {
        return null;
    }
}
