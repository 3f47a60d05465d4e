/*
 * Holds no fields; it only types the request for RelationshipItemEntityFetcher.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class RelationshipItemEntityRequest implements MSFetcherRequest {
}
