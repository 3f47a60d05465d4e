/*
 * Loads a VipEntity through vipMeal_getVipMeals on the shared Api, synchronously; fetchCache and
 * fetchDefault return null and writeCache keeps nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Call;
import retrofit2.Response;

public class VipEntityFetcher extends MSBaseFetcher<VipEntityRequest, VipEntity> {

    @Override
    public VipEntity fetchNetwork(VipEntityRequest requester) throws Exception {
        Call<VipEntity> call = ((Api) MSRetrofit.getApi()).vipMeal_getVipMeals(requester);
        Response<VipEntity> response = call.execute();
        // Null when the server answers with a non-2xx status, so callers must check before reading
        // items.
        return response.body();
    }

    @Override
    public VipEntity fetchCache(VipEntityRequest requester) throws Exception {
        return null;
    }

    @Override
    public void writeCache(VipEntityRequest requester, VipEntity responser) throws Exception {

    }

    @Override
    public VipEntity fetchDefault(VipEntityRequest requester) throws Exception {
        return null;
    }
}
