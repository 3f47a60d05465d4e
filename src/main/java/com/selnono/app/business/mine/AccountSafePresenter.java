/*
 * On each view refresh, reads the current user entity from the local database helper and passes it
 * directly to the view, without any network request.
 */
package com.selnono.app.business.mine;

import com.selnono.app.db.DbHelper;
import com.musheng.android.common.mvp.BasePresenter;

public class AccountSafePresenter extends BasePresenter<AccountSafeContract.View> implements AccountSafeContract.Presenter {

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        getView().updateUserEntity(DbHelper.getInstance().getUserEntity());
    }
}
