/*
 * Request with no fields, so it carries no data of its own.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class SearchProgramNewsItemEntityRequest implements MSFetcherRequest {


    public SearchProgramNewsItemEntityRequest() {
    }
}
