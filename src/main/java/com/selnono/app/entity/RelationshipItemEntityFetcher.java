/*
 * Loads a RelationshipItemEntity through Api.user_item_getRelationship. No cache or default value
 * is supplied and writeCache stores nothing, so results come only from the network.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class RelationshipItemEntityFetcher extends  MSBaseFetcher<RelationshipItemEntityRequest,RelationshipItemEntity> {

    @Override
    public RelationshipItemEntity fetchNetwork(RelationshipItemEntityRequest request) throws Exception {
        // The request has no fields of its own. execute() blocks and throws on transport failure,
        // and body() is null on an error status.
        return ((Api) MSRetrofit.getApi()).user_item_getRelationship(request).execute().body();
    }

    @Override
    public RelationshipItemEntity fetchCache(RelationshipItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public RelationshipItemEntity fetchDefault(RelationshipItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(RelationshipItemEntityRequest request, RelationshipItemEntity relationshipItemEntity) throws Exception {

    }
}
