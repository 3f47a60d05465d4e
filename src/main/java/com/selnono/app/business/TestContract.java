/*
 * Declares the empty presenter and view interfaces for the test screen, annotated with Contract
 * and RecyclerView.
 */
package com.selnono.app.business;

import com.sysadex.annotation.Contract;
import com.sysadex.annotation.RecyclerView;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
@RecyclerView
public interface TestContract {
    interface Presenter extends IBasePresenter<View> {


    }

    interface View extends IBaseView<Presenter> {

    }
}
