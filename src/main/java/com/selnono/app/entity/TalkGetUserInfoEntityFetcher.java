/*
 * Gets a TalkGetUserInfoEntity by calling Api.user_getUserInfo synchronously and returning the
 * response body. The cache and default hooks return null, and writeCache keeps nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

/**
 * 获取交谈中对方的基本信息fetcher
 */
public class TalkGetUserInfoEntityFetcher extends MSBaseFetcher<TalkGetUserInfoEntityRequest, TalkGetUserInfoEntity> {
    @Override
    public TalkGetUserInfoEntity fetchNetwork(TalkGetUserInfoEntityRequest request) throws Exception {
        // execute() waits for the whole reply on the calling thread; a non-success HTTP status
        // yields a null body rather than an exception.
        return ((Api) MSRetrofit.getApi()).user_getUserInfo(request).execute().body();
    }

    @Override
    public TalkGetUserInfoEntity fetchCache(TalkGetUserInfoEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public TalkGetUserInfoEntity fetchDefault(TalkGetUserInfoEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(TalkGetUserInfoEntityRequest request, TalkGetUserInfoEntity talkGetUserInfoEntity) throws Exception {

    }
}
