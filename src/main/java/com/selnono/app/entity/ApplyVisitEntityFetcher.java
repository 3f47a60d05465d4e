/*
 * Sends an ApplyVisitEntityRequest through user_handleVisitApplication and returns the parsed
 * reply. The cache and default hooks hold nothing, so only the network path yields data.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class ApplyVisitEntityFetcher extends MSBaseFetcher<ApplyVisitEntityRequest, ApplyVisitEntity> {
    @Override
    public ApplyVisitEntity fetchNetwork(ApplyVisitEntityRequest request) throws Exception {
        // The blocking execute() ties up the caller until the server answers. An absent body comes
        // back as null and is not turned into an error.
        ApplyVisitEntity applyVisitEntity = MSRetrofit.<Api>getApi().user_handleVisitApplication(request).execute().body();
        return applyVisitEntity;
    }

    @Override
    public ApplyVisitEntity fetchCache(ApplyVisitEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ApplyVisitEntity fetchDefault(ApplyVisitEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ApplyVisitEntityRequest request, ApplyVisitEntity data) throws Exception {

    }
}
