/*
 * On every view refresh, requests two system configuration entries by key: one for the usage
 * agreement and one for the privacy clause. Each value is handed to the view as soon as it
 * arrives. Both requests go through one shared fetcher and are queued independently, so they may
 * complete in either order. Errors and cancellations are ignored, which leaves the view's stored
 * text unchanged.
 */
package com.selnono.app.business.mine;

import com.selnono.app.entity.SysConfig;
import com.selnono.app.entity.SysConfigFetcher;
import com.selnono.app.entity.SysConfigRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {

    /**
     * A single fetcher instance serves both keys, so each refresh queues two requests on it.
     */
    SysConfigFetcher sysConfigFetcher = new SysConfigFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        bindLoading(sysConfigFetcher).enqueue(new SysConfigRequest("PAGE_USE_AGREEMENT"), new MSFetcherResponse<SysConfigRequest, SysConfig>() {
            @Override
            public void onNext(SysConfig sysConfig, SysConfigRequest sysConfigRequest) {
                // Only the config value string is forwarded; the rest of SysConfig is dropped.
                getView().updateUserAgreement(sysConfig.getConfigValue());
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {

            }

            @Override
            public void onCancel() {

            }
        });
        bindLoading(sysConfigFetcher).enqueue(new SysConfigRequest("PAGE_PRIVACY_CLAUSE"), new MSFetcherResponse<SysConfigRequest, SysConfig>() {
            @Override
            public void onNext(SysConfig sysConfig, SysConfigRequest sysConfigRequest) {
                getView().updatePrivateStrategy(sysConfig.getConfigValue());
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {

            }

            @Override
            public void onCancel() {

            }
        });
    }
}
