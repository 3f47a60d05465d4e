package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

/**
 * Loads a page of currency notices from userRemind_getUserCurrencyReminds. There is no cache or
 * default, so each load depends on the network.
 */
public class CurrencyNoticeEntityFetcher extends MSBaseFetcher<CurrencyNoticeEntityRequest, CurrencyNoticeEntity> {
    @Override
    public CurrencyNoticeEntity fetchNetwork(CurrencyNoticeEntityRequest request) throws Exception {
        // This synchronous call must run off the UI thread. Transport errors are thrown, and an
        // absent body comes back as null.
        CurrencyNoticeEntity currencyNoticeEntity = MSRetrofit.<Api>getApi().userRemind_getUserCurrencyReminds(request).execute().body();
        return currencyNoticeEntity;
    }

    @Override
    public CurrencyNoticeEntity fetchCache(CurrencyNoticeEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public CurrencyNoticeEntity fetchDefault(CurrencyNoticeEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(CurrencyNoticeEntityRequest request, CurrencyNoticeEntity data) throws Exception {

    }
}
