/*
 * Declares the presenter and view interfaces, each typed to the other, for a screen hosted as a
 * fragment.
 */
package com.selnono.app.business;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract(isFragment = true)
public interface McDullLookPayContract {
    interface Presenter extends IBasePresenter<View> {}
    interface View extends IBaseView<Presenter> {}
}
