/*
 * Reads a user album by making a blocking call on the shared Retrofit API with the given request;
 * no cached or default value is offered and cache writes do nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class ReadUserAlbumEntityFetcher extends MSBaseFetcher<ReadUserAlbumEntityRequest, ReadUserAlbumEntity> {

    @Override
    public ReadUserAlbumEntity fetchNetwork(ReadUserAlbumEntityRequest request) throws Exception {

        // The cast requires getApi() to return an Api instance, otherwise ClassCastException;
        // body() is null for an unsuccessful HTTP status.
        return ((Api) MSRetrofit.getApi()).userAlbum_readUserAlbum(request).execute().body();
    }

    @Override
    public ReadUserAlbumEntity fetchCache(ReadUserAlbumEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ReadUserAlbumEntity fetchDefault(ReadUserAlbumEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ReadUserAlbumEntityRequest request, ReadUserAlbumEntity response) throws Exception {
    }
}
