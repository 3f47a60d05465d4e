/*
 * Declares the notice detail's presenter and view pair: a presenter with no extra methods and a
 * view that shows one notice entity.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.NoticeRemindsItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface PublicNoticeDetailContract {
  public interface Presenter extends IBasePresenter<View> {
  }

  public interface View extends IBaseView<Presenter> {
      void updateNotice(NoticeRemindsItemEntity entity);
  }
}
