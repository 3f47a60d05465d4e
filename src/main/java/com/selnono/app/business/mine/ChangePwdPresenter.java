/*
 * Drives the change-password screen. On each view refresh it shows the stored account from the
 * local database. getCode requests a verification code and starts the view's countdown on success.
 * changePwd submits the new password with that code and closes the screen on success. Both
 * requests go through fetchers held for the presenter's lifetime, and results come back through
 * MSFetcherResponse callbacks that update the view and show tips through the shared CustomTips
 * instance.
 */
package com.selnono.app.business.mine;

import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.GetCodeEntity;
import com.selnono.app.entity.GetCodeEntityFetcher;
import com.selnono.app.entity.GetCodeEntityRequest;
import com.selnono.app.entity.UpdatePwdEntity;
import com.selnono.app.entity.UpdatePwdEntityFetcher;
import com.selnono.app.entity.UpdatePwdEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.View> implements
    ChangePwdContract.Presenter {

  /**
   * Created once with the presenter and reused for every request, so repeated submissions enqueue
   * on the same fetcher instance.
   */
  UpdatePwdEntityFetcher updatePwdEntityFetcher = new UpdatePwdEntityFetcher();
  GetCodeEntityFetcher getCodeEntityFetcher = new GetCodeEntityFetcher();

  @Override
  public void onViewRefresh() {
    super.onViewRefresh();
    // The displayed phone is the account field of the stored user entity, read again on every
    // refresh.
    getView().updatePhone(DbHelper.getInstance().getUserEntity().getAccount());
  }

  @Override
  public void getCode(String userId, String eventCode) {

    ((GetCodeEntityFetcher) bindLoading(getCodeEntityFetcher))
        .enqueue(new GetCodeEntityRequest(userId, eventCode),
            new MSFetcherResponse<GetCodeEntityRequest, GetCodeEntity>() {
              @Override
              public void onNext(GetCodeEntity getCodeEntity, GetCodeEntityRequest request) {
                CustomTips.getInstance().showTips("发送成功", true);
                // The countdown starts only after the send succeeded; a failed request starts no
                // countdown.
                getView().startTimeDown();
              }

              @Override
              public void onError(MSFetcherThrowable MSFetcherThrowable) {
                // Errors whose message is exactly "8004" pass silently; any other message is shown
                // as a tip.
                if (!MSFetcherThrowable.getErrorMessage().equals("8004")){
                  CustomTips.getInstance().showTips(MSFetcherThrowable.getErrorMessage());
                }
              }

              @Override
              public void onCancel() {

              }
            });
  }

  @Override
  public void changePwd(String newPwd, String certificationCode) {
    ((UpdatePwdEntityFetcher) bindLoading(updatePwdEntityFetcher))
        .enqueue(new UpdatePwdEntityRequest(newPwd, certificationCode),
            new MSFetcherResponse<UpdatePwdEntityRequest, UpdatePwdEntity>() {
              @Override
              public void onNext(UpdatePwdEntity updatePwdEntity, UpdatePwdEntityRequest request) {
                CustomTips.getInstance().showTips("密码修改成功!", true);
                // The screen closes only after the success tip has been shown.
                getView().finish(false, true);
              }

              @Override
              public void onError(MSFetcherThrowable MSFetcherThrowable) {

                // Same "8004" filter as getCode; here the error tip passes false, while the
                // success tip above passes true.
                if (!MSFetcherThrowable.getErrorMessage().equals("8004")) {
                  CustomTips.getInstance().showTips(MSFetcherThrowable.getErrorMessage(), false);
                }

              }

              @Override
              public void onCancel() {

              }
            });
  }
}
