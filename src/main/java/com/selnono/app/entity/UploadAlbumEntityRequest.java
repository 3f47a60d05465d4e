/*
 * Wraps the list of UploadAlbumItemEntity entries sent in one album upload. The constructor keeps
 * the caller's list reference, so later changes to that list show up here.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

import java.util.List;

public class UploadAlbumEntityRequest implements MSFetcherRequest {
	List<UploadAlbumItemEntity> reqUploadAlbum;

	public UploadAlbumEntityRequest(List<UploadAlbumItemEntity> reqUploadAlbum) {
		this.reqUploadAlbum = reqUploadAlbum;
	}

	public void setReqUploadAlbum(List<UploadAlbumItemEntity> reqUploadAlbum) {
		this.reqUploadAlbum = reqUploadAlbum;
	}

	public List<UploadAlbumItemEntity> getReqUploadAlbum() {
		return reqUploadAlbum;
	}
}
