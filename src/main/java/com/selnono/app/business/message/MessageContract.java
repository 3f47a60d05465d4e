/*
 * MVP contract for the message fragment, marked as a fragment contract; the view must implement
 * showSeting.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract(isFragment = true)
public interface MessageContract {
  interface Presenter extends IBasePresenter<View> {
  }
  interface View extends IBaseView<Presenter> {


    void showSeting();
  }
}
