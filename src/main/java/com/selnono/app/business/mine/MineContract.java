/*
 * Defines the calls between a fragment-based screen and its presenter. The view takes a
 * money-setting flag, user data and an invite amount string, and has initBoy and initGirl calls.
 * The presenter sends a single key and value pair through updateAccessRights.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.UserEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract(isFragment = true)
public interface MineContract {

    interface View extends IBaseView<Presenter>{
        void updateMoneySetting(boolean isOpen);
        void updateUser(UserEntity entity);
        void initInvite(String mount);

        void initBoy();

        void initGirl();
    }

    interface Presenter extends IBasePresenter<View>{
        void updateAccessRights(String key,String value);
    }
}
