/*
 * Declares the MVP pair for the wallet screen; neither interface adds members to its base
 * contract.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface WalletContract {

    interface Presenter extends IBasePresenter<View> {

    }

    interface View extends IBaseView<Presenter> {

    }
}
