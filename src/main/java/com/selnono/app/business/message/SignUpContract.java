/*
 * Pairs the sign-up view, which receives the list of sign-up items to show, with a presenter that
 * adds nothing beyond the base presenter contract.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.SignUpItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface SignUpContract {
    interface View extends IBaseView<Presenter>{
        void refreshSignUp(List<SignUpItemEntity> list);
    }
    interface Presenter extends IBasePresenter<View>{}
}
