/*
 * Fetches a single EvaluateNoticeItemEntity, not a page, through
 * userRemind_item_getUserEvaluateReminds, using an EvaluateNoticeItemEntityRequest that has no
 * fields. The cache and default hooks return null, and writeCache keeps nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class EvaluateNoticeItemEntityFetcher extends MSBaseFetcher<EvaluateNoticeItemEntityRequest, EvaluateNoticeItemEntity> {

    @Override
    public EvaluateNoticeItemEntity fetchNetwork(EvaluateNoticeItemEntityRequest request) throws Exception {
        return MSRetrofit.<Api>getApi().userRemind_item_getUserEvaluateReminds(request).execute().body();
    }

    @Override
    public EvaluateNoticeItemEntity fetchCache(EvaluateNoticeItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public EvaluateNoticeItemEntity fetchDefault(EvaluateNoticeItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(EvaluateNoticeItemEntityRequest request, EvaluateNoticeItemEntity data) throws Exception {

    }

}
