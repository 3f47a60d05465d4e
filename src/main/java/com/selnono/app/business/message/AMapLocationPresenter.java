/*
 * On each view refresh, reads latitude, longitude, address and area from the AMapLocationRouter
 * extra and hands them to the view's initMap in that order. The refresh in BasePresenter runs
 * first.
 */
package com.selnono.app.business.message;

import com.musheng.android.common.mvp.BasePresenter;

public class AMapLocationPresenter extends BasePresenter<AMapLocationContract.View> implements AMapLocationContract.Presenter {


  @Override
  public void onViewRefresh() {
    super.onViewRefresh();
    getView().initMap(Double.valueOf(((AMapLocationRouter) getExtra(AMapLocationRouter.class)).getLat()), Double.valueOf(((AMapLocationRouter) getExtra(AMapLocationRouter.class)).getLng()),((AMapLocationRouter) getExtra(AMapLocationRouter.class)).getAddress(),((AMapLocationRouter) getExtra(AMapLocationRouter.class)).getArea());
  }

}
