/*
 * Loads a wallet record item over the network through the shared Retrofit API, with no cache or
 * fallback. Only fetchNetwork yields a value: fetchCache and fetchDefault return null and
 * writeCache stores nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class WalletRecordItemEntityFetcher extends MSBaseFetcher<WalletRecordItemEntityRequest, WalletRecordItemEntity>
{

    @Override
    public WalletRecordItemEntity fetchNetwork(WalletRecordItemEntityRequest request) throws Exception
    {
        Api serviceApi = MSRetrofit.getApi();
        // execute() makes a synchronous call on the calling thread, and body() is null for a
        // non-success response, so null can be returned.
        return serviceApi.userCurrencyRecord_item_getUserRecord(request).execute().body();
    }


    @Override
    public WalletRecordItemEntity fetchCache(WalletRecordItemEntityRequest request) throws Exception
    {
        //缺省返回空对象
        return null;
    }


    @Override
    public WalletRecordItemEntity fetchDefault(WalletRecordItemEntityRequest request) throws Exception
    {
        //缺省返回空对象
        return null;
    }


    @Override
    public void writeCache(WalletRecordItemEntityRequest request, WalletRecordItemEntity response) throws Exception
    {
    }

}
