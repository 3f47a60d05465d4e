/*
 * Adds nothing to BasePresenter; all of the screen's presenter behavior comes from the base class.
 */
package com.selnono.app.business.mine;

import com.musheng.android.common.mvp.BasePresenter;

public class CustomerServerPresenter extends BasePresenter<CustomerServerContract.View> implements CustomerServerContract.Presenter {

}
