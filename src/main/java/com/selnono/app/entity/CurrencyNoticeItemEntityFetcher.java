/*
 * Connects CurrencyNoticeItemEntityRequest to CurrencyNoticeItemEntity through the MSBaseFetcher
 * hooks. Only fetchNetwork does work: fetchCache and fetchDefault return null, and writeCache
 * stores nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class CurrencyNoticeItemEntityFetcher extends MSBaseFetcher<CurrencyNoticeItemEntityRequest, CurrencyNoticeItemEntity> {

    @Override
    public CurrencyNoticeItemEntity fetchNetwork(CurrencyNoticeItemEntityRequest request) throws Exception {
        return MSRetrofit.<Api>getApi().userRemind_item_getUserCurrencyReminds(request).execute().body();
    }

    @Override
    public CurrencyNoticeItemEntity fetchCache(CurrencyNoticeItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public CurrencyNoticeItemEntity fetchDefault(CurrencyNoticeItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(CurrencyNoticeItemEntityRequest request, CurrencyNoticeItemEntity data) throws Exception {

    }

}
