/*
 * On each view refresh, reads the PictureViewerRouter extra and passes its path list to the view
 * for display.
 */
package com.selnono.app.business.mine;

import com.musheng.android.common.mvp.BasePresenter;

/**
 * 图片查看器
 */
public class PictureViewerPresenter extends BasePresenter<PictureViewerContract.View> implements PictureViewerContract.Presenter {
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        PictureViewerRouter pictureViewerRouter = getExtra(PictureViewerRouter.class);
        getView().updatePictures(pictureViewerRouter.getPathList());
    }
}
