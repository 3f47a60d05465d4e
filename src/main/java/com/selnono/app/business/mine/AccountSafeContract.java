/*
 * Pairs the account security presenter, which adds no methods, with a view that accepts the user
 * entity to display.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.UserEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface AccountSafeContract {
    interface Presenter extends IBasePresenter<View> {

    }

    interface View extends IBaseView<Presenter> {
        void updateUserEntity(UserEntity userEntity);
    }
}
