/*
 * Presenter for the wallet screen, with only BasePresenter's behavior.
 */
package com.selnono.app.business.mine;

import com.musheng.android.common.mvp.BasePresenter;

public class WalletPresenter extends BasePresenter<WalletContract.View> implements WalletContract.Presenter {

}
