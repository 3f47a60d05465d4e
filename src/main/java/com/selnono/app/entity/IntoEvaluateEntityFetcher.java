/*
 * Fetches an IntoEvaluateEntity through the Api's userEvaluate_intoEvaluate call, run
 * synchronously. No cache is read or written and no default value exists, so the network result is
 * the only result.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;

public class IntoEvaluateEntityFetcher extends MSBaseFetcher<IntoEvaluateEntityRequest, IntoEvaluateEntity> {
	@Override
	public IntoEvaluateEntity fetchNetwork(IntoEvaluateEntityRequest request) throws Exception {
		Call<IntoEvaluateEntity> call = ((Api) MSRetrofit.getApi()).userEvaluate_intoEvaluate(request);
		// execute() must not run on the Android main thread; body() is null when the status is not
		// successful.
		return call.execute().body();
	}

	@Override
	public IntoEvaluateEntity fetchCache(IntoEvaluateEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public IntoEvaluateEntity fetchDefault(IntoEvaluateEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public void writeCache(IntoEvaluateEntityRequest request, IntoEvaluateEntity data) throws Exception {
		return;
	}

}
