/*
 * Has no fields, so the pay type query gets no parameters from it.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class PayTypeEntityRequest implements MSFetcherRequest {
}
