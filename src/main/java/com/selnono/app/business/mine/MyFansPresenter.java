/*
 * Fans presenter with no behaviour beyond what BasePresenter supplies.
 */
package com.selnono.app.business.mine;

import com.musheng.android.common.mvp.BasePresenter;

public class MyFansPresenter extends BasePresenter<MyFansContract.View> implements MyFansContract.Presenter {

}
