/*
 * The presenter for the forgotten payment password screen, which adds nothing to BasePresenter.
 */
package com.selnono.app.business.mine;

import com.musheng.android.common.mvp.BasePresenter;

public class ForgetPayPwdPresenter extends BasePresenter<ForgetPayPwdContract.View> implements ForgetPayPwdContract.Presenter {
}
