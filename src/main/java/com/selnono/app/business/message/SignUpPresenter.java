/*
 * Loads sign-up items page by page. onLoadMore runs the base paging step, then requests the page
 * asynchronously. On success it passes the merged list to the view; on error it reports a failed
 * load.
 */
package com.selnono.app.business.message;

import com.selnono.app.entity.SignUpEntity;
import com.selnono.app.entity.SignUpEntityFetcher;
import com.selnono.app.entity.SignUpEntityRequest;
import com.selnono.app.entity.SignUpItemEntity;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

import java.util.List;

public class SignUpPresenter extends BasePresenter<SignUpContract.View> implements SignUpContract.Presenter {
    SignUpEntityFetcher signUpEntityFetcher=new SignUpEntityFetcher();
    @Override
    public void onLoadMore(int pageIndex, int pageSize, List list) {
        super.onLoadMore(pageIndex, pageSize, list);
        getSignUp(pageIndex,pageSize);
    }

    private void getSignUp(int pageIndex,int pageSize){

        // Index and size are sent as strings; for example, page 1 with size 10 becomes "1" and
        // "10".
        signUpEntityFetcher.enqueue(new SignUpEntityRequest("" + pageIndex,"" +pageSize),new MSFetcherResponse<SignUpEntityRequest, SignUpEntity>() {
            @Override
            public void onNext(SignUpEntity entity, SignUpEntityRequest signUpEntityRequest) {
                // loadMoreSuccess receives the total page count from the response and returns the
                // list that is handed to the view.
                List<SignUpItemEntity> dataList=loadMoreSuccess(pageIndex,entity.getList(),entity.getTotalPage());
                getView().refreshSignUp(dataList);
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                loadMoreFail(pageIndex,pageSize);
            }

            // A cancelled request leaves the list and paging state untouched.
            @Override
            public void onCancel() {
            
            }
        });
        
        
    }
}
