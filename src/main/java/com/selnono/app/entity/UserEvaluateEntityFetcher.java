/*
 * Loads a UserEvaluateEntity through MSBaseFetcher by calling userEvaluate_getUserEvaluate on the
 * Api returned by MSRetrofit.getApi(). fetchCache and fetchDefault return null, and writeCache
 * does nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class UserEvaluateEntityFetcher extends MSBaseFetcher<UserEvaluateEntityRequest, UserEvaluateEntity> {

    @Override
    public UserEvaluateEntity fetchCache(UserEvaluateEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public UserEvaluateEntity fetchNetwork(UserEvaluateEntityRequest request) throws Exception {
        // Synchronous call: it blocks the current thread, and an I/O failure propagates as an
        // exception.
        Response<UserEvaluateEntity> response = ((Api) MSRetrofit.getApi()).userEvaluate_getUserEvaluate(request).execute();
        // Null when the response is not successful.
        return response.body();
    }

    @Override
    public UserEvaluateEntity fetchDefault(UserEvaluateEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UserEvaluateEntityRequest request, UserEvaluateEntity userEvaluateEntity) throws Exception {

    }
}
