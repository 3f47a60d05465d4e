/*
 * Fetches an OverduePrivateChatEntity through user_getOverduePrivateChat, sending the field-less
 * OverduePrivateChatEntityRequest. Cache reads and defaults return null, and writeCache keeps
 * nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class OverduePrivateChatEntityFetcher extends MSBaseFetcher<OverduePrivateChatEntityRequest, OverduePrivateChatEntity> {
    public OverduePrivateChatEntityFetcher() {
    }

    @Override
    public OverduePrivateChatEntity fetchNetwork(OverduePrivateChatEntityRequest req) throws Exception {
        // Blocks the calling thread. A transport failure throws, and a non-success status gives a
        // null body, so check the result for null before calling getOpenChatIds on it.
        return ((Api) MSRetrofit.getApi()).user_getOverduePrivateChat(req).execute().body();
    }

    @Override
    public OverduePrivateChatEntity fetchCache(OverduePrivateChatEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public OverduePrivateChatEntity fetchDefault(OverduePrivateChatEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public void writeCache(OverduePrivateChatEntityRequest req, OverduePrivateChatEntity rsp) throws Exception {
    }
}
