/*
 * Pairs the identity view, which receives a result code and message, with a presenter that adds
 * nothing to its base.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface IdentityContract {
    interface View extends IBaseView<Presenter> {

        void updateResult(String result, String msg);
    }

    interface Presenter extends IBasePresenter<View> {

    }
}
