/*
 * Calls userFollow_followOrPass with a FollowEntityRequest and returns the FollowEntity body.
 * Nothing is read from or written to a cache, and no default value is supplied.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class FollowEntityFetcher extends MSBaseFetcher<FollowEntityRequest, FollowEntity> {

    @Override
    public FollowEntity fetchNetwork(FollowEntityRequest request) throws Exception {
        return MSRetrofit.<Api>getApi().userFollow_followOrPass(request).execute().body();
    }

    @Override
    public FollowEntity fetchCache(FollowEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public FollowEntity fetchDefault(FollowEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(FollowEntityRequest request, FollowEntity data) throws Exception {

    }

}
