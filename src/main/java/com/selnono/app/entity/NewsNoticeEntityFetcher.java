/*
 * Loads a NewsNoticeEntity for a NewsNoticeEntityRequest through a blocking network call. The
 * cache and default hooks return null, and writeCache stores nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class NewsNoticeEntityFetcher extends MSBaseFetcher<NewsNoticeEntityRequest, NewsNoticeEntity> {
    public NewsNoticeEntityFetcher() {
    }

    @Override
    public NewsNoticeEntity fetchNetwork(NewsNoticeEntityRequest req) throws Exception {
        // execute() blocks the calling thread and throws if the transport fails. body() is null
        // when the reply status is not a success, so callers must handle a null result.
        return ((Api) MSRetrofit.getApi()).userRemind_getProgramNewReminds(req).execute().body();
    }

    @Override
    public NewsNoticeEntity fetchCache(NewsNoticeEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public NewsNoticeEntity fetchDefault(NewsNoticeEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public void writeCache(NewsNoticeEntityRequest req, NewsNoticeEntity rsp) throws Exception {
    }
}
