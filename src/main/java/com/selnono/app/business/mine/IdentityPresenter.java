/*
 * On each view refresh, forwards the result and message carried by the incoming IdentityRouter
 * extra to the view.
 */
package com.selnono.app.business.mine;

import com.musheng.android.common.mvp.BasePresenter;

public class IdentityPresenter extends BasePresenter<IdentityContract.View> implements IdentityContract.Presenter {

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // Nothing is sent when the extra is absent or its result is null; a null message is still
        // passed through.
        if (getExtra(IdentityRouter.class) != null) {
            if (((IdentityRouter) getExtra(IdentityRouter.class)).getResult() != null) {
                getView().updateResult(((IdentityRouter) getExtra(IdentityRouter.class)).getResult(), ((IdentityRouter) getExtra(IdentityRouter.class)).getMsg());
            }

        }
    }
}
