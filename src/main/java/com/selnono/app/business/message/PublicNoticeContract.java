/*
 * Declares the notice list's presenter and view pair. The presenter adds nothing to its base, and
 * the view receives the full notice list to display.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.NoticeRemindsItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface PublicNoticeContract {
  public interface Presenter extends IBasePresenter<View> {
  }

  public interface View extends IBaseView<Presenter> {
      void refreshNotice(List<NoticeRemindsItemEntity> list);
  }
}
