/*
 * Pairs the black request, which takes one user id, with updateList, through which the presenter
 * pushes the loaded relationship items to the view.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.RelationshipItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface BlackListContract {
  public static interface Presenter extends IBasePresenter<BlackListContract.View> {
    void black(String userId);
  }
  
  public static interface View extends IBaseView<BlackListContract.Presenter> {
    void updateList(List<RelationshipItemEntity> list);
  }
}
