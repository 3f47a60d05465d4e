/*
 * An empty MSFetcherRequest used as the request type of UserEntityFetcher.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class UserEntityRequest implements MSFetcherRequest{
}
