/*
 * Turns a DynamicFabulousEntityRequest into a DynamicFabulousEntity page by calling
 * programNews_fabulousList. The cache and default hooks return null, and writeCache keeps nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class DynamicFabulousEntityFetcher extends MSBaseFetcher<DynamicFabulousEntityRequest, DynamicFabulousEntity> {

    @Override
    public DynamicFabulousEntity fetchNetwork(DynamicFabulousEntityRequest request) throws Exception {
        return MSRetrofit.<Api>getApi().programNews_fabulousList(request).execute().body();
    }

    @Override
    public DynamicFabulousEntity fetchCache(DynamicFabulousEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public DynamicFabulousEntity fetchDefault(DynamicFabulousEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(DynamicFabulousEntityRequest request, DynamicFabulousEntity data) throws Exception {

    }

}
