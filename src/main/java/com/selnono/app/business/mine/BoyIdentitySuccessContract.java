/*
 * Declares empty presenter and view interfaces, so this screen uses only what IBasePresenter and
 * IBaseView define.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface BoyIdentitySuccessContract {
  public static interface Presenter extends IBasePresenter<BoyIdentitySuccessContract.View> {
  
  }
  
  public static interface View extends IBaseView<BoyIdentitySuccessContract.Presenter> {
  
  }
}
