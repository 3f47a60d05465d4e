/*
 * Fetches a single WalletItemEntity from userCurrency_getWallet_item in one synchronous request,
 * with cache and default hooks that supply nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class WalletItemEntityFetcher extends MSBaseFetcher<WalletItemEntityRequest, WalletItemEntity> {

    @Override
    public WalletItemEntity fetchNetwork(WalletItemEntityRequest requester) throws Exception {
        // Each fetchNetwork builds a new Call, which matters because a Retrofit Call can be
        // executed only once.
        Call<WalletItemEntity> call = ((Api) MSRetrofit.getApi()).userCurrency_getWallet_item(requester);
        Response<WalletItemEntity> response = call.execute();
        // Null on a non-2xx status, so callers must check it before use.
        return response.body();
    }

    @Override
    public WalletItemEntity fetchCache(WalletItemEntityRequest requester) throws Exception {
        return null;
    }

    @Override
    public void writeCache(WalletItemEntityRequest requester, WalletItemEntity responser) throws Exception {

    }

    @Override
    public WalletItemEntity fetchDefault(WalletItemEntityRequest requester) throws Exception {
        return null;
    }
}
