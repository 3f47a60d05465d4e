package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

/**
 * Fetches a single BannerItemEntity through banner_item_getBannerList. Cache reads and the default
 * return null, and writeCache keeps nothing.
 */
public class BannerItemEntityFetcher extends MSBaseFetcher<BannerItemEntityRequest, BannerItemEntity> {
    @Override
    public BannerItemEntity fetchNetwork(BannerItemEntityRequest request) throws Exception {
        // This is a synchronous call, so it must run off the main thread. A reply without a body
        // makes this method return null.
        BannerItemEntity bannerItemEntity = MSRetrofit.<Api>getApi().banner_item_getBannerList(request).execute().body();
        return bannerItemEntity;
    }

    @Override
    public BannerItemEntity fetchCache(BannerItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public BannerItemEntity fetchDefault(BannerItemEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(BannerItemEntityRequest request, BannerItemEntity data) throws Exception {

    }
}
