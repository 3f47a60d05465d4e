/*
 * Loads an ApplyNoticeItemEntity by one blocking call to userRemind_item_getResVisitApplyReminds.
 * There is no cache and no default value, and writes are dropped, so every load goes to the
 * network.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class ApplyNoticeItemEntityFetcher extends MSBaseFetcher<ApplyNoticeItemEntityRequest, ApplyNoticeItemEntity> {
    @Override
    public ApplyNoticeItemEntity fetchNetwork(ApplyNoticeItemEntityRequest request) throws Exception {
        // execute() blocks the calling thread until the reply arrives. A transport failure is
        // thrown out of this method, and a reply without a body gives null here.
        ApplyNoticeItemEntity applyNoticeItemEntity = MSRetrofit.<Api>getApi().userRemind_item_getResVisitApplyReminds(request).execute().body();
        return applyNoticeItemEntity;
    }

    @Override
    public ApplyNoticeItemEntity fetchCache(ApplyNoticeItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ApplyNoticeItemEntity fetchDefault(ApplyNoticeItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ApplyNoticeItemEntityRequest request, ApplyNoticeItemEntity data) throws Exception {

    }
}
