/*
 * Presenter with no behaviour beyond BasePresenter's, created by BoyIdentitySuccessActivity.
 */
package com.selnono.app.business.mine;

import com.musheng.android.common.mvp.BasePresenter;

public class BoyIdentitySuccessPresenter extends BasePresenter<BoyIdentitySuccessContract.View> implements BoyIdentitySuccessContract.Presenter {}
