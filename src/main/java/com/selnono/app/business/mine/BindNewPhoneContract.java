/*
 * Declares the new-phone screen's roles: the view can start the send countdown or react to a
 * successful bind, and the presenter sends codes and submits the number with its code.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface BindNewPhoneContract {
    interface View extends IBaseView<Presenter> {
        void bindSuccess();

        void startTimeDown();
    }

    interface Presenter extends IBasePresenter<View> {
        void getCode(String phone, String type);

        void bind(String account, String code);
    }
}
