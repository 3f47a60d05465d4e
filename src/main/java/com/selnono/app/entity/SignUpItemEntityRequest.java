/*
 * Empty request class with no fields, so every instance carries the same content.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class SignUpItemEntityRequest implements MSFetcherRequest {
}
