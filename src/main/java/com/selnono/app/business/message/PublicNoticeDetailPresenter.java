/*
 * On each refresh, fills the detail view with the notice entity carried by the router extra, so
 * this screen sends no request of its own.
 */
package com.selnono.app.business.message;

import com.musheng.android.common.mvp.BasePresenter;

public class PublicNoticeDetailPresenter extends BasePresenter<PublicNoticeDetailContract.View> implements PublicNoticeDetailContract.Presenter {
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        PublicNoticeDetailRouter publicNoticeDetailRouter = (PublicNoticeDetailRouter) getExtra(PublicNoticeDetailRouter.class);
        getView().updateNotice(publicNoticeDetailRouter.getEntity());
    }
}
