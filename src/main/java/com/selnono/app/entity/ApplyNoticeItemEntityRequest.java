/*
 * Request for ApplyNoticeItemEntityFetcher that carries no fields of its own.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ApplyNoticeItemEntityRequest implements MSFetcherRequest {
}
