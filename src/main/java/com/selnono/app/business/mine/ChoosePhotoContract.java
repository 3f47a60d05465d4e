/*
 * Declares the photo picker's contract. The presenter adds nothing beyond the base, and the view
 * only receives the maximum selection count, passed as an unparsed string.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface ChoosePhotoContract {
  interface Presenter extends IBasePresenter<ChoosePhotoContract.View> {
  }

  interface View extends IBaseView<ChoosePhotoContract.Presenter> {
    void updateMaxChooseCount(String max);
  }
}
