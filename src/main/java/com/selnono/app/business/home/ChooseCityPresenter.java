/*
 * Presenter for the city picker that adds nothing to its base class.
 */
package com.selnono.app.business.home;

import com.musheng.android.common.mvp.BasePresenter;

public class ChooseCityPresenter extends BasePresenter<ChooseCityContract.View>
        implements ChooseCityContract.Presenter {

}
