/*
 * Maps an EvaluateNoticeEntityRequest to an EvaluateNoticeEntity page through
 * userRemind_getUserEvaluateReminds. Only the network hook does anything; the cache and default
 * hooks return null.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class EvaluateNoticeEntityFetcher extends MSBaseFetcher<EvaluateNoticeEntityRequest, EvaluateNoticeEntity> {

    @Override
    public EvaluateNoticeEntity fetchNetwork(EvaluateNoticeEntityRequest request) throws Exception {
        return MSRetrofit.<Api>getApi().userRemind_getUserEvaluateReminds(request).execute().body();
    }

    @Override
    public EvaluateNoticeEntity fetchCache(EvaluateNoticeEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public EvaluateNoticeEntity fetchDefault(EvaluateNoticeEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(EvaluateNoticeEntityRequest request, EvaluateNoticeEntity data) throws Exception {

    }

}
