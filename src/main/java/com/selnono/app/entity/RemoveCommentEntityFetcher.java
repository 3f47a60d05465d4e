/*
 * Calls Api.programNews_rmComment with a RemoveCommentEntityRequest and returns the parsed
 * RemoveCommentEntity. No cached or default result is ever produced.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class RemoveCommentEntityFetcher extends MSBaseFetcher<RemoveCommentEntityRequest, RemoveCommentEntity> {
    @Override
    public RemoveCommentEntity fetchNetwork(RemoveCommentEntityRequest request) throws Exception {
        // execute() runs synchronously and throws on network failure, and body() is null when the
        // server reports an error status.
        return ((Api) MSRetrofit.getApi()).programNews_rmComment(request).execute().body();
    }

    @Override
    public RemoveCommentEntity fetchCache(RemoveCommentEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public RemoveCommentEntity fetchDefault(RemoveCommentEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(RemoveCommentEntityRequest request, RemoveCommentEntity removeCommentEntity) throws Exception {

    }
}
