/*
 * Loads the user's settings from the server, pushes them to the privacy view, and saves single
 * changed values. Each view refresh starts a load. Each save starts another load whether it
 * succeeds or fails, so the view ends up showing what the server holds. Both requests go through
 * bindLoading, whose result is cast back to the fetcher type to call enqueue.
 */
package com.selnono.app.business.mine;

import android.util.Log;

import com.selnono.app.entity.UpdateSetingEntity;
import com.selnono.app.entity.UpdateSetingEntityFetcher;
import com.selnono.app.entity.UpdateSetingEntityRequest;
import com.selnono.app.entity.UserSettingEntity;
import com.selnono.app.entity.UserSettingEntityFetcher;
import com.selnono.app.entity.UserSettingEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

/**
 * 设置 - 隐私
 */
public class PrivacyPresenter extends BasePresenter<PrivacyContract.View> implements PrivacyContract.Presenter {

    /**
     * Created once per presenter and reused for every load and every save.
     */
    private UserSettingEntityFetcher userSettingEntityFetcher = new UserSettingEntityFetcher();
    private UpdateSetingEntityFetcher updateSetingEntityFetcher = new UpdateSetingEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        initSetting();
    }

    private void initSetting() {
        ((UserSettingEntityFetcher) bindLoading(userSettingEntityFetcher)).enqueue(new UserSettingEntityRequest(),
                new MSFetcherResponse<UserSettingEntityRequest, UserSettingEntity>() {
                    @Override
                    public void onNext(UserSettingEntity entity, UserSettingEntityRequest request) {
                        // The entity goes straight to the view, which turns its 1/0 strings into
                        // switch states.
                        getView().updateSetting(entity);
                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {
                        // A failed load leaves the switches as they were.
                        Log.i("", "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds one update request from all ten values in this order. The privacy screen fills only
     * one of them and passes null for the rest.
     */
    @Override
    public void setting(String isListHidden, String isHiddenDistance, String isHiddenOnlineTime,
                        String isHiddenCollectionCount, String isHiddenBackground, String isHiddenChat,
                        String isUnReply, String isUnOnlineTime, String punchCard, String chatColor) {
        ((UpdateSetingEntityFetcher) bindLoading(updateSetingEntityFetcher)).enqueue(
                new UpdateSetingEntityRequest(isListHidden, isHiddenDistance, isHiddenOnlineTime, isHiddenCollectionCount,
                        isHiddenBackground, isHiddenChat, isUnReply, isUnOnlineTime, punchCard, chatColor),
                new MSFetcherResponse<UpdateSetingEntityRequest, UpdateSetingEntity>() {
                    @Override
                    public void onNext(UpdateSetingEntity entity, UpdateSetingEntityRequest request) {
                        // Reload after a save so the view shows the stored settings.
                        initSetting();
                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {
                        // A failed save is logged and the settings are loaded again, so the
                        // switches go back to what the server holds.
                        Log.i("", "");
                        initSetting();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
