/*
 * Presenter with no behaviour beyond BasePresenter; the activity runs the search itself.
 */
package com.selnono.app.business.message;

import com.musheng.android.common.mvp.BasePresenter;

public class LocationSelectPresenter extends BasePresenter<LocationSelectContract.View> implements LocationSelectContract.Presenter {


    public LocationSelectPresenter() {
    }


}
