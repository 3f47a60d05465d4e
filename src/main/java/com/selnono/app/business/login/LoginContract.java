/*
 * Declares both sides of the login screen: the Presenter takes login and code requests, and the
 * View receives countdown, URL, consent-notice and button-reset calls back from it.
 */
package com.selnono.app.business.login;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface LoginContract {
  interface View extends IBaseView<Presenter> {
    void startTimeDown();
    void updatePrivateStrategy(String url);
    void updateUserAgreement(String url);
    void showSystemNotice();
    void updateLoginBt();
  }

  interface Presenter extends IBasePresenter<View> {
    void login(String phone, String loginType, String password, String confirmPassword, String inviteCode, String shareCode);
    void getCode(String phone, String type);
  }
}
