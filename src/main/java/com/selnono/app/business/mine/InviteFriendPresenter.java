/*
 * Drives the invite-friend screen by sending three independent network requests through fetchers
 * it owns and passing each result to the view. onViewRefresh loads the bind info through getAlipay
 * with a loading indicator, refresh loads the invitation statistics, and onLoadMore pages through
 * invitation records. Paged results go through the BasePresenter paging helpers before the list is
 * updated. The three requests share no state, so their callbacks may arrive in any order.
 */
package com.selnono.app.business.mine;

import com.selnono.app.entity.AlipayBindInfoEntity;
import com.selnono.app.entity.AlipayBindInfoEntityFetcher;
import com.selnono.app.entity.AlipayBindInfoEntityRequest;
import com.selnono.app.entity.UserInvitationRecordEntity;
import com.selnono.app.entity.UserInvitationRecordEntityFetcher;
import com.selnono.app.entity.UserInvitationRecordEntityRequest;
import com.selnono.app.entity.UserInvitationStatisticsEntity;
import com.selnono.app.entity.UserInvitationStatisticsEntityFetcher;
import com.selnono.app.entity.UserInvitationStatisticsEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

import java.util.List;

public class InviteFriendPresenter extends BasePresenter<InviteFriendContract.View> implements InviteFriendContract.Presenter{

    /**
     * There is one fetcher per endpoint. Each is created with the presenter and reused for every
     * request to that endpoint.
     */
    AlipayBindInfoEntityFetcher alipayBindInfoEntityFetcher=new AlipayBindInfoEntityFetcher();
    UserInvitationRecordEntityFetcher userInvitationRecordEntityFetcher=new UserInvitationRecordEntityFetcher();
    UserInvitationStatisticsEntityFetcher userInvitationStatisticsEntityFetcher=new UserInvitationStatisticsEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        getAlipay();
    }

    @Override
    public void refresh() {
        super.refresh();
        // A failed statistics request is ignored, so the view keeps the count it last showed.
        userInvitationStatisticsEntityFetcher.enqueue(new UserInvitationStatisticsEntityRequest(), new MSFetcherResponse<UserInvitationStatisticsEntityRequest, UserInvitationStatisticsEntity>() {
            @Override
            public void onNext(UserInvitationStatisticsEntity userInvitationStatisticsEntity, UserInvitationStatisticsEntityRequest userInvitationStatisticsEntityRequest) {
                getView().refreshInviteNum(userInvitationStatisticsEntity);
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {

            }
        });
    }

    @Override
    public void onLoadMore(final int page, final int pageSize, List items) {
        super.onLoadMore(page, pageSize, items);
        // Page and page size are sent as strings: page 3 with size 20 becomes "3" and "20". Both
        // are final so the callbacks can hand the same values back to the paging helpers.
        userInvitationRecordEntityFetcher.enqueue(new UserInvitationRecordEntityRequest(page+"",pageSize+""), new MSFetcherResponse<UserInvitationRecordEntityRequest, UserInvitationRecordEntity>() {
            @Override
            public void onNext(UserInvitationRecordEntity userInvitationRecordEntity, UserInvitationRecordEntityRequest userInvitationRecordEntityRequest) {
                // loadMoreSuccess takes the page's users and returns the list that refreshList
                // then displays.
                List datas=loadMoreSuccess(page,userInvitationRecordEntity.getInvitationUsers(),pageSize);
                getView().refreshList(datas);
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                // A failed page is reported to the base paging logic instead of to the view.
                loadMoreFail(page,pageSize);
            }
        });
    }

    private void getAlipay(){
        // bindLoading ties this request to a loading indicator. An error shows its message as a
        // tip, and cancellation does nothing.
        bindLoading(alipayBindInfoEntityFetcher).enqueue(new AlipayBindInfoEntityRequest(), new MSFetcherResponse<AlipayBindInfoEntityRequest, AlipayBindInfoEntity>() {
            @Override
            public void onNext(AlipayBindInfoEntity alipayBindInfoEntity, AlipayBindInfoEntityRequest alipayBindInfoEntityRequest) {
                getView().updateAliayInfo(alipayBindInfoEntity);
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                CustomTips.getInstance().showTips(msFetcherThrowable.getErrorMessage(),false);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
