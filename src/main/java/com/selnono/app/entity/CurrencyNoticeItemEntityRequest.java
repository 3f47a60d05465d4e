/*
 * Declares no fields, so the request carries no parameters.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class CurrencyNoticeItemEntityRequest implements MSFetcherRequest{

}
