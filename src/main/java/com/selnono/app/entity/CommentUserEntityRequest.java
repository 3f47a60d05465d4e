package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

/**
 * Carries the type, reply text and target id for CommentUserEntityFetcher. All three are mutable
 * strings stored as passed.
 */
public class CommentUserEntityRequest implements MSFetcherRequest {
    String type;
    String replyContext;
    String replyId;

    /**
     * The three arguments share one type, so the compiler cannot check their order of type,
     * replyContext, replyId. Empty or null text is not rejected here.
     */
    public CommentUserEntityRequest(String type, String replyContext, String replyId) {
        this.type = type;
        this.replyContext = replyContext;
        this.replyId = replyId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setReplyContext(String replyContext) {
        this.replyContext = replyContext;
    }

    public String getReplyContext() {
        return replyContext;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyId() {
        return replyId;
    }
}
