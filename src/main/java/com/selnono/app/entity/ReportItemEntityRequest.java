/*
 * Holds no fields; it only selects ReportItemEntityFetcher's request type.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ReportItemEntityRequest implements MSFetcherRequest {
}
