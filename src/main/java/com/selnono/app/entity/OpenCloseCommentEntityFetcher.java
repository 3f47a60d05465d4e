/*
 * Sends an OpenCloseCommentEntityRequest through programNews_prohibitOrOpenComment and returns the
 * OpenCloseCommentEntity reply. Nothing is read from or written to a cache, and no default is
 * supplied.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class OpenCloseCommentEntityFetcher extends MSBaseFetcher<OpenCloseCommentEntityRequest, OpenCloseCommentEntity> {
    public OpenCloseCommentEntityFetcher() {
    }

    @Override
    public OpenCloseCommentEntity fetchNetwork(OpenCloseCommentEntityRequest req) throws Exception {
        // execute() runs on the calling thread and throws on a transport failure. body() is null
        // if the status is not a success, so the caller sees null rather than an error.
        return ((Api) MSRetrofit.getApi()).programNews_prohibitOrOpenComment(req).execute().body();
    }

    @Override
    public OpenCloseCommentEntity fetchCache(OpenCloseCommentEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public OpenCloseCommentEntity fetchDefault(OpenCloseCommentEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public void writeCache(OpenCloseCommentEntityRequest req, OpenCloseCommentEntity rsp) throws Exception {
    }
}
