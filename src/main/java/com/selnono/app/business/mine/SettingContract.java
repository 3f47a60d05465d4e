/*
 * The MVP pair for the settings screen: the view adds nothing, and the presenter offers logout.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface SettingContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * SettingActivity calls this only after the user confirms in a dialog.
         */
        public void loginOut();
    }
}
