/*
 * Loads this screen's title and account on refresh, then runs two requests through fetchers passed
 * to bindLoading: one sends a verification code, the other checks the entered values. The from
 * value read on refresh picks the title and is forwarded to the next screen after a successful
 * check, so onViewRefresh must run before checkBind succeeds. Errors show their message as a tip
 * unless the message is "8004".
 */
package com.selnono.app.business.mine;

import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.AlipayBindEntityFetcher;
import com.selnono.app.entity.BindAliayCheckEntity;
import com.selnono.app.entity.BindAliayCheckEntityFetcher;
import com.selnono.app.entity.BindAliayCheckEntityRequest;
import com.selnono.app.entity.GetCodeEntity;
import com.selnono.app.entity.GetCodeEntityFetcher;
import com.selnono.app.entity.GetCodeEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;

public class BindAliaySendPresenter extends BasePresenter<BindAliaySendContract.View> implements BindAliaySendContract.Presenter {
    GetCodeEntityFetcher getCodeEntityFetcher = new GetCodeEntityFetcher();
    BindAliayCheckEntityFetcher bindAliayCheckEntityFetcher = new BindAliayCheckEntityFetcher();
    AlipayBindEntityFetcher alipayBindInfoEntityFetcher = new AlipayBindEntityFetcher();
    /**
     * Marker read from the router extras: "bind" selects the bind title and any other value
     * selects the other title.
     */
    String from;

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        BindAliaySendRouter router = getExtra(BindAliaySendRouter.class);
        from = router.getFrom();
        // equals is called on from itself, so a router without a from value throws
        // NullPointerException here.
        if (from.equals("bind")) {
            getView().updateTitle("绑定支付宝账号");
        }else {
            getView().updateTitle("换定支付宝账号");
        }
        // The account comes from the locally stored user entity, not from the router extras.
        getView().updatePhone(DbHelper.getInstance().getUserEntity().getAccount());
    }

    @Override
    public void getCode(String account, String type) {
        // The request is queued on the fetcher returned by bindLoading, and type is passed through
        // unchanged. Only one of the callbacks below acts on the outcome.
        bindLoading(getCodeEntityFetcher).enqueue(new GetCodeEntityRequest(account, type), new MSFetcherResponse<GetCodeEntityRequest, GetCodeEntity>() {
            @Override
            public void onNext(GetCodeEntity getCodeEntity, GetCodeEntityRequest getCodeEntityRequest) {
                CustomTips.getInstance().showTips("发送成功", true);
                // The view starts its countdown only on success, so a failed send leaves the code
                // button usable.
                getView().sendResult();
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // Error "8004" stays silent; every other message is shown as a failure tip.
                if (!throwable.getErrorMessage().equals("8004"))
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void checkBind(String code, String bindAliPayAccount) {
        bindLoading(bindAliayCheckEntityFetcher).enqueue(new BindAliayCheckEntityRequest(code, bindAliPayAccount), new MSFetcherResponse<BindAliayCheckEntityRequest, BindAliayCheckEntity>() {
            @Override
            public void onNext(BindAliayCheckEntity bindAliayCheckEntity, BindAliayCheckEntityRequest bindAliayCheckEntityRequest) {
                // Opens the next screen carrying the same from value, then closes this one.
                MSRouter.navigation(new BindAliayRouter(from));
                getView().finish(false, false);
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // Same rule as getCode: "8004" is not shown, and any other message is.
                if (!throwable.getErrorMessage().equals("8004"))
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
