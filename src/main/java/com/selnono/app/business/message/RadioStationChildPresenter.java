/*
 * Presenter for a fragment that searches programs, keeping the search filters in fields. Every
 * setter except setSearchType stores its value and calls refresh, which runs the base refresh and
 * then reloads the banner. onLoadMore searches with the requested page and the stored station
 * type, release time, sex and city. onViewRefresh clears the saved release location, loads type
 * data, and calls refresh only after a search type exists. Enrolling first uploads the picture,
 * then sends the enrollment with the picture's URL and refreshes that row on success.
 */
package com.selnono.app.business.message;

import android.text.TextUtils;
import android.util.Log;

import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.selnono.app.entity.ActivityEnrollEntity;
import com.selnono.app.entity.ActivityEnrollEntityFetcher;
import com.selnono.app.entity.ActivityEnrollEntityRequest;
import com.selnono.app.entity.BannerEntity;
import com.selnono.app.entity.BannerEntityFetcher;
import com.selnono.app.entity.BannerEntityRequest;
import com.selnono.app.entity.FabulousEntity;
import com.selnono.app.entity.FabulousEntityFetcher;
import com.selnono.app.entity.FabulousEntityRequest;
import com.selnono.app.entity.SearchProgramNewsEntity;
import com.selnono.app.entity.SearchProgramNewsEntityFetcher;
import com.selnono.app.entity.SearchProgramNewsEntityRequest;
import com.selnono.app.entity.StaticDataEntity;
import com.selnono.app.entity.StaticDataEntityFetcher;
import com.selnono.app.entity.StaticDataEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

import java.io.File;
import java.util.List;

public class RadioStationChildPresenter extends BasePresenter<RadioStationChildContract.View> implements RadioStationChildContract.Presenter{

    SearchProgramNewsEntityFetcher searchProgramNewsEntityFetcher = new SearchProgramNewsEntityFetcher();
    StaticDataEntityFetcher staticDataEntityFetcher = new StaticDataEntityFetcher();
    BannerEntityFetcher bannerEntityFetcher = new BannerEntityFetcher();

    FabulousEntityFetcher fabulousEntityFetcher = new FabulousEntityFetcher();

    ActivityEnrollEntityFetcher activityEnrollEntityFetcher = new ActivityEnrollEntityFetcher();

    String searchType;          //查询类型，未设置时按 "0" 查询
    String releaseTimeType;     //发行时间
    String staionTypeId;        //电台ID
    String sex;                 //性别，"不限性别" 时为 null
    String city ;               //电台所属区域

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // The saved release location is reset on every view refresh.
        SharePreferenceUtil.saveString("RELEASE_LOCATION", null);
        getRadioType("8");
        // searchType is set either by setSearchType or by the first search, which defaults it to
        // "0". Before either happens, a view refresh loads only the type data.
        if (!TextUtils.isEmpty(searchType)) {
            refresh();
        }
    }

    @Override
    public void setReleaseTimeType(String releaseTimeType) {
        // Each filter setter calls refresh right after storing its value, so a filter change at
        // least reloads the banner.
        this.releaseTimeType = releaseTimeType;
        refresh();
    }

    @Override
    public void refresh() {
        // The base refresh runs first, and the banner is then fetched again on every refresh.
        super.refresh();
        getBanner();
    }

    @Override
    public void onLoadMore(int pageIndex, int pageSize, List dataList) {
        super.onLoadMore(pageIndex, pageSize, dataList);
        // The filters come from fields, not from arguments, so any filter that was never set is
        // sent as null.
        searchRadioNews(pageIndex+"",pageSize+"",staionTypeId,releaseTimeType,sex,city);
    }

    @Override
    public void getRadioType(String typeId) {
        staticDataEntityFetcher.enqueue(new StaticDataEntityRequest(typeId, null, null), new MSFetcherResponse<StaticDataEntityRequest, StaticDataEntity>() {
            @Override
            public void onNext(StaticDataEntity entity, StaticDataEntityRequest request) {
                getView().refreshTyps(entity.getResStaticData());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                Log.i("","");
            }
        });
    }

    @Override
    public void getBanner() {
        bannerEntityFetcher.enqueue(new BannerEntityRequest(), new MSFetcherResponse<BannerEntityRequest, BannerEntity>() {
            @Override
            public void onNext(BannerEntity entity, BannerEntityRequest request) {
                getView().refreshBanner(entity.getItems());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                Log.i("","");
            }
        });
    }

    @Override
    public void searchRadioNews(String pageIndex, String pageSize, String stationTypeId, String releaseTimeType, String sex, String city) {
        String sexCode = null;
        // The sex label is mapped to a code: "男" gives "0", any other non-empty label gives "1",
        // and null or empty passes through unchanged. Example: setSex("不限性别") stores null, so null
        // is sent as the code.
        if(!TextUtils.isEmpty(sex)) {
            sexCode = sex.equals("男") ? "0" : "1";
        }
        else{
            sexCode = sex;
        }
        // The first search sets searchType to "0", and from then on onViewRefresh also calls
        // refresh.
        if(this.searchType == null){
            this.searchType = "0";
        }
        // The request takes the page index, then the search type, then the page size, then the
        // filters.
        searchProgramNewsEntityFetcher.enqueue(new SearchProgramNewsEntityRequest(pageIndex, this.searchType,pageSize, stationTypeId, releaseTimeType, sexCode, city), new MSFetcherResponse<SearchProgramNewsEntityRequest, SearchProgramNewsEntity>() {
            @Override
            public void onNext(SearchProgramNewsEntity entity, SearchProgramNewsEntityRequest request) {
                // The page is merged using the response's totalPage; pageIndex is parsed from the
                // string that was passed in.
                List list = loadMoreSuccess(Integer.valueOf(pageIndex), entity.getList(), Integer.valueOf(entity.getTotalPage()));
                getView().refreshProgram(list);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                loadMoreFail(Integer.valueOf(pageIndex),Integer.valueOf(pageSize));
            }
        });
    }

    @Override
    public void fabulous(String programId) {
        fabulousEntityFetcher.enqueue(new FabulousEntityRequest(programId), new MSFetcherResponse<FabulousEntityRequest, FabulousEntity>() {
            @Override
            public void onNext(FabulousEntity entity, FabulousEntityRequest request) {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
            }
        });
    }

    @Override
    public void activityEnroll(String activityId, String enrollPicturePath,int position) {
        UploadFile uploadFile = new UploadFile(new File(enrollPicturePath));
        // The picture URL is built before the upload from the OSS prefix, bucket, endpoint, a
        // fixed folder and the upload's target name, and this URL is what the enrollment request
        // sends. Example: bucket "b", endpoint "e" and target "t.jpg" give the prefix followed by
        // "b.e/mcdull/t.jpg".
        String enrollPictureUrl = MSOSSClient.PREFIX_HTTP + MSOSSClient.BUCKET + "." +
                MSOSSClient.ENDPOINT + "/mcdull/" + uploadFile.getTargetName();
        //上传报名图片到OSS上
        FileUploader.getInstance().uploadFile(new FileUploader.UploadResultCallback() {
            @Override
            public void onComplete(List<UploadFile> completeList) {
                // The enrollment is sent once its picture is stored.
                bindLoading(activityEnrollEntityFetcher).enqueue(new ActivityEnrollEntityRequest(activityId, enrollPictureUrl), new MSFetcherResponse<ActivityEnrollEntityRequest, ActivityEnrollEntity>() {
                    @Override
                    public void onNext(ActivityEnrollEntity entity, ActivityEnrollEntityRequest request) {
                        CustomTips.getInstance().showTips("报名成功", true);
                        // The caller's position comes back here, so the view refreshes only that
                        // row.
                        getView().refreshItem(position);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {
                        // An error whose message is "8004" shows no tip; every other error message
                        // is shown as a failure tip.
                        if(!throwable.getErrorMessage().equals("8004")){
                            CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                        }
                    }
                });
            }

            @Override
            public void onFail(List<UploadFile> uploadFileList, List<UploadFile> failList) {
                // When the upload fails, no enrollment request is sent; only a retry tip is shown.
                CustomTips.getInstance().showTips("图片上传失败，请重试", false);
            }
        }, uploadFile);
    }



    @Override
    public void setStaionTypeId(String staionTypeId) {
        this.staionTypeId = staionTypeId;
        refresh();
    }

    @Override
    public void setSex(String sex) {
        // The "不限性别" label is stored as null, which leaves the sex filter null in later searches.
        // The isEmpty check keeps equals from running on a null value.
        if(!TextUtils.isEmpty(sex) && sex.equals("不限性别")){
            this.sex = null;
        }else{
            this.sex = sex;
        }
        refresh();
    }

    @Override
    public void setCityname(String name) {
        this.city = name;
        refresh();
    }

    @Override
    public void setSearchType(String inputString) {
        // Only the value is stored; the new search type takes effect with the next search.
        this.searchType = inputString;
    }
}
