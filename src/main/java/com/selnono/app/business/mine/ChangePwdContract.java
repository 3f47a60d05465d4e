/*
 * Pairs the change-password presenter and view. The presenter requests a code for a user and
 * event, then submits the new password with that code. The view shows the phone and starts the
 * countdown.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface ChangePwdContract {
  interface Presenter extends IBasePresenter<ChangePwdContract.View> {
    void getCode(String userId, String eventCode);
    void changePwd(String newPwd, String certificationCode);
  }

  interface View extends IBaseView<ChangePwdContract.Presenter> {
    void updatePhone(String phone);
    void startTimeDown();
  }
}
