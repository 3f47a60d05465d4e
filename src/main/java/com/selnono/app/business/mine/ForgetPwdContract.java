/*
 * Defines the calls between the forgotten password screen and its presenter. The view requests a
 * code or continues with a typed code, and the presenter sends back the account and the signal to
 * start the countdown.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface ForgetPwdContract {
    interface Presenter extends IBasePresenter<View> {
        void getCode(String type);

        void toSetPwd(String code, String phone);
    }

    interface View extends IBaseView<Presenter> {

        void startTimeDown();

        void updatePhone(String account);
    }
}
