/*
 * Defines a view that can be told which permission type to request, paired with a presenter that
 * adds no methods.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface PermissionContract{

    interface View extends IBaseView<Presenter> {

        void getPermission(String permissionType);
    }

    interface Presenter extends IBasePresenter<PermissionContract.View> {

    }
}
