/*
 * Carries no fields, so the item call gets no parameters from it.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class NewsNoticeItemEntityRequest implements MSFetcherRequest {

}
