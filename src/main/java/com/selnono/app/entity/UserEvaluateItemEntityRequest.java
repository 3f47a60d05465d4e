/*
 * An empty MSFetcherRequest used as the request type of UserEvaluateItemEntityFetcher.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class UserEvaluateItemEntityRequest implements MSFetcherRequest{
}
