/*
 * Declares empty presenter and view roles for CustomerServerActivity, adding no calls beyond the
 * base MVP interfaces.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface CustomerServerContract {

    interface Presenter extends IBasePresenter<CustomerServerContract.View> {

    }

    interface View extends IBaseView<CustomerServerContract.Presenter> {

    }

}
