/*
 * Presenter for the password screen. On refresh it reads code and phone from the SetPwdRouter
 * extra and gives the code to the view. login only stores the password under "PWD" for the later
 * profile submission and opens the sex-setting route. forgetPwd sends phone, new password and code
 * to the server and closes the screen on success.
 */
package com.selnono.app.business.mine;

import com.selnono.app.business.login.SettingSexRouter;
import com.selnono.app.entity.ForgetPwdEntity;
import com.selnono.app.entity.ForgetPwdEntityFetcher;
import com.selnono.app.entity.ForgetPwdEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;

public class SetPwdPresenter extends BasePresenter<SetPwdContract.View> implements SetPwdContract.Presenter {

    /**
     * One fetcher instance is reused for every forgetPwd request and goes through bindLoading each
     * time.
     */
    ForgetPwdEntityFetcher forgetPwdEntityFetcher = new ForgetPwdEntityFetcher();
    String code;
    String phone;


    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // Both values come from the router extra this screen was opened with. phone is kept here
        // for forgetPwd, and only code is passed to the view.
        code = ((SetPwdRouter) getExtra(SetPwdRouter.class)).getCode();
        phone = ((SetPwdRouter) getExtra(SetPwdRouter.class)).getPhone();
        getView().updateFrom(code);

    }


    @Override
    public void login(String pwd) {
        // Saved under the same key that SetPayPwdPresenter.submit reads as overAll and clears
        // after a successful submission.
        SharePreferenceUtil.saveString("PWD", pwd);
        SettingSexRouter settingSexRouter = new SettingSexRouter();
        MSRouter.navigation(settingSexRouter);
    }

    @Override
    public void forgetPwd(String pwd, String code) {
        ((ForgetPwdEntityFetcher) bindLoading(forgetPwdEntityFetcher)).enqueue(new ForgetPwdEntityRequest(phone, pwd, code), new MSFetcherResponse<ForgetPwdEntityRequest, ForgetPwdEntity>() {
            @Override
            public void onNext(ForgetPwdEntity entity, ForgetPwdEntityRequest request) {
                CustomTips.getInstance().showTips("修改成功", true);
                getView().finish(false, true);
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // Failures with message "8004" show no tip; any other message is shown as a
                // failure tip.
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

}
