/*
 * Presenter with no members of its own, so all of its behavior comes from BasePresenter.
 */
package com.selnono.app.business.message;

import com.musheng.android.common.mvp.BasePresenter;

public class CommunicatePresenter  extends BasePresenter<CommunicateContract.View> implements CommunicateContract.Presenter {
}
