/*
 * Logs the user out. It clears the stored token and local head entry, logs out of the database
 * helper and the RongIM client, opens the login screen, and finishes the settings view.
 */
package com.selnono.app.business.mine;

import com.selnono.app.business.login.LoginRouter;
import com.selnono.app.db.DbHelper;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;

import io.rong.imkit.RongIM;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter{
    @Override
    public void loginOut() {
        // Stored values are cleared first, so the login screen opened below starts without the
        // saved token.
        SharePreferenceUtil.saveString("TOKEN", null);
        SharePreferenceUtil.saveString("LOCAL_HEAD", null);
        DbHelper.getInstance().loginOut();
        RongIM.getInstance().logout();
        // Login is opened before the view finishes, so the settings screen is replaced and not
        // simply closed.
        MSRouter.navigation(new LoginRouter());
        getView().finish(false, true);
    }
}
