/*
 * Backs the call screen by fetching the other party's profile. getUserInfo first records the user
 * id as the target on the application's call binder. It then queues a request through the fetcher,
 * whose success callback passes the result to the view's updateInfo.
 */
package com.selnono.app.business.message;

import android.net.Uri;
import android.util.Log;

import com.selnono.app.MyApplication;
import com.selnono.app.entity.TalkGetUserInfoEntity;
import com.selnono.app.entity.TalkGetUserInfoEntityFetcher;
import com.selnono.app.entity.TalkGetUserInfoEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

import io.rong.imlib.model.UserInfo;

public class ConnectTalkPresenter extends BasePresenter<ConnectTalkContract.View> implements ConnectTalkContract.Presenter {

    /**
     * A single fetcher per presenter, reused for every profile request.
     */
    TalkGetUserInfoEntityFetcher talkGetUserInfoEntityFetcher = new TalkGetUserInfoEntityFetcher();


    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
    }

    @Override
    public void getUserInfo(String userid) {
        // The target id is set before the fetch, so the call binder has it even when the request
        // fails.
        MyApplication.getInstance().getCallBinder().setTargetId(userid);
        getFriendInfo(userid);
    }

    private void getFriendInfo(String userid) {
        talkGetUserInfoEntityFetcher.enqueue(new TalkGetUserInfoEntityRequest(userid), new MSFetcherResponse<TalkGetUserInfoEntityRequest, TalkGetUserInfoEntity>() {
            @Override
            public void onNext(TalkGetUserInfoEntity talkGetUserInfoEntity, TalkGetUserInfoEntityRequest talkGetUserInfoEntityRequest) {
                UserInfo userInfo = new UserInfo(talkGetUserInfoEntity.getId(), talkGetUserInfoEntity.getNickName(), Uri.parse(talkGetUserInfoEntity.getHeadPortrait()));
                // The result reaches the view only on success; errors and cancellation leave the
                // view unchanged.
                getView().updateInfo(talkGetUserInfoEntity);
            }

            @Override
            public void onError(MSFetcherThrowable exception) {
                Log.i("", "=");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void accecpCall() {

    }

    @Override
    public void refuseCall() {

    }
}
