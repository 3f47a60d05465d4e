/*
 * Requests one page of invitation records by passing the UserInvitationRecordEntityRequest, with
 * its pageIndex and pageSize, to user_getUserInvitationRecord on the Api from MSRetrofit. Only
 * fetchNetwork does work; the other hooks return null or nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class UserInvitationRecordEntityFetcher extends MSBaseFetcher<UserInvitationRecordEntityRequest,UserInvitationRecordEntity> {

    @Override
    public UserInvitationRecordEntity fetchCache(UserInvitationRecordEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public UserInvitationRecordEntity fetchNetwork(UserInvitationRecordEntityRequest request) throws Exception {
        // Blocks until the server answers. Network errors escape as exceptions, and body() is null
        // for an unsuccessful status.
        Response<UserInvitationRecordEntity>response =  ((Api) MSRetrofit.getApi()).user_getUserInvitationRecord(request).execute();
        return response.body();
    }

    @Override
    public UserInvitationRecordEntity fetchDefault(UserInvitationRecordEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UserInvitationRecordEntityRequest request, UserInvitationRecordEntity userInvitationRecordEntity) throws Exception {

    }
}
