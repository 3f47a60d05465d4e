/*
 * On every view refresh, reads the file path from the ClipPhotoRouter extra and hands it to the
 * view's refreshPhoto.
 */
package com.selnono.app.business.mine;

import com.musheng.android.common.mvp.BasePresenter;

public class ClipPhotoPresenter extends BasePresenter<ClipPhotoContract.View> implements ClipPhotoContract.Presenter {

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        getView().refreshPhoto(getExtra(ClipPhotoRouter.class).getFilePath());
    }
}
