/*
 * Declares the phone-binding screen's presenter requests and the view callbacks that answer them.
 * checkPwd leads to checkPwdResult, getCode to sendResult and checkCode to checkResult, each only
 * when its request succeeds.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.UserEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface BindPhoneContract {
  public static interface Presenter extends IBasePresenter<BindPhoneContract.View> {
    void checkCode(String code);
    
    void checkPwd(String password);
    
    void getCode(String phone, String type);
  }
  
  public static interface View extends IBaseView<BindPhoneContract.Presenter> {
    void checkPwdResult();
    
    void checkResult();
    
    void sendResult();
    
    void updateUserEntity(UserEntity userEntity);
  }
}
