/*
 * Loads and updates the user's setting flags through two fetchers. onViewRefresh starts a load
 * whose result goes to the view's updateSetting. setting sends an update with ten string fields
 * and, once it succeeds, loads the settings again, so the view shows the values read back from the
 * service. Both requests go through bindLoading. Their cancel and error callbacks are empty, so a
 * failed request leaves the view as it was.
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

public class ConnectCallSettingPresenter extends BasePresenter<ConnectCallSettingContract.View> implements ConnectCallSettingContract.Presenter {
    /**
     * One fetcher instance per request kind is kept and reused for every load and every update.
     */
    UserSettingEntityFetcher userSettingEntityFetcher = new UserSettingEntityFetcher();
    UpdateSetingEntityFetcher updateSetingEntityFetcher = new UpdateSetingEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        initSetting();
    }

    private void initSetting (){
        bindLoading(userSettingEntityFetcher)
                .enqueue(new UserSettingEntityRequest(), new MSFetcherResponse<UserSettingEntityRequest, UserSettingEntity>() {
                    @Override
                    public void onNext(UserSettingEntity data, UserSettingEntityRequest params) {
                        getView().updateSetting(data);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {

                    }
                });
    }

    /**
     * The arguments go to UpdateSetingEntityRequest in the same order. The activity's only call
     * passes null for all but the last one.
     */
    @Override
    public void setting(String isCallPhoneWithMe, String isConnectWithMe, String isViewWithMe, String isRefuseStrangeCall, String isRefuseStrangerText, String isBatterDistinguish, String defaultLines, String isWatchAll, String notViewDays, String content) {
        bindLoading(updateSetingEntityFetcher)
                .enqueue(new UpdateSetingEntityRequest(isCallPhoneWithMe, isConnectWithMe, isViewWithMe, isRefuseStrangeCall, isRefuseStrangerText, isBatterDistinguish, defaultLines, isWatchAll, notViewDays, content), new MSFetcherResponse<UpdateSetingEntityRequest, UpdateSetingEntity>() {
                    @Override
                    public void onNext(UpdateSetingEntity data, UpdateSetingEntityRequest params) {
                        // The result is not applied locally: a fresh load is started, and the view
                        // learns the new value only from it.
                        initSetting();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {

                    }
                });
    }
}
