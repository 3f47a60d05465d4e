/*
 * Declares the photo viewer's MVP pair: the view needs only refreshPhotos with the paths and the
 * first page to show, and the presenter adds no methods.
 */
package com.selnono.app.business.radio;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface DynamicPhotoContract {
    interface View extends IBaseView<Presenter> {

        void refreshPhotos(List<String> stringList, int position);
    }

    interface Presenter extends IBasePresenter<View> {

    }
}
