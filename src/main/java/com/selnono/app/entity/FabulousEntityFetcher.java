/*
 * Sends a FabulousEntityRequest to programNews_fabulous and returns the FabulousEntity result. No
 * cache or default value is supplied, and writeCache stores nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class FabulousEntityFetcher extends MSBaseFetcher<FabulousEntityRequest, FabulousEntity> {

    @Override
    public FabulousEntity fetchNetwork(FabulousEntityRequest request) throws Exception {
        return MSRetrofit.<Api>getApi().programNews_fabulous(request).execute().body();
    }

    @Override
    public FabulousEntity fetchCache(FabulousEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public FabulousEntity fetchDefault(FabulousEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(FabulousEntityRequest request, FabulousEntity data) throws Exception {

    }

}
