/*
 * A request with no fields, so the call it feeds carries no parameters of its own.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class LikedItemEntityRequest implements MSFetcherRequest{
    public LikedItemEntityRequest(){
    }
}
