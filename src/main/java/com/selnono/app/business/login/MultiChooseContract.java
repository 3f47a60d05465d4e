/*
 * Declares the view calls MultiChoosePresenter uses to push the limit, title, type, preselected
 * positions and label lists into the multi-choose screen. The presenter side adds nothing beyond
 * IBasePresenter.
 */
package com.selnono.app.business.login;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.ResStaticDataEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface MultiChooseContract {
    interface View extends IBaseView<Presenter> {
        void updateTitle(String title);

        void updateHobit(List<ResStaticDataEntity> staticDataEntity);

        void updateTarget(List<ResStaticDataEntity> staticDataEntity);

        void updateType(String type);

        void updateSelect(List<Integer> selectList);

        void updateMaxSelect(String max);
    }

    interface Presenter extends IBasePresenter<View> {

    }
}
