/*
 * Presenter that pages news notices. Each load-more call from the base presenter issues a fetch
 * with the page index and size sent as strings. A successful page is merged through
 * loadMoreSuccess and passed to updateNews; an error reports loadMoreFail for the same page.
 */
package com.selnono.app.business.message;

import com.selnono.app.entity.NewsNoticeEntity;
import com.selnono.app.entity.NewsNoticeEntityFetcher;
import com.selnono.app.entity.NewsNoticeEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

import java.util.List;

public class RadioNewsPresenter extends BasePresenter<RadioNewsContract.View> implements RadioNewsContract.Presenter {

    NewsNoticeEntityFetcher newsNoticeEntityFetcher = new NewsNoticeEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
    }

    @Override
    public void onLoadMore(int pageIndex, int pageSize, List dataList) {
        super.onLoadMore(pageIndex, pageSize, dataList);

        getRadioNews(pageIndex,pageSize);
    }

    private void getRadioNews(int page, int pageSize){
        // The callbacks capture page and pageSize, so success and failure report the same values
        // the request was built from.
        newsNoticeEntityFetcher.enqueue(new NewsNoticeEntityRequest(page + "",pageSize + ""), new MSFetcherResponse<NewsNoticeEntityRequest, NewsNoticeEntity>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                loadMoreFail(page,pageSize);
            }

            @Override
            public void onNext(NewsNoticeEntity entity, NewsNoticeEntityRequest request) {
                // The third argument to loadMoreSuccess here is pageSize, not a total page count
                // taken from the response.
                List list = loadMoreSuccess(page, entity.getList(), pageSize);
                getView().updateNews(list);
            }
        });
    }
}
