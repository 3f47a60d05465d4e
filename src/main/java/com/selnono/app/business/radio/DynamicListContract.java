/*
 * Defines the view and presenter pair for the feed screen: the presenter runs searches, sends
 * likes and takes filter values, and pushes item lists and the title back to the view.
 */
package com.selnono.app.business.radio;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.SearchProgramNewsItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface DynamicListContract {
    interface View extends IBaseView<Presenter> {
        void refreshProgram(List<SearchProgramNewsItemEntity> list);
        void updateTitle(String title);
    }

    interface Presenter extends IBasePresenter<View> {
        void searchRadioNews(String stationId, String age, String city, String releaseTime, String longitude, String latitude);
        void fabulous(String radioNewsId);
        void setStationTypeId(String stationTypeId);
        /**
         * The activity passes the label text here, not a "0"/"1" code.
         */
        void setSex(String sex);
        void setReleaseTimeType(String releaseTime);
        /**
         * The activity passes null after a reset.
         */
        void setCity(String city);
    }
}
