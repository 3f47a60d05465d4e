/*
 * Runs a program-news search through Api.programNews_searchProgramNews and returns one
 * SearchProgramNewsEntity page. fetchCache and fetchDefault return null and writeCache keeps
 * nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class SearchProgramNewsEntityFetcher extends MSBaseFetcher<SearchProgramNewsEntityRequest
        ,SearchProgramNewsEntity> {

    @Override
    public SearchProgramNewsEntity fetchNetwork(SearchProgramNewsEntityRequest request) throws Exception {
        // execute() waits for the reply on the calling thread, and body() is null for an error
        // status, so a failed search yields null rather than an empty list.
        return ((Api) MSRetrofit.getApi()).programNews_searchProgramNews(request).execute().body();
    }

    @Override
    public SearchProgramNewsEntity fetchCache(SearchProgramNewsEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public SearchProgramNewsEntity fetchDefault(SearchProgramNewsEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(SearchProgramNewsEntityRequest request, SearchProgramNewsEntity
            searchProgramNewsEntity) throws Exception {

    }
}
