/*
 * Sends a DelUserAlbumEntityRequest to userAlbum_delUserAlbum and returns the parsed
 * DelUserAlbumEntity. No cache or default value is supplied, and writeCache discards results.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class DelUserAlbumEntityFetcher extends MSBaseFetcher<DelUserAlbumEntityRequest, DelUserAlbumEntity> {

    @Override
    public DelUserAlbumEntity fetchNetwork(DelUserAlbumEntityRequest request) throws Exception {
        return MSRetrofit.<Api>getApi().userAlbum_delUserAlbum(request).execute().body();
    }

    @Override
    public DelUserAlbumEntity fetchCache(DelUserAlbumEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public DelUserAlbumEntity fetchDefault(DelUserAlbumEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(DelUserAlbumEntityRequest request, DelUserAlbumEntity data) throws Exception {

    }

}
