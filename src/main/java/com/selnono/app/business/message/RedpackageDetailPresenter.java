/*
 * Loads one red package's details for RedpackageDetailActivity. On each view refresh it reads the
 * RedpackageDetailRouter extra, applies the package type to the view at once, starts the detail
 * request and tells the view whether the current user sent the package. The request's result
 * reaches the view through refreshInfo.
 */
package com.selnono.app.business.message;

import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.RedPackageDetailEntity;
import com.selnono.app.entity.RedPackageDetailEntityFetcher;
import com.selnono.app.entity.RedPackageDetailEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

public class RedpackageDetailPresenter extends BasePresenter<RedpackageDetailContract.View> implements RedpackageDetailContract.Presenter {

    RedPackageDetailEntityFetcher redPackageDetailEntityFetcher = new RedPackageDetailEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // refreshType runs before the asynchronous request so the unit is set before refreshInfo
        // reads it.
        getView().refreshType(getExtra(RedpackageDetailRouter.class).getType());
        getRedPackageDetail(getExtra(RedpackageDetailRouter.class).getId());
        // The router's sender id is compared with the current user's id turned into a String; an
        // exact match means the current user sent the package.
        if (getExtra(RedpackageDetailRouter.class).getSendUserid().equals(DbHelper.getInstance().getUserEntity().getId() + "")) { //如果自己是红包发送者
            getView().refreshIsMe(true);
        } else {  //别人是红包发送者

            getView().refreshIsMe(false);
        }

    }

    @Override
    public void getRedPackageDetail(String redPackageId) {
        // The view gets the entity only on success; bindLoading ties the fetcher to the view's
        // loading state.
        bindLoading(redPackageDetailEntityFetcher).enqueue(new RedPackageDetailEntityRequest(redPackageId), new MSFetcherResponse<RedPackageDetailEntityRequest, RedPackageDetailEntity>() {
            @Override
            public void onNext(RedPackageDetailEntity result, RedPackageDetailEntityRequest next) {
                getView().refreshInfo(result);
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                // Error message "8004" is not shown; any other message is shown as a tip.
                if (!error.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(error.getErrorMessage(), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
