/*
 * Loads the user's notice settings and passes them to the view, and saves changed settings through
 * a second fetcher. onViewRefresh starts the first load. setting sends all ten values in one
 * request, and on success or failure calls initSetting, so the view is redrawn from what the
 * server returns.
 */
package com.selnono.app.business.mine;

import com.selnono.app.entity.UpdateSetingEntity;
import com.selnono.app.entity.UpdateSetingEntityFetcher;
import com.selnono.app.entity.UpdateSetingEntityRequest;
import com.selnono.app.entity.UserSettingEntity;
import com.selnono.app.entity.UserSettingEntityFetcher;
import com.selnono.app.entity.UserSettingEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

public class NoticePresenter extends BasePresenter<NoticeContract.View> implements NoticeContract.Presenter {
    /**
     * One fetcher per request kind, created with the presenter and reused for every call.
     */
    UserSettingEntityFetcher userSettingEntityFetcher = new UserSettingEntityFetcher();
    UpdateSetingEntityFetcher updateSetingEntityFetcher = new UpdateSetingEntityFetcher();
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();

        initSetting();
    }

    private void initSetting() {
        // The fetcher is wrapped by bindLoading before the request is queued; only onNext reaches
        // the view, so a cancelled or failed load leaves the view as it was.
        bindLoading(userSettingEntityFetcher).enqueue(new UserSettingEntityRequest(), new MSFetcherResponse<UserSettingEntityRequest, UserSettingEntity>() {
            @Override
            public void onNext(UserSettingEntity userSettingEntity, UserSettingEntityRequest request) {
                getView().updateSetting(userSettingEntity);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable e) {

            }
        });
    }

    @Override
    public void setting(String voice, String vibration, String privateTalkNotice, String broadcastSign, String zan, String comment, String broadcast, String acceptFriend, String hide, String status) {
        // The ten strings go to the request in this parameter order, so callers must pass them in
        // the same order.
        bindLoading(updateSetingEntityFetcher).enqueue(new UpdateSetingEntityRequest(voice, vibration, privateTalkNotice, broadcastSign, zan, comment, broadcast, acceptFriend, hide, status), new MSFetcherResponse<UpdateSetingEntityRequest, UpdateSetingEntity>() {
            @Override
            public void onNext(UpdateSetingEntity updateSetingEntity, UpdateSetingEntityRequest request) {
                initSetting();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable e) {
                // Reloading after a failure redraws the view from the stored settings rather than
                // leaving it showing what was sent.
                initSetting();
            }
        });
    }
}
