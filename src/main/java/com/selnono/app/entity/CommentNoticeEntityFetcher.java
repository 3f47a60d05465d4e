package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

/**
 * Loads a page of comment notices from userRemind_getProgramNewCommentReminds for the given page
 * request. Nothing is cached, and no default page exists.
 */
public class CommentNoticeEntityFetcher extends MSBaseFetcher<CommentNoticeEntityRequest, CommentNoticeEntity> {
    @Override
    public CommentNoticeEntity fetchNetwork(CommentNoticeEntityRequest request) throws Exception {
        // The blocking call throws on transport failure. A reply with no body leaves this
        // returning null.
        CommentNoticeEntity commentNoticeEntity = MSRetrofit.<Api>getApi().userRemind_getProgramNewCommentReminds(request).execute().body();
        return commentNoticeEntity;
    }

    @Override
    public CommentNoticeEntity fetchCache(CommentNoticeEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public CommentNoticeEntity fetchDefault(CommentNoticeEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(CommentNoticeEntityRequest request, CommentNoticeEntity data) throws Exception {

    }
}
