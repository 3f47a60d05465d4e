/*
 * Fetches a PayTypeEntity through payType_item_getPayType with an empty PayTypeEntityRequest. The
 * cache and default hooks return null, and writeCache stores nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class PayTypeEntityFetcher extends MSBaseFetcher<PayTypeEntityRequest, PayTypeEntity> {
    public PayTypeEntityFetcher() {
    }

    @Override
    public PayTypeEntity fetchNetwork(PayTypeEntityRequest req) throws Exception {
        // The call is synchronous. It throws on a transport failure and returns null from body()
        // on a non-success status.
        return ((Api) MSRetrofit.getApi()).payType_item_getPayType(req).execute().body();
    }

    @Override
    public PayTypeEntity fetchCache(PayTypeEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public PayTypeEntity fetchDefault(PayTypeEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public void writeCache(PayTypeEntityRequest req, PayTypeEntity rsp) throws Exception {
    }
}
