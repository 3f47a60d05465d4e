/*
 * Declares the fans screen's view and presenter types, which add nothing beyond the base MVP
 * interfaces.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface MyFansContract {

  interface View extends IBaseView<Presenter> {

  }

  interface Presenter extends IBasePresenter<View> {
  }
}
