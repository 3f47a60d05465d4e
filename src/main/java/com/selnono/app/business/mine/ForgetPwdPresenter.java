/*
 * Reads the account from the ForgetPwdRouter extras, shows it on the view, requests a verification
 * code for it, and forwards the code and account to the set-password screen. onViewRefresh must
 * run before getCode, because the request is built from the account that onViewRefresh stores.
 */
package com.selnono.app.business.mine;

import com.selnono.app.entity.GetCodeEntity;
import com.selnono.app.entity.GetCodeEntityFetcher;
import com.selnono.app.entity.GetCodeEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {
  GetCodeEntityFetcher getCodeEntityFetcher = new GetCodeEntityFetcher();
  String account;

  @Override
  public void onViewRefresh() {
    super.onViewRefresh();
    ForgetPwdRouter router = this.getExtra(ForgetPwdRouter.class);
    account = router.getAccount();
    getView().updatePhone(account);
  }

  /**
   * Wraps the fetcher with bindLoading and then enqueues the request. On success it shows a tip
   * and starts the view's countdown. On failure it shows the server message, except for error
   * "8004", which is dropped without a tip.
   */
  @Override
  public void getCode(String type) {

    ((GetCodeEntityFetcher) bindLoading(getCodeEntityFetcher)).enqueue(new GetCodeEntityRequest(account,
                    type),
            new MSFetcherResponse<GetCodeEntityRequest, GetCodeEntity>() {
              @Override
              public void onNext(GetCodeEntity response, GetCodeEntityRequest request) {
                CustomTips.getInstance().showTips("发送成功", true);
                getView().startTimeDown();
              }

              @Override
              public void onError(MSFetcherThrowable throwable) {
                if (!throwable.getErrorMessage().equals("8004")) {
                  CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                }
              }

              @Override
              public void onCancel() {

              }
            });
  }

  @Override
  public void toSetPwd(String code, String account) {
    // Uses the stored account rather than the parameter, so the value the view passes has no
    // effect. The screen finishes right after navigating.
    MSRouter.navigation(new SetPwdRouter(code, this.account));
    getView().finish(false, true);
  }
}
