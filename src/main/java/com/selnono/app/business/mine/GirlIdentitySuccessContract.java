/*
 * Defines the calls between the certification screen and its presenter. The view hands over a
 * picked image path, and update lets the view reapply its status display.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface GirlIdentitySuccessContract {
    interface Presenter extends IBasePresenter<View> {
        void goddess(String url);
    }

    interface View extends IBaseView<Presenter> {

        void update();
    }
}
