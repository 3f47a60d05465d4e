/*
 * Only on the first refresh, reads the permission type from the PermissionRouter extra and passes
 * it to the view, so later refreshes never repeat the request.
 */
package com.selnono.app.business.mine;

import com.musheng.android.common.mvp.BasePresenter;

public class PermissionPresenter extends BasePresenter<PermissionContract.View> implements PermissionContract.Presenter {
    boolean isFirstEnter=true;
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        if (isFirstEnter){
            isFirstEnter=false;
            PermissionRouter router= getExtra(PermissionRouter.class);
            getView().getPermission(router.getPermissionType());
        }
    }
}
