package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

/**
 * Request for CheckAppVersionEntityFetcher that carries no fields.
 */
public class CheckAppVersionEntityRequest implements MSFetcherRequest {
}
