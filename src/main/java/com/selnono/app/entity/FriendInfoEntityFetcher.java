/*
 * Fetches another user's FriendInfoEntity over the network through the shared Api from MSRetrofit;
 * fetchCache and fetchDefault return null and writeCache stores nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class FriendInfoEntityFetcher extends MSBaseFetcher<FriendInfoEntityRequest, FriendInfoEntity> {
    @Override
    public FriendInfoEntity fetchNetwork(FriendInfoEntityRequest request) throws Exception {
        Api api = MSRetrofit.getApi();
        // Runs the call synchronously on the calling thread; body() is null for an unsuccessful
        // reply, and that null is what gets returned.
        FriendInfoEntity othersInfo = api.user_otherInformation(request).execute().body();
        return othersInfo;
    }

    @Override
    public FriendInfoEntity fetchCache(FriendInfoEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(FriendInfoEntityRequest request, FriendInfoEntity fetchResult) throws Exception {

    }

    @Override
    public FriendInfoEntity fetchDefault(FriendInfoEntityRequest request) throws Exception {
        return null;
    }
}
