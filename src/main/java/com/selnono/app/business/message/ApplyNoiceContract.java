/*
 * Links the notice screen's view, which receives the whole notice list at once, with a presenter
 * that answers a view request identified by genericParadigmId.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.ApplyNoticeItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface ApplyNoiceContract {
  interface View extends IBaseView<Presenter> {

    void refreshApply(List<ApplyNoticeItemEntity> mcApplyDTOList);
  }
  interface Presenter extends IBasePresenter<View> {

    /**
     * The activity passes type "1" to accept a request and "2" to refuse it.
     */
    void handleVisit(String genericParadigmId, String type);
  }
}
