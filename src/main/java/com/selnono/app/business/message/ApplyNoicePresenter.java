/*
 * Loads apply notices page by page for the view and sends a visit update made of an id and a
 * status. The base presenter's onLoadMore triggers getApply. Its fetcher reply is merged by
 * loadMoreSuccess and pushed to the view through refreshApply, and a failed fetch goes back
 * through loadMoreFail. handleVisit enqueues through bindLoading, calls refresh() on success, and
 * otherwise shows the error message as a tip.
 */
package com.selnono.app.business.message;

import com.selnono.app.entity.ApplyNoticeEntity;
import com.selnono.app.entity.ApplyNoticeEntityFetcher;
import com.selnono.app.entity.ApplyNoticeEntityRequest;
import com.selnono.app.entity.ApplyVisitEntity;
import com.selnono.app.entity.ApplyVisitEntityFetcher;
import com.selnono.app.entity.ApplyVisitEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

import java.util.List;

public class ApplyNoicePresenter extends BasePresenter<ApplyNoiceContract.View> implements ApplyNoiceContract.Presenter {
    /**
     * Each fetcher is created once per presenter and reused for every request it enqueues.
     */
    ApplyNoticeEntityFetcher applyNoticeEntityFetcher=new ApplyNoticeEntityFetcher();
    ApplyVisitEntityFetcher applyVisitEntityFetcher=new ApplyVisitEntityFetcher();
    @Override
    public void onLoadMore(int page, int pageSize, List list) {
        super.onLoadMore(page, pageSize, list);
        getApply(page,pageSize);

    }
    private void getApply(int pageIndex, int pageSize) {
        // Page index and size travel as strings, so page 2 with size 10 becomes the request ("2",
        // "10").
        applyNoticeEntityFetcher.enqueue(new ApplyNoticeEntityRequest(pageIndex+"",pageSize+""), new MSFetcherResponse<ApplyNoticeEntityRequest, ApplyNoticeEntity>() {
            @Override
            public void onNext(ApplyNoticeEntity applyNoticeEntity, ApplyNoticeEntityRequest oriRequest) {
                // The view gets the list returned by loadMoreSuccess, which is given the page
                // index, this page's items and the total page count, rather than the raw page.
                List newList=loadMoreSuccess(pageIndex,applyNoticeEntity.getList(),Integer.valueOf(applyNoticeEntity.getTotalPage()));
                getView().refreshApply(newList);

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // On failure the view is not refreshed, and loadMoreFail receives the same index
                // and size that were requested.
                loadMoreFail(pageIndex,pageSize);

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void handleVisit(String visitId, String status) {
        // Unlike the paging request in getApply, this fetcher is passed through bindLoading before
        // enqueueing.
        bindLoading(applyVisitEntityFetcher).enqueue(new ApplyVisitEntityRequest(visitId,status), new MSFetcherResponse<ApplyVisitEntityRequest, ApplyVisitEntity>() {
            @Override
            public void onNext(ApplyVisitEntity applyVisitEntity, ApplyVisitEntityRequest oriRequest) {
                // After a successful visit update the list is reloaded through the base refresh
                // instead of the changed item being patched locally.
                refresh();
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // error code "8004" is not shown to the user
                if(!throwable.getErrorMessage().equals("8004")){
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(),false);
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }
}
