/*
 * Gets a ShareUrlEntity for a ShareUrlEntityRequest through a synchronous call to
 * user_getShareUrl. fetchCache and fetchDefault return null, and writeCache does nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class ShareUrlEntityFetcher extends MSBaseFetcher<ShareUrlEntityRequest, ShareUrlEntity> {

    @Override
    public ShareUrlEntity fetchNetwork(ShareUrlEntityRequest request) throws Exception {

        // A failed HTTP status gives a null body, so callers must check the result before reading
        // downloadUrl.
        Response<ShareUrlEntity> response = ((Api) MSRetrofit.getApi()).user_getShareUrl(request).execute();
        return response.body();
    }

    @Override
    public ShareUrlEntity fetchCache(ShareUrlEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ShareUrlEntity fetchDefault(ShareUrlEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ShareUrlEntityRequest request, ShareUrlEntity data) throws Exception {

    }
}
