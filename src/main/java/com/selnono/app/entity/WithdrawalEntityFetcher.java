/*
 * Submits a withdrawal through the shared Retrofit API with a synchronous call and returns the
 * parsed body. The cache and default hooks return null and writeCache keeps nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class WithdrawalEntityFetcher extends MSBaseFetcher<WithdrawalEntityRequest, WithdrawalEntity>
{

    @Override
    public WithdrawalEntity fetchNetwork(WithdrawalEntityRequest request) throws Exception
    {
        Api serviceApi = MSRetrofit.getApi();
        // The whole request, with shoppingId and tradePassword, is sent as the call argument; a
        // non-success response gives a null body.
        return serviceApi.user_withdrawal(request).execute().body();
    }


    @Override
    public WithdrawalEntity fetchCache(WithdrawalEntityRequest request) throws Exception
    {
        //缺省返回空对象
        return null;
    }


    @Override
    public WithdrawalEntity fetchDefault(WithdrawalEntityRequest request) throws Exception
    {
        //缺省返回空对象
        return null;
    }


    @Override
    public void writeCache(WithdrawalEntityRequest request, WithdrawalEntity response) throws Exception
    {
    }

}
