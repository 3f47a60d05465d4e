/*
 * Sends the settings in an UpdateSetingEntityRequest through Api.userSetting_updateSetting and
 * returns the UpdateSetingEntity body; the cache and default hooks return null or do nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class UpdateSetingEntityFetcher extends MSBaseFetcher<UpdateSetingEntityRequest, UpdateSetingEntity> {
    @Override
    public UpdateSetingEntity fetchNetwork(UpdateSetingEntityRequest request) throws Exception {
        // The call blocks until the reply arrives, and an unsuccessful HTTP status yields null.
        return ((Api) MSRetrofit.getApi()).userSetting_updateSetting(request).execute().body();
    }

    @Override
    public UpdateSetingEntity fetchCache(UpdateSetingEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public UpdateSetingEntity fetchDefault(UpdateSetingEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UpdateSetingEntityRequest request, UpdateSetingEntity updateSetingEntity) throws Exception {

    }
}
