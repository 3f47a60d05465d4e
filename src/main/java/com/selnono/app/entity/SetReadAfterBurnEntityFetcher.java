/*
 * Submits a SetReadAfterBurnEntityRequest through the Api method userAlbum_readAfterburning and
 * returns the SetReadAfterBurnEntity from the response. The cache lookup and the default both give
 * null, and nothing is cached.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class SetReadAfterBurnEntityFetcher extends MSBaseFetcher<SetReadAfterBurnEntityRequest, SetReadAfterBurnEntity> {

    @Override
    public SetReadAfterBurnEntity fetchNetwork(SetReadAfterBurnEntityRequest request) throws Exception {

        // execute() blocks the calling thread, and an IOException from the network passes straight
        // up. An unsuccessful status makes body() null.
        Response<SetReadAfterBurnEntity> response = ((Api) MSRetrofit.getApi()).userAlbum_readAfterburning(request).execute();
        return response.body();
    }

    @Override
    public SetReadAfterBurnEntity fetchCache(SetReadAfterBurnEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public SetReadAfterBurnEntity fetchDefault(SetReadAfterBurnEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(SetReadAfterBurnEntityRequest request, SetReadAfterBurnEntity data) throws Exception {

    }
}
