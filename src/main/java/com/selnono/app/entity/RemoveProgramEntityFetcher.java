/*
 * Calls Api.programNews_rmProgramNews with a RemoveProgramEntityRequest and returns the parsed
 * RemoveProgramEntity. The cache and default hooks return null and writeCache is empty.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class RemoveProgramEntityFetcher extends MSBaseFetcher<RemoveProgramEntityRequest, RemoveProgramEntity> {
    @Override
    public RemoveProgramEntity fetchNetwork(RemoveProgramEntityRequest request) throws Exception {
        // This is a blocking call: an error status gives a null body, and a transport failure
        // throws an exception.
        return ((Api) MSRetrofit.getApi()).programNews_rmProgramNews(request).execute().body();
    }

    @Override
    public RemoveProgramEntity fetchCache(RemoveProgramEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public RemoveProgramEntity fetchDefault(RemoveProgramEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(RemoveProgramEntityRequest request, RemoveProgramEntity removeProgramEntity) throws Exception {

    }
}
