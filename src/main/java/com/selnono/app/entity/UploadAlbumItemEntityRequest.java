/*
 * Empty request class with no fields, serving as the request type of UploadAlbumItemEntityFetcher.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class UploadAlbumItemEntityRequest implements MSFetcherRequest {
}
