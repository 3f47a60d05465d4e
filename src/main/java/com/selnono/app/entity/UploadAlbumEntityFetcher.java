/*
 * Uploads album entries through Api.userAlbum_uploadUserAlbum in one blocking call and returns the
 * UploadAlbumEntity body; the cache and default hooks supply nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

/**
 * 上传相册
 */
public class UploadAlbumEntityFetcher extends MSBaseFetcher<UploadAlbumEntityRequest, UploadAlbumEntity> {
    @Override
    public UploadAlbumEntity fetchNetwork(UploadAlbumEntityRequest request) throws Exception {
        // The whole request list travels in a single call; a non-success status yields a null
        // body.
        return ((Api) MSRetrofit.getApi()).userAlbum_uploadUserAlbum(request).execute().body();
    }

    @Override
    public UploadAlbumEntity fetchCache(UploadAlbumEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public UploadAlbumEntity fetchDefault(UploadAlbumEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UploadAlbumEntityRequest request, UploadAlbumEntity uploadAlbumEntity) throws Exception {

    }
}
