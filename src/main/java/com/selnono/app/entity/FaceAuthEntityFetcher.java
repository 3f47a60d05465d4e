/*
 * Passes a FaceAuthEntityRequest to user_faceAuthentication and returns the FaceAuthEntity from
 * the response. The cache and default hooks return null, and writeCache is empty.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class FaceAuthEntityFetcher extends MSBaseFetcher<FaceAuthEntityRequest, FaceAuthEntity> {

    @Override
    public FaceAuthEntity fetchNetwork(FaceAuthEntityRequest request) throws Exception {
        return MSRetrofit.<Api>getApi().user_faceAuthentication(request).execute().body();
    }

    @Override
    public FaceAuthEntity fetchCache(FaceAuthEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public FaceAuthEntity fetchDefault(FaceAuthEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(FaceAuthEntityRequest request, FaceAuthEntity data) throws Exception {

    }

}
