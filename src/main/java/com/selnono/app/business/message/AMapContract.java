/*
 * Pairs the location-picker view with a presenter whose one method sends a chosen point with its
 * address, district text and screenshot path.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface AMapContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter<View> {
        public void sendLocation(double lat,double lng,String address,String area,String path);
    }
}
