/*
 * Presenter for the sex screen. On each view refresh it writes null to the saved img key and does
 * nothing else.
 */
package com.selnono.app.business.login;

import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;

public class SettingSexPresenter extends BasePresenter<SettingSexContract.View> implements SettingSexContract.Presenter {


    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        SharePreferenceUtil.saveString("img",null);
    }
}
