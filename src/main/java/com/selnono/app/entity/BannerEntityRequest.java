package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

/**
 * Request for BannerEntityFetcher with no parameters to send.
 */
public class BannerEntityRequest implements MSFetcherRequest {

    public BannerEntityRequest() {
    }

}
