/*
 * Pairs the picture viewer screen with its presenter: the presenter supplies the path list, the
 * view rebuilds its pages from it, and the presenter adds no methods of its own.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

/**
 * 图片查看器
 */
@Contract
public interface PictureViewerContract {
    interface View extends IBaseView<PictureViewerContract.Presenter> {

        /**
         * 更新显示图片
         *
         * @param pathList
         */
        void updatePictures(List<String> pathList);
    }

    interface Presenter extends IBasePresenter<View> {

    }
}
