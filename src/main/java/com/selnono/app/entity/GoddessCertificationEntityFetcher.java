/*
 * Sends a GoddessCertificationEntityRequest through user_goddessCertification on the MSRetrofit
 * Api and returns the parsed reply; the cache and default hooks return null and writeCache is
 * empty, so only this network path produces a result.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class GoddessCertificationEntityFetcher extends MSBaseFetcher<GoddessCertificationEntityRequest, GoddessCertificationEntity> {
    @Override
    public GoddessCertificationEntity fetchNetwork(GoddessCertificationEntityRequest request) throws Exception {
        Api api = MSRetrofit.getApi();
        // Synchronous call; a non-success status leaves the body, and so the result, null.
        GoddessCertificationEntity entity = api.user_goddessCertification(request).execute().body();
        return entity;
    }

    @Override
    public GoddessCertificationEntity fetchCache(GoddessCertificationEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(GoddessCertificationEntityRequest request, GoddessCertificationEntity fetchResult) throws Exception {

    }

    @Override
    public GoddessCertificationEntity fetchDefault(GoddessCertificationEntityRequest request) throws Exception {
        return null;
    }
}
