/*
 * Loads pages of notice reminders for the public notice view. Each load-more call from the base
 * presenter becomes a fetch that sends the page index and size as strings. On success, the page is
 * merged through loadMoreSuccess using the response's total page count, and the merged list goes
 * to refreshNotice. On error, loadMoreFail is reported for the same page.
 */
package com.selnono.app.business.message;

import com.selnono.app.entity.NoticeRemindsEntity;
import com.selnono.app.entity.NoticeRemindsEntityFetcher;
import com.selnono.app.entity.NoticeRemindsEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

import java.util.List;

public class PublicNoticePresenter extends BasePresenter<PublicNoticeContract.View> implements PublicNoticeContract.Presenter{
    NoticeRemindsEntityFetcher noticeRemindsEntityFetcher = new NoticeRemindsEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();

    }

    @Override
    public void onLoadMore(int pageIndex, int pageSize, List dataList) {
        super.onLoadMore(pageIndex, pageSize, dataList);
        // getNotice takes strings, so the ints are converted here and parsed back with
        // Integer.valueOf inside the callbacks.
        getNotice(pageIndex+"",pageSize+"");
    }

    public void getNotice(String pageIndex,String pageSize){
        noticeRemindsEntityFetcher.enqueue(new NoticeRemindsEntityRequest(pageIndex, pageSize), new MSFetcherResponse<NoticeRemindsEntityRequest, NoticeRemindsEntity>() {
            @Override
            public void onNext(NoticeRemindsEntity entity, NoticeRemindsEntityRequest request) {
                // The third argument is the response's totalPage, not the requested page size.
                List list = loadMoreSuccess(Integer.valueOf(pageIndex), entity.getList(), Integer.valueOf(entity.getTotalPage()));
                getView().refreshNotice(list);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                loadMoreFail(Integer.valueOf(pageIndex),Integer.valueOf(pageSize));
            }
        });
    }
}
