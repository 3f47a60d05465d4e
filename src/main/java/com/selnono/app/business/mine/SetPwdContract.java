/*
 * Pairs the password screen's view and presenter. The presenter hands the view its code, and the
 * view calls login or forgetPwd with the chosen password.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface SetPwdContract {

    interface View extends IBaseView<Presenter> {

        void updateFrom(String code);
    }

    interface Presenter extends IBasePresenter<View> {

        void login(String pwd);

        void forgetPwd(String pwd, String code);

    }
}
