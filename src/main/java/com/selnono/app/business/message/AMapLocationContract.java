/*
 * Pairs the location-display screen's view, which draws a map at a coordinate with address and
 * area text, with a presenter that declares no extra methods.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface AMapLocationContract {
  interface View extends IBaseView<Presenter> {

    void initMap(double lat, double lng,String address,String arrea);
  }
  interface Presenter extends IBasePresenter<View> {
  }
}
