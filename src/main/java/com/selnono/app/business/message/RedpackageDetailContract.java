/*
 * Pairs a presenter that loads one red package by id with the three view callbacks that set the
 * theme, the sender-only tip and the fetched details.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.RedPackageDetailEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface RedpackageDetailContract {
    interface Presenter extends IBasePresenter<View> {
        void getRedPackageDetail(String id);

    }

    interface View extends IBaseView<Presenter> {
        void refreshInfo(RedPackageDetailEntity result);

        void refreshType(String type);

        /**
         * True hides the tip row, which is only for the package's sender.
         */
        void refreshIsMe(boolean isMe);

    }
}
