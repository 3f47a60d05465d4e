/*
 * Loads a page of notice reminders for a NoticeRemindsEntityRequest through
 * userRemind_getNoticeReminds. The cache and default hooks give null, and writeCache keeps
 * nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class NoticeRemindsEntityFetcher extends MSBaseFetcher<NoticeRemindsEntityRequest, NoticeRemindsEntity> {
    public NoticeRemindsEntityFetcher() {
    }

    @Override
    public NoticeRemindsEntity fetchNetwork(NoticeRemindsEntityRequest req) throws Exception {
        // Blocks until the reply arrives. body() yields null for a non-success status, so callers
        // must handle a null page.
        return ((Api) MSRetrofit.getApi()).userRemind_getNoticeReminds(req).execute().body();
    }

    @Override
    public NoticeRemindsEntity fetchCache(NoticeRemindsEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public NoticeRemindsEntity fetchDefault(NoticeRemindsEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public void writeCache(NoticeRemindsEntityRequest req, NoticeRemindsEntity rsp) throws Exception {
    }
}
