package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

/**
 * Request for CommentNoticeItemEntityFetcher that has no fields.
 */
public class CommentNoticeItemEntityRequest implements MSFetcherRequest {
}
