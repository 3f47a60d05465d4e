/*
 * Loads a ResStaticDataEntity through Api.staticData_resStaticData using a request with no fields.
 * The cache and default lookups return null and writeCache stores nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

//静态数据接口
public class ResStaticDataEntityFetcher extends MSBaseFetcher<ResStaticDataEntityRequest,
        ResStaticDataEntity> {
    @Override
    public ResStaticDataEntity fetchNetwork(ResStaticDataEntityRequest request) throws Exception {
        // The thread waits synchronously for the reply, and body() is null when the server answers
        // with an error status.
        return ((Api) MSRetrofit.getApi()).staticData_resStaticData(request).execute().body();
    }

    @Override
    public ResStaticDataEntity fetchCache(ResStaticDataEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ResStaticDataEntity fetchDefault(ResStaticDataEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ResStaticDataEntityRequest request, ResStaticDataEntity resStaticDataEntity) throws Exception {

    }
}
