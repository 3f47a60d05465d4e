/*
 * Sends a stop-enrollment request for one program through Api.programNews_stopActivityEnroll and
 * returns the StopSignEntity body; the cache and default hooks supply nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class StopSignEntityFetcher extends MSBaseFetcher<StopSignEntityRequest, StopSignEntity> {
    @Override
    public StopSignEntity fetchNetwork(StopSignEntityRequest request) throws Exception {
        // Runs synchronously on the calling thread; a network failure throws from execute(), while
        // a failed HTTP status gives a null body instead.
        return ((Api) MSRetrofit.getApi()).programNews_stopActivityEnroll(request).execute().body();
    }

    @Override
    public StopSignEntity fetchCache(StopSignEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public StopSignEntity fetchDefault(StopSignEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(StopSignEntityRequest request, StopSignEntity stopSignEntity) throws Exception {

    }
}
