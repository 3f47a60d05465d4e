/*
 * Fetches a LoginEntity through the Api's login call, run synchronously. The cache and default
 * hooks return null and writeCache keeps nothing, so each login result comes from the network.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;

public class LoginEntityFetcher extends MSBaseFetcher<LoginEntityRequest, LoginEntity> {
	@Override
	public LoginEntity fetchNetwork(LoginEntityRequest request) throws Exception {
		Call<LoginEntity> call = ((Api) MSRetrofit.getApi()).login(request);
		// A blocking call; body() is null when the status is not successful.
		return call.execute().body();
	}

	@Override
	public LoginEntity fetchCache(LoginEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public LoginEntity fetchDefault(LoginEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public void writeCache(LoginEntityRequest request, LoginEntity data) throws Exception {
		return;
	}

}
