/*
 * A presenter with no behavior beyond what BasePresenter supplies.
 */
package com.selnono.app.business.mine;

import com.musheng.android.common.mvp.BasePresenter;

public class McBeanPresenter extends BasePresenter<McBeanContract.View> implements McBeanContract.Presenter{
}
