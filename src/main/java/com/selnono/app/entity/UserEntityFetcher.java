/*
 * Fetches the personal-center UserEntity for a UserEntityRequest by calling user_personalCenter on
 * the Api from MSRetrofit.getApi(). fetchNetwork is the only hook that yields data: fetchCache and
 * fetchDefault return null, and writeCache is empty.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class UserEntityFetcher extends MSBaseFetcher<UserEntityRequest,UserEntity> {

    @Override
    public UserEntity fetchCache(UserEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public UserEntity fetchNetwork(UserEntityRequest request) throws Exception {
        // execute() is synchronous: it blocks the calling thread, and a network failure escapes as
        // an exception.
        Response<UserEntity> response = ((Api) MSRetrofit.getApi()).user_personalCenter(request).execute();
        // Null when the response status is unsuccessful.
        return response.body();
    }

    @Override
    public UserEntity fetchDefault(UserEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UserEntityRequest request, UserEntity userEntity) throws Exception {

    }
}
