/*
 * Runs the face-authentication request for a scanned URL and routes the user according to the
 * result. On success it sets the locally stored user's authentication flag to "1", saves it, and
 * opens a boy or girl success screen depending on the stored sex value. On error it opens the
 * identity screen with the server's error message. Either way it then asks the view to finish.
 */
package com.selnono.app.business.home;

import com.selnono.app.business.mine.BoyIdentitySuccessRouter;
import com.selnono.app.business.mine.GirlIdentitySuccessRouter;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.FaceAuthEntity;
import com.selnono.app.entity.FaceAuthEntityFetcher;
import com.selnono.app.entity.FaceAuthEntityRequest;
import com.selnono.app.entity.UserEntity;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;

public class IdentityScanPresenter extends BasePresenter<IdentityScanContract.View> implements IdentityScanContract.Presenter {
    /**
     * One fetcher per presenter; each faceAuthentication call enqueues a new request on it.
     */
    FaceAuthEntityFetcher faceAuthEntityFetcher = new FaceAuthEntityFetcher();
    @Override
    public void faceAuthentication(String url) {
        DlLog.i("scan:url-----"+url);
        // bindLoading ties the fetcher's progress to the view's loading state before the request
        // is queued.
        bindLoading(faceAuthEntityFetcher).enqueue(new FaceAuthEntityRequest(url), new MSFetcherResponse<FaceAuthEntityRequest, FaceAuthEntity>() {
            @Override
            public void onNext(FaceAuthEntity response, FaceAuthEntityRequest request) {
                DlLog.i("scan:成功");
                // The user record is read, changed and written back through DbHelper, so later
                // reads see isAuthentication "1".
                UserEntity entity=DbHelper.getInstance().getUserEntity();
                entity.setIsAuthentication("1");
                DbHelper.getInstance().insertOrReplace(entity);
                // The sex check reads the record again after the write; only "0" selects the boy
                // screen, and any other value selects the girl screen.
                if(DbHelper.getInstance().getUserEntity().getSex().equals("0"))
                    MSRouter.navigation(new BoyIdentitySuccessRouter());
                else{
                    MSRouter.navigation(new GirlIdentitySuccessRouter());
                }
                // Called after navigation, so the new screen is already requested when this one
                // closes.
                getView().finish(false,true);
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                DlLog.i("scan:失败+"+throwable.getErrorMessage());
                // Passes "0" as the first argument together with the error text, so the identity
                // screen can show the failure message.
                MSRouter.navigation(new IdentityRouter("0",throwable.getErrorMessage()));
                getView().finish(false,true);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
