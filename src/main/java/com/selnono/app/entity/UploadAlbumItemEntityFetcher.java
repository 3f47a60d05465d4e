/*
 * Fetches an UploadAlbumItemEntity through Api.userAlbum_item_uploadUserAlbum with a blocking
 * Retrofit call and returns the response body. fetchCache and fetchDefault give null, and
 * writeCache keeps nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class UploadAlbumItemEntityFetcher extends MSBaseFetcher<UploadAlbumItemEntityRequest, UploadAlbumItemEntity> {
	@Override
	public UploadAlbumItemEntity fetchNetwork(UploadAlbumItemEntityRequest request) throws Exception {
		// The request type here has no fields, so the request carries no data; an error status
		// yields a null body.
		return ((Api) MSRetrofit.getApi()).userAlbum_item_uploadUserAlbum(request).execute().body();
	}

	@Override
	public UploadAlbumItemEntity fetchCache(UploadAlbumItemEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public UploadAlbumItemEntity fetchDefault(UploadAlbumItemEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public void writeCache(UploadAlbumItemEntityRequest request, UploadAlbumItemEntity uploadAlbumItemEntity) throws Exception {

	}
}
