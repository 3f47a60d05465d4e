/*
 * Submits access-rights changes through Api.user_updateAccessRights as a blocking call and returns
 * the UpdateAccessRightsEntity body. The cache hooks are inert: fetchCache and fetchDefault give
 * null, and writeCache discards its arguments.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

/**
 * 设置访问权限
 */
public class UpdateAccessRightsEntityFetcher extends MSBaseFetcher<UpdateAccessRightsEntityRequest, UpdateAccessRightsEntity> {
    @Override
    public UpdateAccessRightsEntity fetchNetwork(UpdateAccessRightsEntityRequest request) throws Exception {
        // A non-success HTTP status yields null here rather than a thrown exception.
        return ((Api) MSRetrofit.getApi()).user_updateAccessRights(request).execute().body();
    }

    @Override
    public UpdateAccessRightsEntity fetchCache(UpdateAccessRightsEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public UpdateAccessRightsEntity fetchDefault(UpdateAccessRightsEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(UpdateAccessRightsEntityRequest request, UpdateAccessRightsEntity updateAccessRightsEntity) throws Exception {

    }
}
