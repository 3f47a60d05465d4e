package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

/**
 * Fetches a BannerEntity from banner_getBannerList with one synchronous call. Nothing is cached,
 * and fetchDefault supplies no fallback.
 */
public class BannerEntityFetcher extends MSBaseFetcher<BannerEntityRequest, BannerEntity> {
    @Override
    public BannerEntity fetchNetwork(BannerEntityRequest request) throws Exception {
        // The call blocks until the reply comes. I/O failures escape as exceptions, and a missing
        // body yields null.
        BannerEntity bannerEntity = MSRetrofit.<Api>getApi().banner_getBannerList(request).execute().body();
        return bannerEntity;
    }

    @Override
    public BannerEntity fetchCache(BannerEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public BannerEntity fetchDefault(BannerEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(BannerEntityRequest request, BannerEntity data) throws Exception {

    }
}
