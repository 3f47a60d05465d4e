/*
 * Fetches the activity-enroll result by calling the programNews_activityEnroll endpoint through
 * the shared Retrofit API with an ActivityEnrollEntityRequest. Only the network path does
 * anything: fetchCache and fetchDefault return null, and writeCache stores nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityEnrollEntityFetcher extends MSBaseFetcher<ActivityEnrollEntityRequest, ActivityEnrollEntity> {
    @Override
    public ActivityEnrollEntity fetchNetwork(ActivityEnrollEntityRequest request) throws Exception {
        // The object from MSRetrofit.getApi() is cast to Api, which throws ClassCastException if
        // it is another type.
        Call<ActivityEnrollEntity> call = ((Api) MSRetrofit.getApi()).programNews_activityEnroll(request);
        // execute() runs the HTTP call synchronously and blocks the calling thread until it
        // completes.
        Response<ActivityEnrollEntity> response = call.execute();
        // Retrofit's body() is null for a non-2xx response, so such a failure reaches the caller
        // as null rather than as an exception.
        ActivityEnrollEntity body = response.body();
        return body;
    }

    @Override
    public ActivityEnrollEntity fetchCache(ActivityEnrollEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ActivityEnrollEntity fetchDefault(ActivityEnrollEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ActivityEnrollEntityRequest request, ActivityEnrollEntity entity) throws Exception {

    }
}
