/*
 * Splash presenter whose only behaviour of its own is clearing the stored "choose_city" string
 * preference after the base refresh handling.
 */
package com.selnono.app.business.splash;

import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        SharePreferenceUtil.saveString("choose_city", null);
    }

}
