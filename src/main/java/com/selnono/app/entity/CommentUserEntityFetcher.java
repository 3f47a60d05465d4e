package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

/**
 * Posts a comment or reply by sending a CommentUserEntityRequest through programNews_comment. The
 * fetcher keeps no cache and has no default.
 */
public class CommentUserEntityFetcher extends MSBaseFetcher<CommentUserEntityRequest, CommentUserEntity> {
    @Override
    public CommentUserEntity fetchNetwork(CommentUserEntityRequest request) throws Exception {
        // The call blocks until answered. Failures are thrown, and a missing body returns null.
        CommentUserEntity commentUserEntity = MSRetrofit.<Api>getApi().programNews_comment(request).execute().body();
        return commentUserEntity;
    }

    @Override
    public CommentUserEntity fetchCache(CommentUserEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public CommentUserEntity fetchDefault(CommentUserEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(CommentUserEntityRequest request, CommentUserEntity data) throws Exception {

    }
}
