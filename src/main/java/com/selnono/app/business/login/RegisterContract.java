/*
 * Declares the view and presenter pair for the profile form. The presenter takes every form field
 * as a string in a single updateInfo call. The view is told the name, the description and the
 * static height and weight choices to show, and it can switch between editing and showing.
 */
package com.selnono.app.business.login;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.ResStaticDataEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

/**
 * The profile form, for a new account or, in edit mode, for changing one's own data.
 */
@Contract
public interface RegisterContract {
    interface View extends IBaseView<Presenter> {
        void updateName(String name);

        void updatedesc(String desc);

        void updateWeights(List<ResStaticDataEntity> weights);

        void updateHeight(List<ResStaticDataEntity> heights);

        void refresh();

        void updateEditEnable(boolean isEdit);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * All thirteen values travel as strings, height and weight included, in this fixed order.
         * Two swapped arguments still compile, so callers must keep the order.
         */
        void updateInfo(String headPortrait, String nickName, String birthday, String hobby, String expectedPartner, String occupation,
                        String weChat, String height, String weight, String province, String city, String area, String introduction);
    }
}
