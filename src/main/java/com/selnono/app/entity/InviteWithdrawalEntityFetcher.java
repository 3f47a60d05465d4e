/*
 * Fetches an InviteWithdrawalEntity through the Api's user_userInvitationWithdrawal call, executed
 * synchronously. fetchCache and fetchDefault return null and writeCache ignores its data, so every
 * result comes straight from the network.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;

public class InviteWithdrawalEntityFetcher extends MSBaseFetcher<InviteWithdrawalEntityRequest, InviteWithdrawalEntity> {
	@Override
	public InviteWithdrawalEntity fetchNetwork(InviteWithdrawalEntityRequest request) throws Exception {
		Call<InviteWithdrawalEntity> call = ((Api) MSRetrofit.getApi()).user_userInvitationWithdrawal(request);
		// A blocking call; a non-successful HTTP status yields a null body rather than an
		// exception, while I/O failure throws.
		return call.execute().body();
	}

	@Override
	public InviteWithdrawalEntity fetchCache(InviteWithdrawalEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public InviteWithdrawalEntity fetchDefault(InviteWithdrawalEntityRequest request) throws Exception {
		return null;
	}

	@Override
	public void writeCache(InviteWithdrawalEntityRequest request, InviteWithdrawalEntity data) throws Exception {
		return;
	}

}
