/*
 * Sends the phone-binding screen's three network requests and reports success back to the view.
 * Each of getCode, checkPwd and checkCode passes its own fetcher field through bindLoading and
 * enqueues a request built from its arguments. On success it calls the matching view callback. On
 * failure it shows the error message as a tip unless that message is "8004". onViewRefresh gives
 * the view the user entity read from DbHelper.
 */
package com.selnono.app.business.mine;

import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.GetCodeEntity;
import com.selnono.app.entity.GetCodeEntityFetcher;
import com.selnono.app.entity.GetCodeEntityRequest;
import com.selnono.app.entity.VerifyEntity;
import com.selnono.app.entity.VerifyEntityFetcher;
import com.selnono.app.entity.VerifyEntityRequest;
import com.selnono.app.entity.VerifyPasswordEntity;
import com.selnono.app.entity.VerifyPasswordEntityFetcher;
import com.selnono.app.entity.VerifyPasswordEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {
  /**
   * One fetcher per request type, created with the presenter and reused for every call of its
   * method.
   */
  GetCodeEntityFetcher getCodeEntityFetcher = new GetCodeEntityFetcher();
  
  VerifyEntityFetcher verifyEntityFetcher = new VerifyEntityFetcher();
  
  VerifyPasswordEntityFetcher verifyPasswordEntityFetcher = new VerifyPasswordEntityFetcher();
  
  /**
   * phone and type go into GetCodeEntityRequest unchanged. A cancelled request does nothing, so
   * the view gets no callback.
   */
  @Override
  public void getCode(String phone, String type) {
    ((GetCodeEntityFetcher)bindLoading(this.getCodeEntityFetcher))
      .enqueue(new GetCodeEntityRequest(phone, type), new MSFetcherResponse<GetCodeEntityRequest, GetCodeEntity>() {
          @Override
          public void onCancel() {}
          
          @Override
          public void onError(MSFetcherThrowable throwable) {
            // "8004" errors are not shown to the user
            if (!throwable.getErrorMessage().equals("8004"))
              CustomTips.getInstance().showTips(throwable.getErrorMessage(), false); 
          }
          
          // Only a successful send reaches sendResult; errors and cancels leave the view
          // untouched.
          @Override
          public void onNext(GetCodeEntity entity, GetCodeEntityRequest request) {
            CustomTips.getInstance().showTips("发送成功", true);
            BindPhonePresenter.this.getView().sendResult();
          }
        });
  }
  
  @Override
  public void onViewRefresh() {
    super.onViewRefresh();
    getView().updateUserEntity(DbHelper.getInstance().getUserEntity());
  }
  
  @Override
  public void checkPwd(String password) {
    ((VerifyPasswordEntityFetcher)bindLoading(this.verifyPasswordEntityFetcher))
      .enqueue(new VerifyPasswordEntityRequest(password), new MSFetcherResponse<VerifyPasswordEntityRequest, VerifyPasswordEntity>() {
          @Override
          public void onCancel() {}
          
          @Override
          public void onError(MSFetcherThrowable throwable) {
            if (!throwable.getErrorMessage().equals("8004"))
              CustomTips.getInstance().showTips(throwable.getErrorMessage(), false); 
          }
          
          // The response entity is not read; reaching onNext is enough to trigger checkPwdResult.
          @Override
          public void onNext(VerifyPasswordEntity entity, VerifyPasswordEntityRequest request) {
            BindPhonePresenter.this.getView().checkPwdResult();
          }
        });
  }
  
  /**
   * Only the code goes into VerifyEntityRequest, with no phone number attached; checkResult fires
   * only when the request succeeds.
   */
  @Override
  public void checkCode(String code) {
    ((VerifyEntityFetcher)bindLoading(this.verifyEntityFetcher))
      .enqueue(new VerifyEntityRequest(code), new MSFetcherResponse<VerifyEntityRequest, VerifyEntity>() {
          @Override
          public void onCancel() {}
          
          @Override
          public void onError(MSFetcherThrowable throwable) {
            if (!throwable.getErrorMessage().equals("8004"))
              CustomTips.getInstance().showTips(throwable.getErrorMessage(), false); 
          }
          
          @Override
          public void onNext(VerifyEntity entity, VerifyEntityRequest request) {
            BindPhonePresenter.this.getView().checkResult();
          }
        });
  }
}
