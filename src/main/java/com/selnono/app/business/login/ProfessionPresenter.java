/*
 * On each view refresh, sends one fixed StaticDataEntityFetcher request. On success it hands the
 * response's static data list to the view's updateProfession. Errors and cancellation only write a
 * log line, so the view keeps whatever list it had.
 */
package com.selnono.app.business.login;

import android.util.Log;

import com.selnono.app.entity.StaticDataEntity;
import com.selnono.app.entity.StaticDataEntityFetcher;
import com.selnono.app.entity.StaticDataEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

public class ProfessionPresenter extends BasePresenter<ProfessionContract.View> implements ProfessionContract.Presenter {

    StaticDataEntityFetcher staticDataEntityFetcher = new StaticDataEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // The request arguments are fixed; the same query is repeated on every refresh.
        staticDataEntityFetcher.enqueue(new StaticDataEntityRequest("10", "", null), new MSFetcherResponse<StaticDataEntityRequest, StaticDataEntity>() {

            @Override
            public void onNext(StaticDataEntity staticDataEntity, StaticDataEntityRequest request) {
                // getView() is called when the response arrives, not when the request is sent.
                getView().updateProfession(staticDataEntity.getResStaticData());
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                Log.i("===","===");
            }

            @Override
            public void onCancel() {
                Log.i("===","===");
            }
        });
    }
}
