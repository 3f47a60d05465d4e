/*
 * Loads pages of program news for one station type and filters them by release time, sex and city.
 * Each view refresh reads the station type and the title from the DynamicListRouter extra. The
 * setters store a filter and call the base refresh(). onLoadMore turns each page request into a
 * searchRadioNews call that uses the current filters, and the results pass through the base
 * loadMoreSuccess or loadMoreFail helpers before the view gets the list. While stationTypeId is
 * null, onLoadMore sends no search.
 */
package com.selnono.app.business.radio;

import android.text.TextUtils;

import com.selnono.app.entity.ActivityEnrollEntityFetcher;
import com.selnono.app.entity.BannerEntityFetcher;
import com.selnono.app.entity.FabulousEntity;
import com.selnono.app.entity.FabulousEntityFetcher;
import com.selnono.app.entity.FabulousEntityRequest;
import com.selnono.app.entity.SearchProgramNewsEntity;
import com.selnono.app.entity.SearchProgramNewsEntityFetcher;
import com.selnono.app.entity.SearchProgramNewsEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

import java.util.List;

public class DynamicListPresenter extends BasePresenter<DynamicListContract.View> implements DynamicListContract.Presenter{
    SearchProgramNewsEntityFetcher searchProgramNewsEntityFetcher = new SearchProgramNewsEntityFetcher();
    BannerEntityFetcher bannerEntityFetcher = new BannerEntityFetcher();
    FabulousEntityFetcher fabulousEntityFetcher = new FabulousEntityFetcher();
    ActivityEnrollEntityFetcher activityEnrollEntityFetcher = new ActivityEnrollEntityFetcher();

    /**
     * Current filter state. onLoadMore reads it for every page; a filter that was never set is
     * passed to the request as null.
     */
    String stationTypeId;
    String releaseTimeType;
    String sex;
    String ciryName;

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // Assumes a DynamicListRouter extra was supplied. The title is set even when the station
        // type is null.
        stationTypeId = ((DynamicListRouter) getExtra(DynamicListRouter.class)).getStationTypeId();
        getView().updateTitle(((DynamicListRouter) getExtra(DynamicListRouter.class)).getName());
        if (stationTypeId != null) {
            refresh();
        }
    }

    @Override
    public void onLoadMore(int pageIndex, int pageSize, List pageViewerList) {
        super.onLoadMore(pageIndex, pageSize, pageViewerList);
        if (stationTypeId != null) {
            // Page numbers are sent as text: pageIndex 2 and pageSize 20 become "2" and "20".
            // searchRadioNews parses them back with Integer.valueOf for the paging callbacks.
            searchRadioNews("" + pageIndex, "" + pageSize, stationTypeId, releaseTimeType, sex, ciryName);
        }
    }

    @Override
    public void setStationTypeId(String stationTypeId) {
        // Unlike the other setters, this one refreshes only for a non-null id.
        this.stationTypeId = stationTypeId;
        if (stationTypeId != null) {
            refresh();
        }
    }

    @Override
    public void setReleaseTimeType(String releaseTimeType) {
        this.releaseTimeType = releaseTimeType;
        refresh();
    }

    @Override
    public void setSex(String sex) {
        this.sex = sex;
        refresh();
    }

    @Override
    public void setCity(String ciryName) {
        this.ciryName = ciryName;
        refresh();
    }


    @Override
    public void searchRadioNews(String pageIndex, String pageSize, String stationTypeId, String releaseTimeType, String sex, String ciryName) {
        // Maps the display label to the value that is sent: "男" becomes "0", "女" becomes "1", and
        // any other non-empty text becomes null. An empty or null sex is passed unchanged. Only
        // the local parameter changes, so the stored field keeps the label.
        if(!TextUtils.isEmpty(sex)){
            if(sex.equals("男")){
                sex = "0";
            }else if(sex.equals("女")){
                sex = "1";
            }else{
                sex = null;
            }
        }
        // The second request argument is always null here.
        searchProgramNewsEntityFetcher.enqueue(new SearchProgramNewsEntityRequest(pageIndex, null, pageSize, stationTypeId, releaseTimeType, sex, ciryName), new MSFetcherResponse<SearchProgramNewsEntityRequest, SearchProgramNewsEntity>() {
            @Override
            public void onNext(SearchProgramNewsEntity searchProgramNewsEntity, SearchProgramNewsEntityRequest searchProgramNewsEntityRequest) {
                // pageIndex must be numeric text or Integer.valueOf throws. The view shows the
                // list returned by the paging helper, not the raw page.
                List strings = loadMoreSuccess(Integer.valueOf(pageIndex), searchProgramNewsEntity.getList(), Integer.valueOf(searchProgramNewsEntity.getTotalPage()));
                getView().refreshProgram(strings);
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // Reports the failed page and size to the base paging helper; the view is not
                // called directly from here.
                loadMoreFail(Integer.valueOf(pageIndex), Integer.valueOf(pageSize));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void fabulous(String id) {
        // Sends the fabulous request for the id. The result, errors and cancellation are all
        // ignored, so nothing on the view changes from here.
        fabulousEntityFetcher.enqueue(new FabulousEntityRequest(id), new MSFetcherResponse<FabulousEntityRequest, FabulousEntity>() {
            @Override
            public void onNext(FabulousEntity fabulousEntity, FabulousEntityRequest fabulousEntityRequest) {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

}
