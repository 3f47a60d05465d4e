/*
 * Pairs the privacy settings view with its presenter: the settings arrive whole in updateSetting,
 * and setting sends the switch values back as strings.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.UserSettingEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

/**
 * Loads the user's privacy settings and saves one changed switch at a time.
 */
@Contract
public interface PrivacyContract {
    interface View extends IBaseView<Presenter> {
        void updateSetting(UserSettingEntity userSettingEntity);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * Ten strings in a fixed order, ending with punchCard and chatColor; every call passes all
         * of them, so unchanged switches must be sent again.
         */
        void setting(String isListHidden, String isHiddenDistance, String isHiddenOnlineTime,
                     String isHiddenCollectionCount, String isHiddenBackground, String isHiddenChat,
                     String isUnReply, String isUnOnlineTime, String punchCard, String chatColor);
    }
}
