/*
 * Loads evaluation notices page by page. onLoadMore runs the base handling and then enqueues a
 * request with the index and size as strings. On success, the response list goes through
 * loadMoreSuccess and the result is handed to refreshEvalua. On error, only loadMoreFail runs and
 * the view keeps its rows.
 */
package com.selnono.app.business.message;

import com.selnono.app.entity.EvaluateNoticeEntity;
import com.selnono.app.entity.EvaluateNoticeEntityFetcher;
import com.selnono.app.entity.EvaluateNoticeEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

import java.util.List;

public class EvaluateNoticePresenter extends BasePresenter<EvaluateNoticeContract.View> implements EvaluateNoticeContract.Presenter {
    EvaluateNoticeEntityFetcher evaluateNoticeEntityFetcher=new EvaluateNoticeEntityFetcher();

    @Override
    public void onLoadMore(int i, int pageSize, List list) {
        super.onLoadMore(i, pageSize, list);
        getEvaluateNotice(i,pageSize);
    }

    private void getEvaluateNotice(int pageIndex, int pageSize) {
        // Index and size are sent as strings, so page 1 of size 10 becomes "1" and "10".
        evaluateNoticeEntityFetcher.enqueue(new EvaluateNoticeEntityRequest(pageIndex+"",pageSize+""), new MSFetcherResponse<EvaluateNoticeEntityRequest, EvaluateNoticeEntity>() {
            @Override
            public void onNext(EvaluateNoticeEntity evaluateNoticeEntity, EvaluateNoticeEntityRequest evaluateNoticeEntityRequest) {
                // The third argument is the response's total page count, parsed with
                // Integer.valueOf; a non-numeric value throws NumberFormatException inside onNext.
                List list=loadMoreSuccess(pageIndex,evaluateNoticeEntity.getList(),Integer.valueOf(evaluateNoticeEntity.getTotalPage()));
                getView().refreshEvalua(list);
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                // Failure is reported only through the base loadMoreFail; the view is not called.
                loadMoreFail(page,pageSize);
            }

            // Cancellation has no effect on the view or the paging state.
            @Override
            public void onCancel() {

            }
        });
    }
}
