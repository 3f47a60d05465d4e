/*
 * Has no fields, so every instance is interchangeable.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ResStaticDataEntityRequest implements MSFetcherRequest {
}
