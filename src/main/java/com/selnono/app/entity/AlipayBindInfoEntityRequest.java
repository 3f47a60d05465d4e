/*
 * Fieldless request passed to the binding-info endpoint.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class AlipayBindInfoEntityRequest implements MSFetcherRequest {
    public AlipayBindInfoEntityRequest() {
    }
}
