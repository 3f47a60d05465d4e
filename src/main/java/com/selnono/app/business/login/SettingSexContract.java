/*
 * Declares the view and presenter roles for the sex screen. Neither adds methods beyond its base
 * interface.
 */
package com.selnono.app.business.login;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface SettingSexContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter<View> {
    }
}
