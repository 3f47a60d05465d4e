/*
 * Loads StaticDataEntity through Api.staticData_getStaticData with a blocking Retrofit call and
 * returns the raw response body. fetchCache and fetchDefault return null and writeCache stores
 * nothing, so this class never supplies a cached or fallback value.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

/**
 * 获取静态数据-fetcher
 */
public class StaticDataEntityFetcher extends MSBaseFetcher<StaticDataEntityRequest, StaticDataEntity> {
    @Override
    public StaticDataEntity fetchNetwork(StaticDataEntityRequest request) throws Exception {
        // body() yields null when the HTTP status is not a success.
        return ((Api) MSRetrofit.getApi()).staticData_getStaticData(request).execute().body();
    }

    @Override
    public StaticDataEntity fetchCache(StaticDataEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public StaticDataEntity fetchDefault(StaticDataEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(StaticDataEntityRequest request, StaticDataEntity staticDataEntity) throws Exception {

    }
}
