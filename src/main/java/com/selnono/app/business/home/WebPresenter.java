/*
 * On each view refresh, reads the WebRouter extra passed with the navigation and hands its title
 * and URL to the view.
 */
package com.selnono.app.business.home;

import com.musheng.android.common.mvp.BasePresenter;

public class WebPresenter extends BasePresenter<WebContract.View> implements WebContract.Presenter {

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        getView().updateContent(((WebRouter) getExtra(WebRouter.class)).getTitle(),
                ((WebRouter) getExtra(WebRouter.class)).getUrl());
    }
}
