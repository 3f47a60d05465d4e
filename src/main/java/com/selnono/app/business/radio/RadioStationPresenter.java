/*
 * Loads the station type list for the radio station view and, on each view refresh, clears some
 * release-related preference keys. getRadioType sends the given mark to the static data fetcher
 * and passes the returned list to refreshTyps. Errors only log, so the view keeps the list it
 * already had.
 */
package com.selnono.app.business.radio;

import android.util.Log;

import com.selnono.app.entity.StaticDataEntity;
import com.selnono.app.entity.StaticDataEntityFetcher;
import com.selnono.app.entity.StaticDataEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

public class RadioStationPresenter extends BasePresenter<RadioStationContract.View> implements RadioStationContract.Presenter {
    StaticDataEntityFetcher staticDataEntityFetcher = new StaticDataEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // Writes null to four saved release values before the type list is fetched.
        SharePreferenceUtil.saveString("RELEASE_PHOTO", null);
        SharePreferenceUtil.saveString("READY_RELEASE_PHOTO", null);
        SharePreferenceUtil.saveString("ONLY_VIEW_PHOTO", null);
        SharePreferenceUtil.saveString("RELEASE_CONTENT", null);

        // Always requests the fixed mark "8".
        getRadioType("8");

    }

    @Override
    public void getRadioType(String mark) {
        // Only the first request argument is set; the other two are null.
        staticDataEntityFetcher.enqueue(new StaticDataEntityRequest(mark, null, null), new MSFetcherResponse<StaticDataEntityRequest, StaticDataEntity>() {
            @Override
            public void onNext(StaticDataEntity staticDataEntity, StaticDataEntityRequest staticDataEntityRequest) {
                getView().refreshTyps(staticDataEntity.getResStaticData());
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                Log.i("", "");
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
