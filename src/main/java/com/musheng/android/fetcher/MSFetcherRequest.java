package com.musheng.android.fetcher;

/**
 * Marker for the request objects handed to {@link MSBaseFetcher#enqueue}. Their fields are the
 * request body sent to the server.
 */
public interface MSFetcherRequest {
}
