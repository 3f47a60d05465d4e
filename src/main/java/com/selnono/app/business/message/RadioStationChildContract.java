/*
 * MVP contract for a fragment that lists programs. The presenter fetches type data, banners and
 * paged program searches, likes a program, enrolls in an activity with a picture, and holds the
 * search filters through its setters. The view receives the type data, the banner items, the
 * program list and requests to refresh a single row by position.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.BannerItemEntity;
import com.selnono.app.entity.ResStaticDataEntity;
import com.selnono.app.entity.SearchProgramNewsItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract(isFragment = true)
public interface RadioStationChildContract {

    interface Presenter extends IBasePresenter<RadioStationChildContract.View>{

        void getRadioType(String typeId);

        void getBanner();

        void searchRadioNews(String pageIndex,String pageSize,String typeId,String releaseTime,String sex,String releaseAddress);

        void fabulous(String programId);

        /**
         * position is passed back to refreshItem once the enrollment succeeds.
         */
        void activityEnroll(String activityId,String enrollPicturePath,int position);

        void setReleaseTimeType(String type);

        void setCityname(String name);

        void setStaionTypeId(String  name);

        void setSex(String name);

        /**
         * Unlike the other setters, the presenter only stores this value and does not call
         * refresh.
         */
        void setSearchType(String inputString);
    }

    interface View extends IBaseView<Presenter>{

        public void refreshTyps(List<ResStaticDataEntity> list);

        public void refreshBanner(List<BannerItemEntity> list);

        public void refreshProgram(List<SearchProgramNewsItemEntity> list);

        public void refreshItem(int position);
    }
}
