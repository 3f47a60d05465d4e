/*
 * The profession screen's view can receive a list of entries; its presenter adds nothing beyond
 * the base contract.
 */
package com.selnono.app.business.login;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.ResStaticDataEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface ProfessionContract {

    interface View extends IBaseView<Presenter> {
        void updateProfession(List<ResStaticDataEntity> list);
    }

    interface Presenter extends IBasePresenter<View> {

    }
}
