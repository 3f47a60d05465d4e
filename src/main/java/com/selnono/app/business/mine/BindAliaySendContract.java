/*
 * Declares the view and presenter roles for the send-code-and-check screen. The presenter pushes
 * the title, the masked account and send success to the view, and the view forwards code requests
 * and the two entered values.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface BindAliaySendContract {
    interface View extends IBaseView<Presenter> {
        void updatePhone(String account);

        void updateTitle(String title);

        void sendResult();
    }

    interface Presenter extends IBasePresenter<View> {
        void getCode(String phone, String type);

        void checkBind(String code, String bindAliPayAccount);
    }
}
