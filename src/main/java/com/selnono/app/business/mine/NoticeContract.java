/*
 * Pairs the notice settings view with its presenter: the settings arrive whole in updateSetting,
 * and setting sends the switch values back as strings.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.UserSettingEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

/**
 * Loads the user's notice settings and saves one changed switch at a time.
 */
@Contract
public interface NoticeContract {
    interface View extends IBaseView<Presenter> {
        void updateSetting(UserSettingEntity userSettingEntity);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * All ten values go in every call, even when only one switch has changed, and their order
         * is fixed.
         */
        void setting(String voice, String vibration, String privateTalkNotice, String broadcastSign, String zan, String comment, String broadcast, String acceptFriend, String hide, String status);
    }
}
