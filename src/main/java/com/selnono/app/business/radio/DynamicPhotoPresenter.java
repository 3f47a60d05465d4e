/*
 * On each view refresh, reads the path list and selected position from the DynamicPhotoRouter
 * extra and passes both to the view; that extra must be supplied.
 */
package com.selnono.app.business.radio;

import com.musheng.android.common.mvp.BasePresenter;

public class DynamicPhotoPresenter extends BasePresenter<DynamicPhotoContract.View> implements DynamicPhotoContract.Presenter {
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        getView().refreshPhotos(((DynamicPhotoRouter) getExtra(DynamicPhotoRouter.class)).getPathList(), ((DynamicPhotoRouter) getExtra(DynamicPhotoRouter.class)).getSelectPosition());
    }
}
