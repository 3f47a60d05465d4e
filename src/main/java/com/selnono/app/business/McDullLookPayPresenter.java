/*
 * Presenter for the fragment screen; it adds nothing to the base presenter.
 */
package com.selnono.app.business;

import com.musheng.android.common.mvp.BasePresenter;

public class McDullLookPayPresenter extends BasePresenter<McDullLookPayContract.View> implements McDullLookPayContract.Presenter {}
