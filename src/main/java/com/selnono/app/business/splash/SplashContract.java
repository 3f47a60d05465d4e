/*
 * Pairs the splash view and presenter interfaces; neither adds members beyond the base MVP types.
 */
package com.selnono.app.business.splash;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface SplashContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter<View> {
    }

}
