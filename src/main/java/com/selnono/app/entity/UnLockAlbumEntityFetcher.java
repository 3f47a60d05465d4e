/*
 * Sends an album unlock request through Api.user_unlockAlbum and returns the decoded
 * UnLockAlbumEntity body; nothing is read from or written to a cache.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

/**
 * 解锁相册
 */
public class UnLockAlbumEntityFetcher extends MSBaseFetcher<UnLockAlbumEntityRequest, UnLockAlbumEntity> {
    @Override
    public UnLockAlbumEntity fetchNetwork(UnLockAlbumEntityRequest request) throws Exception {
        // Network errors surface as exceptions from execute(), while an HTTP error status returns
        // a null body instead.
        return ((Api) MSRetrofit.getApi()).user_unlockAlbum(request).execute().body();
    }

    @Override
    public UnLockAlbumEntity fetchCache(UnLockAlbumEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public UnLockAlbumEntity fetchDefault(UnLockAlbumEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UnLockAlbumEntityRequest request, UnLockAlbumEntity unLockAlbumEntity) throws Exception {

    }
}
