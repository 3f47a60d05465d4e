/*
 * Sends an OpenPrivateChatEntityRequest through user_openPrivateChat and hands back the
 * OpenPrivateChatEntity reply, with no cache or default behind it.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class OpenPrivateChatEntityFetcher extends MSBaseFetcher<OpenPrivateChatEntityRequest, OpenPrivateChatEntity> {
    public OpenPrivateChatEntityFetcher() {
    }

    @Override
    public OpenPrivateChatEntity fetchNetwork(OpenPrivateChatEntityRequest req) throws Exception {
        // This is a blocking call. A transport error throws out of fetchNetwork, and a non-success
        // reply yields null instead of an exception.
        return ((Api) MSRetrofit.getApi()).user_openPrivateChat(req).execute().body();
    }

    @Override
    public OpenPrivateChatEntity fetchCache(OpenPrivateChatEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public OpenPrivateChatEntity fetchDefault(OpenPrivateChatEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public void writeCache(OpenPrivateChatEntityRequest req, OpenPrivateChatEntity rsp) throws Exception {
    }
}
