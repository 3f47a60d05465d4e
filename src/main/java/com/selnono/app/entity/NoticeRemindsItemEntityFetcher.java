/*
 * Fetches one NoticeRemindsItemEntity through userRemind_item_getNoticeReminds, sending the
 * field-less NoticeRemindsItemEntityRequest. Cache and default lookups return null, and writeCache
 * stores nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class NoticeRemindsItemEntityFetcher extends MSBaseFetcher<NoticeRemindsItemEntityRequest, NoticeRemindsItemEntity> {
    public NoticeRemindsItemEntityFetcher() {
    }

    @Override
    public NoticeRemindsItemEntity fetchNetwork(NoticeRemindsItemEntityRequest req) throws Exception {
        // The call is synchronous on the current thread. A transport failure throws, while a
        // non-success status returns null from body().
        return ((Api) MSRetrofit.getApi()).userRemind_item_getNoticeReminds(req).execute().body();
    }

    @Override
    public NoticeRemindsItemEntity fetchCache(NoticeRemindsItemEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public NoticeRemindsItemEntity fetchDefault(NoticeRemindsItemEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public void writeCache(NoticeRemindsItemEntityRequest req, NoticeRemindsItemEntity rsp) throws Exception {
    }
}
