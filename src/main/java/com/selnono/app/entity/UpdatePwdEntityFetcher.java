/*
 * Posts an UpdatePwdEntityRequest through Api.user_updatePassword with a blocking Retrofit call
 * and returns the UpdatePwdEntity body. fetchCache and fetchDefault return null, and writeCache
 * keeps nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class UpdatePwdEntityFetcher extends MSBaseFetcher<UpdatePwdEntityRequest, UpdatePwdEntity> {
    @Override
    public UpdatePwdEntity fetchNetwork(UpdatePwdEntityRequest request) throws Exception {
        // body() is null on a non-success status, so check for null before reading the result.
        return ((Api) MSRetrofit.getApi()).user_updatePassword(request).execute().body();
    }

    @Override
    public UpdatePwdEntity fetchCache(UpdatePwdEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public UpdatePwdEntity fetchDefault(UpdatePwdEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UpdatePwdEntityRequest request, UpdatePwdEntity updatePwdEntity) throws Exception {

    }
}
