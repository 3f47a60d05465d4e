/*
 * Loads a RelationshipEntity over the network for a RelationshipEntityRequest. The cache and
 * default hooks return null and writeCache keeps nothing, so the network call is the only source
 * of data.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

//获取用户所有关注和粉丝集接口
public class RelationshipEntityFetcher extends MSBaseFetcher<RelationshipEntityRequest, RelationshipEntity> {
    @Override
    public RelationshipEntity fetchNetwork(RelationshipEntityRequest request) throws Exception {
        // execute() blocks the calling thread, and body() is null when the server returns an error
        // status.
        return ((Api) MSRetrofit.getApi()).user_getRelationship(request).execute().body();
    }

    @Override
    public RelationshipEntity fetchCache(RelationshipEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public RelationshipEntity fetchDefault(RelationshipEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(RelationshipEntityRequest request, RelationshipEntity relationshipEntity) throws Exception {

    }
}
