/*
 * Loads an ApplyReadPhotoEntity through the user_readVisitAppPhoto call and does no caching. The
 * cache read and the default both give null, and writeCache ignores what it is handed.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class ApplyReadPhotoEntityFetcher extends MSBaseFetcher<ApplyReadPhotoEntityRequest, ApplyReadPhotoEntity> {
    @Override
    public ApplyReadPhotoEntity fetchNetwork(ApplyReadPhotoEntityRequest request) throws Exception {
        // This runs synchronously, so call it off the UI thread. Network errors propagate as
        // exceptions, while an empty reply body is returned as null.
        ApplyReadPhotoEntity applyReadPhotoEntity = MSRetrofit.<Api>getApi().user_readVisitAppPhoto(request).execute().body();
        return applyReadPhotoEntity;
    }

    @Override
    public ApplyReadPhotoEntity fetchCache(ApplyReadPhotoEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ApplyReadPhotoEntity fetchDefault(ApplyReadPhotoEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ApplyReadPhotoEntityRequest request, ApplyReadPhotoEntity data) throws Exception {

    }
}
