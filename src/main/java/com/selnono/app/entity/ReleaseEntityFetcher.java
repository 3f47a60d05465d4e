/*
 * Submits a ReleaseEntityRequest through Api.programNews_releaseNews and returns the parsed
 * ReleaseEntity. Nothing is cached and no default exists.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class ReleaseEntityFetcher extends MSBaseFetcher<ReleaseEntityRequest, ReleaseEntity> {
    @Override
    public ReleaseEntity fetchNetwork(ReleaseEntityRequest request) throws Exception {
        // This is a synchronous call that blocks until the reply arrives, and a non-success status
        // yields a null body rather than an exception.
        return ((Api) MSRetrofit.getApi()).programNews_releaseNews(request).execute().body();
    }

    @Override
    public ReleaseEntity fetchCache(ReleaseEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ReleaseEntity fetchDefault(ReleaseEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ReleaseEntityRequest request, ReleaseEntity releaseEntity) throws Exception {

    }
}
