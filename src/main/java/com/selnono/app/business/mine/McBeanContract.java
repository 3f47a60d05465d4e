/*
 * An empty view and presenter pair. Its Contract annotation is flagged isFragment = true, matching
 * McBeanFragment.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract(isFragment = true)
public interface McBeanContract {

    interface View extends IBaseView<Presenter>{

    }

    interface Presenter extends IBasePresenter<View>{

    }
}
