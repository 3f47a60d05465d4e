/*
 * Retrieves SysConfig through Api.staticData_getSysConfig with a blocking Retrofit call.
 * fetchCache and fetchDefault return null and writeCache is empty, so this class never supplies a
 * cached or fallback value.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

/**
 * 获取系统配置-fetcher
 */
public class SysConfigFetcher extends MSBaseFetcher<SysConfigRequest, SysConfig> {
    @Override
    public SysConfig fetchNetwork(SysConfigRequest request) throws Exception {
        // The response body is null when the server answers with a non-success status.
        return ((Api) MSRetrofit.getApi()).staticData_getSysConfig(request).execute().body();
    }

    @Override
    public SysConfig fetchCache(SysConfigRequest request) throws Exception {
        return null;
    }

    @Override
    public SysConfig fetchDefault(SysConfigRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(SysConfigRequest request, SysConfig sysConfig) throws Exception {

    }
}
