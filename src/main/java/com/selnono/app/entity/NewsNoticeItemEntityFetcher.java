/*
 * Fetches a single NewsNoticeItemEntity through userRemind_item_getProgramNewReminds, sending an
 * empty NewsNoticeItemEntityRequest. There is no cache or default value behind it, and writeCache
 * keeps nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class NewsNoticeItemEntityFetcher extends MSBaseFetcher<NewsNoticeItemEntityRequest, NewsNoticeItemEntity> {
    public NewsNoticeItemEntityFetcher() {
    }

    @Override
    public NewsNoticeItemEntity fetchNetwork(NewsNoticeItemEntityRequest req) throws Exception {
        // The call runs synchronously and throws on a transport failure. An unsuccessful HTTP
        // reply gives a null body instead of an exception.
        return ((Api) MSRetrofit.getApi()).userRemind_item_getProgramNewReminds(req).execute().body();
    }

    @Override
    public NewsNoticeItemEntity fetchCache(NewsNoticeItemEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public NewsNoticeItemEntity fetchDefault(NewsNoticeItemEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public void writeCache(NewsNoticeItemEntityRequest req, NewsNoticeItemEntity rsp) throws Exception {
    }
}
