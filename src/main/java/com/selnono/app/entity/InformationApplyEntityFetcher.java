/*
 * Fetches an InformationApplyEntity by running the Api's user_otherInformationApply call
 * synchronously. fetchCache and fetchDefault return null and writeCache stores nothing, so the
 * network call is the only place a result comes from.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;

public class InformationApplyEntityFetcher extends MSBaseFetcher<InformationApplyEntityRequest, InformationApplyEntity> {
	@Override
	public InformationApplyEntity fetchNetwork(InformationApplyEntityRequest request) throws Exception {
		Call<InformationApplyEntity> call = ((Api) MSRetrofit.getApi()).user_otherInformationApply(request);
		// execute() blocks the calling thread and throws on I/O failure; body() is null for a
		// non-successful HTTP status, so callers can get null.
		return call.execute().body();
	}

	@Override
	public InformationApplyEntity fetchCache(InformationApplyEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public InformationApplyEntity fetchDefault(InformationApplyEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public void writeCache(InformationApplyEntityRequest request, InformationApplyEntity data) throws Exception {
		return;
	}

}
