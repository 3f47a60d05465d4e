/*
 * Fetches a LoginUserEntity through the Api's user call, using a request with no fields and
 * running it synchronously. No cache is consulted or written and no default exists.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;

public class LoginUserEntityFetcher extends MSBaseFetcher<LoginUserEntityRequest, LoginUserEntity> {
	@Override
	public LoginUserEntity fetchNetwork(LoginUserEntityRequest request) throws Exception {
		Call<LoginUserEntity> call = ((Api) MSRetrofit.getApi()).user(request);
		// Blocks the calling thread; a non-successful status gives a null body.
		return call.execute().body();
	}

	@Override
	public LoginUserEntity fetchCache(LoginUserEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public LoginUserEntity fetchDefault(LoginUserEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public void writeCache(LoginUserEntityRequest request, LoginUserEntity data) throws Exception {
		return;
	}

}
