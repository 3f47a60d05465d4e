/*
 * When the view refreshes, loads the two things the invite screen needs: a download URL and a
 * share configuration. Both requests start together in onViewRefresh and update the view
 * independently, so either may finish first.
 */
package com.selnono.app.business.mine;

import com.selnono.app.entity.ShareUrlEntity;
import com.selnono.app.entity.ShareUrlEntityFetcher;
import com.selnono.app.entity.ShareUrlEntityRequest;
import com.selnono.app.entity.SysConfig;
import com.selnono.app.entity.SysConfigFetcher;
import com.selnono.app.entity.SysConfigRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

public class InvitePresenter extends BasePresenter<InviteContract.View> implements InviteContract.Presenter{

    ShareUrlEntityFetcher shareUrlEntityFetcher =new ShareUrlEntityFetcher();
    SysConfigFetcher sysConfigFetcher=new SysConfigFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // The request carries the platform string "android". On success only the download URL is
        // passed on; on failure the error message is shown as a tip.
        shareUrlEntityFetcher.enqueue(new ShareUrlEntityRequest("android"), new MSFetcherResponse<ShareUrlEntityRequest, ShareUrlEntity>() {
            @Override
            public void onNext(ShareUrlEntity shareUrlEntity, ShareUrlEntityRequest shareUrlEntityRequest) {
                getView().updateUrl(shareUrlEntity.getDownloadUrl());
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                CustomTips.getInstance().showTips(msFetcherThrowable.getErrorMessage(),false);
            }

            @Override
            public void onCancel() {

            }
        });

        // Requests the config entry keyed "WECHAT_SHART_URL" and passes the whole SysConfig to the
        // view. A failure is dropped silently.
        sysConfigFetcher.enqueue(new SysConfigRequest("WECHAT_SHART_URL"), new MSFetcherResponse<SysConfigRequest, SysConfig>() {
            @Override
            public void onNext(SysConfig sysConfig, SysConfigRequest sysConfigRequest) {
                getView().updateShareInfo(sysConfig);
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {

            }
        });
    }
}
