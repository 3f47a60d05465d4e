/*
 * MVP contract for the location picker; both interfaces add nothing to their base types.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface LocationSelectContract {
    interface Presenter extends IBasePresenter<View> {

    }

    interface View extends IBaseView<Presenter> {


    }
}
