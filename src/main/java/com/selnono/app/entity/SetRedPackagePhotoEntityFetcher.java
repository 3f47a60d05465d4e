/*
 * Sends a SetRedPackagePhotoEntityRequest through userAlbum_setRedEnvelopePhoto and returns the
 * SetRedPackagePhotoEntity decoded from the response. There is no cache read, no cache write and
 * no default value.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

import retrofit2.Response;

public class SetRedPackagePhotoEntityFetcher extends MSBaseFetcher<SetRedPackagePhotoEntityRequest, SetRedPackagePhotoEntity> {

    @Override
    public SetRedPackagePhotoEntity fetchNetwork(SetRedPackagePhotoEntityRequest request) throws Exception {

        // The cast to Api throws ClassCastException if MSRetrofit.getApi() returns another type.
        // execute() then blocks until the server answers or the call fails.
        Response<SetRedPackagePhotoEntity> response = ((Api) MSRetrofit.getApi()).userAlbum_setRedEnvelopePhoto(request).execute();
        return response.body();
    }

    @Override
    public SetRedPackagePhotoEntity fetchCache(SetRedPackagePhotoEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public SetRedPackagePhotoEntity fetchDefault(SetRedPackagePhotoEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(SetRedPackagePhotoEntityRequest request, SetRedPackagePhotoEntity data) throws Exception {

    }
}
