/*
 * Has no fields, so it adds no parameters to the item notice call.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class NoticeRemindsItemEntityRequest implements MSFetcherRequest {

}
