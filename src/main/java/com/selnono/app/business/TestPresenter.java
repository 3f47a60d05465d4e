/*
 * Presenter for the test screen; it adds nothing to the base presenter.
 */
package com.selnono.app.business;

import com.musheng.android.common.mvp.BasePresenter;

public class TestPresenter extends BasePresenter<TestContract.View> implements TestContract.Presenter {


}
