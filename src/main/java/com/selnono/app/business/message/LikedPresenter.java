/*
 * Loads like notices page by page. onLoadMore runs the base handling, then turns index and size
 * into strings and enqueues the request. On success, the response list passes through
 * loadMoreSuccess and goes to onRefreshLiked. On error, only loadMoreFail runs, and cancellation
 * does nothing.
 */
package com.selnono.app.business.message;

import com.selnono.app.entity.LikedEntity;
import com.selnono.app.entity.LikedEntityFetcher;
import com.selnono.app.entity.LikedEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

import java.util.List;

public class LikedPresenter extends BasePresenter<LikedContract.View> implements LikedContract.Presenter{
    LikedEntityFetcher likedEntityFetcher=new LikedEntityFetcher();

    @Override
    public void onLoadMore(int i, int pageSize, List list) {
        super.onLoadMore(i, pageSize, list);
        // The strings made here are parsed back with Integer.valueOf in both callbacks: i = 1
        // travels as "1" and reaches loadMoreSuccess or loadMoreFail as 1.
        getLiked(i+"",pageSize+"");
    }

    private void getLiked(String pageIndex, String pageSize) {
        likedEntityFetcher.enqueue(new LikedEntityRequest(pageIndex,pageSize), new MSFetcherResponse<LikedEntityRequest, LikedEntity>() {
            @Override
            public void onNext(LikedEntity likedEntity, LikedEntityRequest likedEntityRequest) {
                // The third argument is the response's total page count; a non-numeric value
                // throws NumberFormatException here.
                List list= loadMoreSuccess(Integer.valueOf(pageIndex),likedEntity.getList(),Integer.valueOf(likedEntity.getTotalPage()));
                getView().onRefreshLiked(list);
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                // The view is not called on failure, so the rows already shown stay.
                loadMoreFail(Integer.valueOf(pageIndex),Integer.valueOf(pageSize));
            }

            // Cancellation changes neither the view nor the paging state.
            @Override
            public void onCancel() {

            }
        });
    }
}
