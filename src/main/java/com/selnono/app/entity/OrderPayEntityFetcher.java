/*
 * Submits an OrderPayEntityRequest to order_pay and returns the OrderPayEntity reply. The cache
 * and default hooks return null, and writeCache does nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class OrderPayEntityFetcher extends MSBaseFetcher<OrderPayEntityRequest, OrderPayEntity> {
    public OrderPayEntityFetcher() {
    }

    @Override
    public OrderPayEntity fetchNetwork(OrderPayEntityRequest req) throws Exception {
        // Runs synchronously and throws on a transport failure. body() is null for a non-success
        // status.
        return ((Api) MSRetrofit.getApi()).order_pay(req).execute().body();
    }

    @Override
    public OrderPayEntity fetchCache(OrderPayEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public OrderPayEntity fetchDefault(OrderPayEntityRequest req) throws Exception {
        return null;
    }

    @Override
    public void writeCache(OrderPayEntityRequest req, OrderPayEntity rsp) throws Exception {
    }
}
