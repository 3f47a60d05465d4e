/*
 * Empty MSFetcherRequest used as the request type for HomeGirlsItemEntityFetcher; it carries no
 * data.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class HomeGirlsItemEntityRequest implements MSFetcherRequest {
}
