/*
 * Retrieves a UserInvitationStatisticsEntity for a field-less
 * UserInvitationStatisticsEntityRequest by calling user_getUserInvitationStatistics on the Api
 * from MSRetrofit. Cache and default lookups return null and writeCache keeps nothing, so
 * fetchNetwork is the one hook that produces data.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class UserInvitationStatisticsEntityFetcher extends MSBaseFetcher<UserInvitationStatisticsEntityRequest,UserInvitationStatisticsEntity>{

    @Override
    public UserInvitationStatisticsEntity fetchCache(UserInvitationStatisticsEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public UserInvitationStatisticsEntity fetchNetwork(UserInvitationStatisticsEntityRequest request) throws Exception {
        // execute() runs the call on the current thread and throws on a network failure; an
        // unsuccessful status gives a null body.
        Response<UserInvitationStatisticsEntity> response = ((Api) MSRetrofit.getApi()).user_getUserInvitationStatistics(request).execute();
        return response.body();
    }

    @Override
    public UserInvitationStatisticsEntity fetchDefault(UserInvitationStatisticsEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UserInvitationStatisticsEntityRequest request, UserInvitationStatisticsEntity userInvitationStatisticsEntity) throws Exception {

    }
}
