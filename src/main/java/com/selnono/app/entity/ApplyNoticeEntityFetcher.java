/*
 * Loads one page of apply notices from the network only. fetchNetwork runs the request
 * synchronously, while fetchCache and fetchDefault return null and writeCache keeps nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

/**
 *   申请访问通知数据
 */

public class ApplyNoticeEntityFetcher extends MSBaseFetcher<ApplyNoticeEntityRequest, ApplyNoticeEntity> {

    @Override
    public ApplyNoticeEntity fetchNetwork(ApplyNoticeEntityRequest request) throws Exception {
        Api api = (Api) MSRetrofit.getApi();
        // execute() blocks, and any IOException it throws propagates out through the throws
        // clause.
        Response<ApplyNoticeEntity> response = api.userRemind_getResVisitApplyReminds(request).execute();
        // body() is null for a non-2xx status, so this method then returns null.
        ApplyNoticeEntity responseBean = response.body();
        return responseBean;
    }

    @Override
    public ApplyNoticeEntity fetchCache(ApplyNoticeEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ApplyNoticeEntityRequest request, ApplyNoticeEntity response) throws Exception {

    }

    @Override
    public ApplyNoticeEntity fetchDefault(ApplyNoticeEntityRequest request) throws Exception {
        return null;
    }

}
