/*
 * Loads a SearchProgramNewsItemEntity for a SearchProgramNewsItemEntityRequest through a blocking
 * Retrofit call on the shared Api. The cache and default paths supply nothing, and results are
 * never stored.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class SearchProgramNewsItemEntityFetcher extends MSBaseFetcher<SearchProgramNewsItemEntityRequest, SearchProgramNewsItemEntity> {

    @Override
    public SearchProgramNewsItemEntity fetchNetwork(SearchProgramNewsItemEntityRequest request) throws Exception {

        // execute() runs on the calling thread and throws IOException on a network failure. body()
        // is null when the HTTP status is not successful.
        Response<SearchProgramNewsItemEntity> response = ((Api) MSRetrofit.getApi()).programNews_item_searchProgramNews(request).execute();
        return response.body();
    }

    @Override
    public SearchProgramNewsItemEntity fetchCache(SearchProgramNewsItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public SearchProgramNewsItemEntity fetchDefault(SearchProgramNewsItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(SearchProgramNewsItemEntityRequest request, SearchProgramNewsItemEntity data) throws Exception {

    }
}
