/*
 * An empty view and presenter pair for the broadcast screen, so that it can use the shared base
 * MVP types.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface MineBroadcastContract {

    interface View extends IBaseView<Presenter>{

    }

    interface Presenter extends IBasePresenter<View>{

    }
}
