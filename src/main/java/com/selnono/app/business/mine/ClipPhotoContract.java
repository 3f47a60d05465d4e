/*
 * Pairs the crop screen's presenter and view. Its only screen-specific call is refreshPhoto,
 * through which the presenter passes the image path to display.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface ClipPhotoContract {

    interface Presenter extends IBasePresenter<ClipPhotoContract.View> {

    }

    interface View extends IBaseView<ClipPhotoContract.Presenter> {

        void refreshPhoto(String filePath);
    }

}
