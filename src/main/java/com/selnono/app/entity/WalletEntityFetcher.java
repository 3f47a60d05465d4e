/*
 * Fetches a WalletEntity through a blocking userCurrency_getWallet call; with fetchCache returning
 * null and writeCache empty, no wallet data is kept here.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class WalletEntityFetcher extends MSBaseFetcher<WalletEntityRequest, WalletEntity> {

    @Override
    public WalletEntity fetchNetwork(WalletEntityRequest requester) throws Exception {
        Call<WalletEntity> call = ((Api) MSRetrofit.getApi()).userCurrency_getWallet(requester);
        // Throws on transport failure; an HTTP error status instead produces a Response whose
        // body() below is null.
        Response<WalletEntity> response = call.execute();
        return response.body();
    }

    @Override
    public WalletEntity fetchCache(WalletEntityRequest requester) throws Exception {
        return null;
    }

    @Override
    public void writeCache(WalletEntityRequest requester, WalletEntity responser) throws Exception {

    }

    @Override
    public WalletEntity fetchDefault(WalletEntityRequest requester) throws Exception {
        return null;
    }
}
