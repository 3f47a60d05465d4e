/*
 * On each view refresh, reads the ChoosePhotoRouter extra the screen was opened with and passes
 * its max value to the view as the limit on picked photos.
 */
package com.selnono.app.business.mine;

import com.musheng.android.common.mvp.BasePresenter;

public class ChoosePhotoPresenter extends BasePresenter<ChoosePhotoContract.View> implements
    ChoosePhotoContract.Presenter {

  @Override
  public void onViewRefresh() {
    super.onViewRefresh();
    getView().updateMaxChooseCount(((ChoosePhotoRouter) getExtra(ChoosePhotoRouter.class)).getMax());
  }
}
