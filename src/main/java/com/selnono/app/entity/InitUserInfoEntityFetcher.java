/*
 * Fetches an InitUserInfoEntity by running the Api's user_initializationUserInfo call
 * synchronously; with the cache and default hooks returning null and writeCache doing nothing,
 * only the network result is used.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;

public class InitUserInfoEntityFetcher extends MSBaseFetcher<InitUserInfoEntityRequest, InitUserInfoEntity> {
	@Override
	public InitUserInfoEntity fetchNetwork(InitUserInfoEntityRequest request) throws Exception {
		Call<InitUserInfoEntity> call = ((Api) MSRetrofit.getApi()).user_initializationUserInfo(request);
		// Blocks until the response arrives; body() is null on a non-successful status, and I/O
		// errors surface as exceptions.
		return call.execute().body();
	}

	@Override
	public InitUserInfoEntity fetchCache(InitUserInfoEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public InitUserInfoEntity fetchDefault(InitUserInfoEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public void writeCache(InitUserInfoEntityRequest request, InitUserInfoEntity data) throws Exception {
		return;
	}

}
