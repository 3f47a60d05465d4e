/*
 * Retrieves a UserSettingEntity from userSetting_getUserSetting in one synchronous request.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class UserSettingEntityFetcher extends MSBaseFetcher<UserSettingEntityRequest, UserSettingEntity> {

    @Override
    public UserSettingEntity fetchNetwork(UserSettingEntityRequest requester) throws Exception {
        Call<UserSettingEntity> call = ((Api) MSRetrofit.getApi()).userSetting_getUserSetting(requester);
        // A Retrofit Call may be executed only once and blocks; a fresh Call is built on every
        // fetchNetwork, so repeated fetches work.
        Response<UserSettingEntity> response = call.execute();
        return response.body();
    }

    @Override
    public UserSettingEntity fetchCache(UserSettingEntityRequest requester) throws Exception {
        // Returns null, as does fetchDefault, and writeCache stores nothing, so no setting is kept
        // between fetches here.
        return null;
    }

    @Override
    public void writeCache(UserSettingEntityRequest requester, UserSettingEntity responser) throws Exception {

    }

    @Override
    public UserSettingEntity fetchDefault(UserSettingEntityRequest requester) throws Exception {
        return null;
    }
}
