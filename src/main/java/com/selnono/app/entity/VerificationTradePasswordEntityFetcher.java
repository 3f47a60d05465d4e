/*
 * Submits a VerificationTradePasswordEntityRequest carrying tradePassword to
 * order_verificationTradePassword and returns the decoded reply; the cache and default hooks
 * return null or do nothing, so no result is reused.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class VerificationTradePasswordEntityFetcher extends MSBaseFetcher<VerificationTradePasswordEntityRequest, VerificationTradePasswordEntity> {

    @Override
    public VerificationTradePasswordEntity fetchNetwork(VerificationTradePasswordEntityRequest requester) throws Exception {
        Call<VerificationTradePasswordEntity> call = ((Api) MSRetrofit.getApi()).order_verificationTradePassword(requester);
        Response<VerificationTradePasswordEntity> response = call.execute();
        // A non-2xx status yields null here, while a transport error throws from execute(), so
        // callers see two different failure shapes.
        return response.body();
    }

    @Override
    public VerificationTradePasswordEntity fetchCache(VerificationTradePasswordEntityRequest requester) throws Exception {
        return null;
    }

    /**
     * Keeps nothing, so each verification goes to the server.
     */
    @Override
    public void writeCache(VerificationTradePasswordEntityRequest requester, VerificationTradePasswordEntity responser) throws Exception {

    }

    @Override
    public VerificationTradePasswordEntity fetchDefault(VerificationTradePasswordEntityRequest requester) throws Exception {
        return null;
    }
}
