package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

/**
 * Request for BannerItemEntityFetcher with no fields to send.
 */
public class BannerItemEntityRequest implements MSFetcherRequest {

    public BannerItemEntityRequest() {
    }

}
