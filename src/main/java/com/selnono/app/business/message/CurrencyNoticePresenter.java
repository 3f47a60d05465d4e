/*
 * Loads currency notices page by page. Each onLoadMore first runs the base handling and then
 * enqueues a request carrying the page index and size as strings. On success, the response's list
 * goes through loadMoreSuccess and the returned list is pushed to the view. On failure, only
 * loadMoreFail is called and the view is left untouched.
 */
package com.selnono.app.business.message;

import com.selnono.app.entity.CurrencyNoticeEntity;
import com.selnono.app.entity.CurrencyNoticeEntityFetcher;
import com.selnono.app.entity.CurrencyNoticeEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

import java.util.List;

public class CurrencyNoticePresenter extends BasePresenter<CurrencyNoticeContract.View> implements CurrencyNoticeContract.Presenter {
    CurrencyNoticeEntityFetcher currencyNoticeEntityFetcher =new CurrencyNoticeEntityFetcher();

    @Override
    public void onLoadMore(int i, int pageSize, List list) {
        super.onLoadMore(i, pageSize, list);
        getCurrency(i,pageSize);
    }

    public void getCurrency(int pageIndex,int pageSize){
        // Page values travel as strings: pageIndex 2 and pageSize 20 become the request values "2"
        // and "20".
        currencyNoticeEntityFetcher.enqueue(new CurrencyNoticeEntityRequest(pageIndex+"",pageSize+""), new MSFetcherResponse<CurrencyNoticeEntityRequest, CurrencyNoticeEntity>() {
            @Override
            public void onNext(CurrencyNoticeEntity currencyNoticeEntity, CurrencyNoticeEntityRequest currencyNoticeEntityRequest) {
                // The third argument is parsed from the response's page size with Integer.valueOf,
                // which throws NumberFormatException if that value is null or not a number.
                List list=loadMoreSuccess(pageIndex,currencyNoticeEntity.getList(),Integer.valueOf(currencyNoticeEntity.getPageSize()));
                getView().refreshCurrency(list);
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                // Failure goes only to the base loadMoreFail; the view keeps the rows it already
                // shows.
                loadMoreFail(pageIndex,pageSize);
            }

            // Cancellation is ignored, so neither the view nor the base paging state is touched.
            @Override
            public void onCancel() {

            }
        });
    }
}
