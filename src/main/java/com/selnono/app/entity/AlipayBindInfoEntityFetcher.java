/*
 * Reads the current binding information from the alipayBinding_getBindingInfo endpoint using a
 * request with no fields. The request goes out synchronously. fetchCache and fetchDefault return
 * null and writeCache is empty, so each result comes from the network.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class AlipayBindInfoEntityFetcher extends MSBaseFetcher<AlipayBindInfoEntityRequest, AlipayBindInfoEntity> {
    @Override
    public AlipayBindInfoEntity fetchNetwork(AlipayBindInfoEntityRequest request) throws Exception {
        Call<AlipayBindInfoEntity> call = ((Api) MSRetrofit.getApi()).alipayBinding_getBindingInfo(request);
        Response<AlipayBindInfoEntity> response = call.execute();
        // body() is null for a non-2xx status, and this method returns that null as it is.
        AlipayBindInfoEntity body = response.body();
        return body;
    }

    @Override
    public AlipayBindInfoEntity fetchCache(AlipayBindInfoEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public AlipayBindInfoEntity fetchDefault(AlipayBindInfoEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(AlipayBindInfoEntityRequest request, AlipayBindInfoEntity entity) throws Exception {

    }
}
