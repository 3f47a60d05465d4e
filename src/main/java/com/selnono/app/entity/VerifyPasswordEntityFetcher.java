/*
 * Sends a VerifyPasswordEntityRequest to user_verifyPassword and hands back the parsed body; its
 * caching hooks hold nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class VerifyPasswordEntityFetcher extends MSBaseFetcher<VerifyPasswordEntityRequest, VerifyPasswordEntity> {

    @Override
    public VerifyPasswordEntity fetchNetwork(VerifyPasswordEntityRequest requester) throws Exception {
        Call<VerifyPasswordEntity> call = ((Api) MSRetrofit.getApi()).user_verifyPassword(requester);
        // Blocking call that throws IOException on network failure instead of returning, so the
        // exception propagates out of fetchNetwork.
        Response<VerifyPasswordEntity> response = call.execute();
        // Null for an HTTP error status, since only successful replies carry a body here.
        return response.body();
    }

    @Override
    public VerifyPasswordEntity fetchCache(VerifyPasswordEntityRequest requester) throws Exception {
        return null;
    }

    @Override
    public void writeCache(VerifyPasswordEntityRequest requester, VerifyPasswordEntity responser) throws Exception {

    }

    @Override
    public VerifyPasswordEntity fetchDefault(VerifyPasswordEntityRequest requester) throws Exception {
        return null;
    }
}
