/*
 * Watches the IM connection status and logs every change. When the account is kicked offline by
 * another client, it clears the saved TOKEN and LOCAL_HEAD, logs out of the local database and IM,
 * shows an expired-login tip and routes to login.
 */
package com.selnono.app.im;

import android.util.Log;

import com.selnono.app.business.login.LoginRouter;
import com.selnono.app.db.DbHelper;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class McConnectionStatusListener implements RongIMClient.ConnectionStatusListener
{

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus)
    {
        // The statuses are compared by numeric value, so any status that shares that value
        // triggers the logout.
        if (connectionStatus.getValue() == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.getValue())
        {
            SharePreferenceUtil.saveString("TOKEN", null);
            SharePreferenceUtil.saveString("LOCAL_HEAD", null);
            DbHelper.getInstance().loginOut();
            RongIM.getInstance().logout();
            CustomTips.getInstance().showTips("登录已失效,请重新登录", false);
            MSRouter.navigation(new LoginRouter());
        }
        Log.i("", "aaaa==" + connectionStatus.getValue());
        Log.i("", "aaaa==" + connectionStatus.getMessage());
    }
}
