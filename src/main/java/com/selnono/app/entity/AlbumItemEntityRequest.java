/*
 * Fieldless request passed to the album item endpoint.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class AlbumItemEntityRequest implements MSFetcherRequest {
    public AlbumItemEntityRequest() {
    }
}
