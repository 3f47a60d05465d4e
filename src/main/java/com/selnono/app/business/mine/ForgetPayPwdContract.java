/*
 * Declares the presenter and view pair for the forgotten payment password screen. Neither
 * interface adds anything to its MVP base type.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

/**
 * 忘记支付密码
 */
@Contract
public interface ForgetPayPwdContract {
    interface Presenter extends IBasePresenter<View> {

    }

    interface View extends IBaseView<Presenter> {
    }
}
