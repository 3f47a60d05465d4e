/*
 * View and presenter pair for the city picker, marked with @Contract. Neither side adds methods of
 * its own.
 */
package com.selnono.app.business.home;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface ChooseCityContract {

    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter<View> {

    }
}
