/*
 * Calls the alipayBinding_bindingInfo endpoint with the account and payee from an
 * AlipayBindEntityRequest and returns the parsed AlipayBindEntity. The call is synchronous. There
 * is no cache or default, so failures show up as null or as an exception from execute().
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class AlipayBindEntityFetcher extends MSBaseFetcher<AlipayBindEntityRequest, AlipayBindEntity> {
    @Override
    public AlipayBindEntity fetchNetwork(AlipayBindEntityRequest request) throws Exception {
        // The blocking execute() below makes this unsuitable for the calling UI thread.
        Call<AlipayBindEntity> call = ((Api) MSRetrofit.getApi()).alipayBinding_bindingInfo(request);
        Response<AlipayBindEntity> response = call.execute();
        AlipayBindEntity body = response.body();
        return body;
    }

    @Override
    public AlipayBindEntity fetchCache(AlipayBindEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public AlipayBindEntity fetchDefault(AlipayBindEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(AlipayBindEntityRequest request, AlipayBindEntity entity) throws Exception {

    }
}
