/*
 * Fetches a single AlbumItemEntity from the userAlbum_item_getUserAlbum endpoint. The request has
 * no fields. Only the network path does any work: cache reads and defaults return null and nothing
 * is cached.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class AlbumItemEntityFetcher extends MSBaseFetcher<AlbumItemEntityRequest, AlbumItemEntity> {
    @Override
    public AlbumItemEntity fetchNetwork(AlbumItemEntityRequest request) throws Exception {
        // The request object carries no data.
        Call<AlbumItemEntity> call = ((Api) MSRetrofit.getApi()).userAlbum_item_getUserAlbum(request);
        Response<AlbumItemEntity> response = call.execute();
        AlbumItemEntity body = response.body();
        // A null result can mean an unsuccessful HTTP response.
        return body;
    }

    @Override
    public AlbumItemEntity fetchCache(AlbumItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public AlbumItemEntity fetchDefault(AlbumItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(AlbumItemEntityRequest request, AlbumItemEntity entity) throws Exception {

    }
}
