/*
 * Pairs the about screen's presenter, which adds no methods, with a view that receives the two
 * document texts.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface AboutContract {
    interface Presenter extends IBasePresenter<View> {

    }

    interface View extends IBaseView<Presenter> {

        void updatePrivateStrategy(String content);
        void updateUserAgreement(String content);
    }
}
