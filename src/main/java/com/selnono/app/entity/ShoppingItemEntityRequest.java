/*
 * Request with no fields, so it carries no data of its own to the fetcher.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ShoppingItemEntityRequest implements MSFetcherRequest {


    public ShoppingItemEntityRequest() {
    }
}
