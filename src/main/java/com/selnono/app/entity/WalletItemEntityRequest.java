/*
 * Empty request; WalletItemEntityFetcher passes it to userCurrency_getWallet_item.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class WalletItemEntityRequest implements MSFetcherRequest {

}
