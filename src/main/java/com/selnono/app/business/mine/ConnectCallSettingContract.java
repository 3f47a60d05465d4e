/*
 * Pairs the call settings view with its presenter: the settings arrive whole in updateSetting, and
 * setting sends all ten values back as strings.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.UserSettingEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

/**
 * Loads the user's call settings and saves the switch that allows calls.
 */
@Contract
public interface ConnectCallSettingContract {
    interface View extends IBaseView<Presenter> {
        void updateSetting(UserSettingEntity userSettingEntity);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * Ten strings in a fixed order, so two swapped arguments still compile; every call passes
         * all of them.
         */
        void setting(String isCallPhoneWithMe, String isConnectWithMe, String isViewWithMe, String isRefuseStrangeCall, String isRefuseStrangerText, String isBatterDistinguish, String defaultLines, String isWatchAll, String notViewDays, String content);
    }
}
