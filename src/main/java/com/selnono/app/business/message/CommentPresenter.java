/*
 * Fetches comment notices page by page and hands the merged list to the view. The base presenter's
 * onLoadMore triggers getComment. Success goes through loadMoreSuccess and then refreshComment,
 * and failure goes through loadMoreFail.
 */
package com.selnono.app.business.message;

import com.selnono.app.entity.CommentNoticeEntity;
import com.selnono.app.entity.CommentNoticeEntityFetcher;
import com.selnono.app.entity.CommentNoticeEntityRequest;
import com.selnono.app.entity.CommentNoticeItemEntity;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

import java.util.List;

public class CommentPresenter  extends BasePresenter<CommentContract.View> implements CommentContract.Presenter {
    CommentNoticeEntityFetcher commentNoticeEntityFetcher=new CommentNoticeEntityFetcher();
    @Override
    public void onLoadMore(int page, int pageSize, List list) {
        super.onLoadMore(page, pageSize, list);
        getComment(page,pageSize);
    }
    private void getComment(int pageIndex, int pageSize) {
        // Numbers are sent as strings, so page 1 with size 20 becomes the request ("1", "20").
        commentNoticeEntityFetcher.enqueue(new CommentNoticeEntityRequest(pageIndex+"",pageSize+""), new MSFetcherResponse<CommentNoticeEntityRequest, CommentNoticeEntity>() {
            @Override
            public void onNext(CommentNoticeEntity commentNoticeEntity, CommentNoticeEntityRequest oriRequest) {
                // The view receives the list returned by loadMoreSuccess, which is given the page
                // index, this page's items and the total page count.
                List<CommentNoticeItemEntity> newList=loadMoreSuccess(pageIndex,commentNoticeEntity.getList(),Integer.valueOf(commentNoticeEntity.getTotalPage()));
                getView().refreshComment(newList);
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                loadMoreFail(page,pageSize);
            }

            // A cancelled request leaves the view unchanged.
            @Override
            public void onCancel() {

            }
        });

    }
}
