/*
 * Declares an empty MVP contract for the communicate screen, marked as a fragment contract through
 * the @Contract flag.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract(isFragment = true)
public interface CommunicateContract {
    interface Presenter extends IBasePresenter<View>{

    }

    interface View extends IBaseView<Presenter> {

    }
}
