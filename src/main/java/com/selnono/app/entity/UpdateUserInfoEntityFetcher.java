/*
 * Posts user info changes through Api.user_updateUserInfo with a blocking Retrofit call and
 * returns the UpdateUserInfoEntity body. fetchCache and fetchDefault return null, and writeCache
 * does nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

//请求修改用户信息
public class UpdateUserInfoEntityFetcher extends MSBaseFetcher<UpdateUserInfoEntityRequest, UpdateUserInfoEntity> {
    @Override
    public UpdateUserInfoEntity fetchNetwork(UpdateUserInfoEntityRequest request) throws Exception {
        // If the server answers with an error status, body() returns null and no exception is
        // thrown.
        return ((Api) MSRetrofit.getApi()).user_updateUserInfo(request).execute().body();
    }

    @Override
    public UpdateUserInfoEntity fetchCache(UpdateUserInfoEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public UpdateUserInfoEntity fetchDefault(UpdateUserInfoEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UpdateUserInfoEntityRequest request, UpdateUserInfoEntity updateUserInfoEntity) throws Exception {

    }
}
