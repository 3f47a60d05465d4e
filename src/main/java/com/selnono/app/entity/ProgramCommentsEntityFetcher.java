/*
 * Loads one page of comments for a program news item by making a blocking call through the shared
 * Retrofit API with a ProgramCommentsEntityRequest; the cache and default paths supply nothing and
 * cache writes are dropped.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class ProgramCommentsEntityFetcher extends MSBaseFetcher<ProgramCommentsEntityRequest, ProgramCommentsEntity> {

    @Override
    public ProgramCommentsEntity fetchNetwork(ProgramCommentsEntityRequest request) throws Exception {

        // execute() runs on the calling thread and throws on network failure; body() is null when
        // the HTTP status is not successful, so callers can get null.
        return ((Api) MSRetrofit.getApi()).programNews_getProgramNewsComment(request).execute().body();
    }

    @Override
    public ProgramCommentsEntity fetchCache(ProgramCommentsEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ProgramCommentsEntity fetchDefault(ProgramCommentsEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ProgramCommentsEntityRequest request, ProgramCommentsEntity response) throws Exception {
    }
}
