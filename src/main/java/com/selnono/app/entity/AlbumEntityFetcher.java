/*
 * Loads a page of a user's album from the userAlbum_getUserAlbum endpoint with an
 * AlbumEntityRequest. The call is synchronous, cache reads and defaults return null, and
 * writeCache does nothing, so each fetch goes to the network.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class AlbumEntityFetcher extends MSBaseFetcher<AlbumEntityRequest, AlbumEntity> {
    @Override
    public AlbumEntity fetchNetwork(AlbumEntityRequest request) throws Exception {
        Call<AlbumEntity> call = ((Api) MSRetrofit.getApi()).userAlbum_getUserAlbum(request);
        Response<AlbumEntity> response = call.execute();
        // body() is null when the response is not successful.
        AlbumEntity body = response.body();
        return body;
    }

    @Override
    public AlbumEntity fetchCache(AlbumEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public AlbumEntity fetchDefault(AlbumEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(AlbumEntityRequest request, AlbumEntity entity) throws Exception {

    }
}
