/*
 * Pairs the bind presenter, which takes the account and name to submit, with a view whose title
 * the presenter sets.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface BindAliayContract {
    interface Presenter extends IBasePresenter<View> {

        void bindAlipay(String account, String name);
    }

    interface View extends IBaseView<Presenter> {

        void updateTitle(String title);
    }
}
