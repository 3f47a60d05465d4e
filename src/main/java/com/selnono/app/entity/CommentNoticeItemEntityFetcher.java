package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

/**
 * Loads a single CommentNoticeItemEntity through userRemind_item_getProgramNewCommentReminds.
 * Cache lookup and default both return null, and writes are ignored.
 */
public class CommentNoticeItemEntityFetcher extends MSBaseFetcher<CommentNoticeItemEntityRequest, CommentNoticeItemEntity> {
    @Override
    public CommentNoticeItemEntity fetchNetwork(CommentNoticeItemEntityRequest request) throws Exception {
        // Runs synchronously and blocks the calling thread. An exception means the call itself
        // failed, while a null result means the reply carried no body.
        CommentNoticeItemEntity commentNoticeItemEntity = MSRetrofit.<Api>getApi().userRemind_item_getProgramNewCommentReminds(request).execute().body();
        return commentNoticeItemEntity;
    }

    @Override
    public CommentNoticeItemEntity fetchCache(CommentNoticeItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public CommentNoticeItemEntity fetchDefault(CommentNoticeItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(CommentNoticeItemEntityRequest request, CommentNoticeItemEntity data) throws Exception {

    }
}
