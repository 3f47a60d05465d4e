/*
 * Handles two requests for the new-phone screen: sending a verification code and binding the
 * number with that code, each queued on its own fetcher passed to bindLoading. A successful send
 * starts the view's countdown. A successful bind writes the new number into the stored user
 * entity, shows a tip and closes the screen. Failures show the server message as a tip, except
 * "8004".
 */
package com.selnono.app.business.mine;

import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.BindNewPhoneEntity;
import com.selnono.app.entity.BindNewPhoneEntityFetcher;
import com.selnono.app.entity.BindNewPhoneEntityRequest;
import com.selnono.app.entity.GetCodeEntity;
import com.selnono.app.entity.GetCodeEntityFetcher;
import com.selnono.app.entity.GetCodeEntityRequest;
import com.selnono.app.entity.UserEntity;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

public class BindNewPhonePresenter extends BasePresenter<BindNewPhoneContract.View> implements BindNewPhoneContract.Presenter {
    GetCodeEntityFetcher getCodeEntityFetcher = new GetCodeEntityFetcher();
    BindNewPhoneEntityFetcher bindNewPhoneEntityFetcher = new BindNewPhoneEntityFetcher();

    @Override
    public void getCode(String account, String type) {
        bindLoading(getCodeEntityFetcher).enqueue(new GetCodeEntityRequest(account, type), new MSFetcherResponse<GetCodeEntityRequest, GetCodeEntity>() {
            @Override
            public void onNext(GetCodeEntity getCodeEntity, GetCodeEntityRequest getCodeEntityRequest) {
                CustomTips.getInstance().showTips("发送成功", true);
                // The countdown starts only once the server accepts the send.
                getView().startTimeDown();
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // Message "8004" is not shown; all other messages appear as error tips.
                if (!throwable.getErrorMessage().equals("8004"))
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void bind(String account, String code) {
        bindLoading(bindNewPhoneEntityFetcher).enqueue(new BindNewPhoneEntityRequest(account, code), new MSFetcherResponse<BindNewPhoneEntityRequest, BindNewPhoneEntity>() {
            @Override
            public void onNext(BindNewPhoneEntity bindNewPhoneEntity, BindNewPhoneEntityRequest bindNewPhoneEntityRequest) {
                // The local user record changes only after the server confirms. account is the
                // caller's argument, captured by this callback, so the stored number matches what
                // was submitted.
                UserEntity userEntity = DbHelper.getInstance().getUserEntity();
                userEntity.setAccount(account);
                // insertOrReplace writes the changed entity back over the stored record.
                DbHelper.getInstance().insertOrReplace(userEntity);
                CustomTips.getInstance().showTips("换绑成功", true);
                getView().finish(false, true);
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // Same error rule as getCode.
                if (!throwable.getErrorMessage().equals("8004"))
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
