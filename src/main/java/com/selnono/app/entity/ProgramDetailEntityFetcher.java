/*
 * Retrieves one program news post's detail through a synchronous call on the shared Retrofit API,
 * passing the request object as-is; the cache and default paths return null and cache writes are
 * dropped.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class ProgramDetailEntityFetcher extends MSBaseFetcher<ProgramDetailEntityRequest, ProgramDetailEntity> {

    @Override
    public ProgramDetailEntity fetchNetwork(ProgramDetailEntityRequest request) throws Exception {

        // Blocks until the response arrives; a non-successful status yields a null body instead of
        // an exception.
        return ((Api) MSRetrofit.getApi()).programNews_getProgramNewsById(request).execute().body();
    }

    @Override
    public ProgramDetailEntity fetchCache(ProgramDetailEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ProgramDetailEntity fetchDefault(ProgramDetailEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ProgramDetailEntityRequest request, ProgramDetailEntity response) throws Exception {
    }
}
