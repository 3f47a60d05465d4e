/*
 * Checks the binding details by sending a BindAliayCheckEntityRequest through
 * alipayBinding_verificationInfo. The fetcher keeps no cache and has no default result.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class BindAliayCheckEntityFetcher extends MSBaseFetcher<BindAliayCheckEntityRequest, BindAliayCheckEntity> {
    @Override
    public BindAliayCheckEntity fetchNetwork(BindAliayCheckEntityRequest request) throws Exception {
        // Blocks until the server answers. Network faults are thrown, and an empty body is
        // returned as null for the caller to handle.
        BindAliayCheckEntity bindAliayCheckEntity = MSRetrofit.<Api>getApi().alipayBinding_verificationInfo(request).execute().body();
        return bindAliayCheckEntity;
    }

    @Override
    public BindAliayCheckEntity fetchCache(BindAliayCheckEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public BindAliayCheckEntity fetchDefault(BindAliayCheckEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(BindAliayCheckEntityRequest request, BindAliayCheckEntity data) throws Exception {

    }
}
