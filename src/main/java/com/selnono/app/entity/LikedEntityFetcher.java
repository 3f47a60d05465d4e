/*
 * Fetches a LikedEntity page through the Api's userRemind_getProgramNewFablusReminds call, run
 * synchronously. The cache hooks do nothing and there is no default, so each request goes to the
 * network.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;

public class LikedEntityFetcher extends MSBaseFetcher<LikedEntityRequest, LikedEntity> {
	@Override
	public LikedEntity fetchNetwork(LikedEntityRequest request) throws Exception {
		Call<LikedEntity> call = ((Api) MSRetrofit.getApi()).userRemind_getProgramNewFablusReminds(request);
		// Blocks the caller; the body is null on a non-successful status.
		return call.execute().body();
	}

	@Override
	public LikedEntity fetchCache(LikedEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public LikedEntity fetchDefault(LikedEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public void writeCache(LikedEntityRequest request, LikedEntity data) throws Exception {
		return;
	}

}
