/*
 * Field-less request handed to userCurrency_getWallet by WalletEntityFetcher.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class WalletEntityRequest implements MSFetcherRequest {

}
