/*
 * Sets the bind screen's title based on how the screen was opened, then submits the account and
 * name to the server. On success it shows a tip. If an "invite" preference is pending, it clears
 * that preference, records "invite_withdrawal", and opens the withdrawal screen with the account
 * just bound. The screen then closes. Failures show the server's message, except for one code that
 * is silenced.
 */
package com.selnono.app.business.mine;

import android.text.TextUtils;

import com.selnono.app.entity.AlipayBindEntity;
import com.selnono.app.entity.AlipayBindEntityFetcher;
import com.selnono.app.entity.AlipayBindEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;

public class BindAliayPresenter extends BasePresenter<BindAliayContract.View> implements BindAliayContract.Presenter {


    String from;

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // from must be non-null. "bind" selects the first-binding title, any other value selects
        // the rebinding title, and null throws at equals.
        from=getExtra(BindAliayRouter.class).getFrom();
        if (from.equals("bind")){
            getView().updateTitle("绑定支付宝账号");
        }else {
            getView().updateTitle("换绑支付宝账号");
        }
    }

    AlipayBindEntityFetcher alipayBindEntityFetcher = new AlipayBindEntityFetcher();

    @Override
    public void bindAlipay(String account, String name) {
        bindLoading(alipayBindEntityFetcher).enqueue(new AlipayBindEntityRequest(account, name), new MSFetcherResponse<AlipayBindEntityRequest, AlipayBindEntity>() {
            @Override
            public void onNext(AlipayBindEntity alipayBindEntity, AlipayBindEntityRequest alipayBindEntityRequest) {
                CustomTips.getInstance().showTips("绑定成功", true);
                // The pending invite marker decides whether a successful binding continues on to
                // the withdrawal screen.
                String invite = SharePreferenceUtil.getString("invite");
                if (!TextUtils.isEmpty(invite)){
                    // "invite" is cleared before navigating, so a later binding will not redirect
                    // again.
                    SharePreferenceUtil.saveString("invite",null);
                    SharePreferenceUtil.saveString("invite_withdrawal","invite_withdrawal");
                    // The account passed on is the one captured from this call's argument, not the
                    // one re-read from the form.
                    MSRouter.navigation(new WithdrawalRouter("2",account));
                }
                // The screen finishes in every success case, whether or not the withdrawal screen
                // was opened.
                getView().finish(false, true);
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // An error message equal to "8004" shows no tip; any other message is shown as a
                // failure tip. A null message would throw at equals.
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
