/*
 * Empty request for userRemind_item_getUserRemindData; it holds no fields.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class UserRemindDataItemEntityRequest implements MSFetcherRequest {

}
