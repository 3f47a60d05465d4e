/*
 * Loads a WalletRecordEntity by calling userCurrencyRecord_getUserRecord synchronously and
 * returning its body; the cache and default methods yield null or do nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class WalletRecordEntityFetcher extends MSBaseFetcher<WalletRecordEntityRequest, WalletRecordEntity> {

    @Override
    public WalletRecordEntity fetchNetwork(WalletRecordEntityRequest requester) throws Exception {
        Call<WalletRecordEntity> call = ((Api) MSRetrofit.getApi()).userCurrencyRecord_getUserRecord(requester);
        // Blocks the calling thread until the reply arrives or an IOException is thrown, which
        // fetchNetwork lets propagate.
        Response<WalletRecordEntity> response = call.execute();
        // Null when the HTTP status is not successful.
        return response.body();
    }

    @Override
    public WalletRecordEntity fetchCache(WalletRecordEntityRequest requester) throws Exception {
        return null;
    }

    @Override
    public void writeCache(WalletRecordEntityRequest requester, WalletRecordEntity responser) throws Exception {

    }

    @Override
    public WalletRecordEntity fetchDefault(WalletRecordEntityRequest requester) throws Exception {
        return null;
    }
}
