/*
 * Declares the radio station tab's MVP pair: the presenter fetches the station type list for an
 * id, and the view receives that list through refreshTyps.
 */
package com.selnono.app.business.radio;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.ResStaticDataEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract(isFragment = true)
public interface RadioStationContract {
    interface View extends IBaseView<Presenter> {

        void refreshTyps(List<ResStaticDataEntity> resStaticData);
    }

    interface Presenter extends IBasePresenter<View> {
        void getRadioType(String typeId);
    }
}
