/*
 * Pairs the identity scan view with a presenter that authenticates a face from its uploaded image
 * URL.
 */
package com.selnono.app.business.home;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface IdentityScanContract {

  interface Presenter extends IBasePresenter<View> {
    void faceAuthentication(String imgUrl);
  }

  interface View extends IBaseView<Presenter> {

  }
}
