/*
 * Has no fields, so the overdue chat query gets no parameters from it.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class OverduePrivateChatEntityRequest implements MSFetcherRequest {
}
