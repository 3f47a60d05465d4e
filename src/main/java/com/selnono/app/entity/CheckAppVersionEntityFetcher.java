/*
 * Asks checkAppVersion for a CheckAppVersionEntity on every load. There is no cached copy and no
 * default, so an offline device gets no result from this fetcher.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class CheckAppVersionEntityFetcher extends MSBaseFetcher<CheckAppVersionEntityRequest, CheckAppVersionEntity> {
    @Override
    public CheckAppVersionEntity fetchNetwork(CheckAppVersionEntityRequest request) throws Exception {
        // execute() blocks, so keep this off the UI thread. A reply without a body makes the
        // method return null instead of throwing.
        CheckAppVersionEntity checkAppVersionEntity = MSRetrofit.<Api>getApi().appVersion_checkAppVersion(request).execute().body();
        return checkAppVersionEntity;
    }

    @Override
    public CheckAppVersionEntity fetchCache(CheckAppVersionEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public CheckAppVersionEntity fetchDefault(CheckAppVersionEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(CheckAppVersionEntityRequest request, CheckAppVersionEntity data) throws Exception {

    }
}
