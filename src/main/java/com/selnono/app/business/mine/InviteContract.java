/*
 * Pairs the invite view, which receives an invite URL and a share configuration, with a presenter
 * that declares nothing beyond its base.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.SysConfig;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface InviteContract {
    interface View extends IBaseView<Presenter> {

        void updateUrl(String url);

        void updateShareInfo(SysConfig config);
    }

    interface Presenter extends IBasePresenter<View> {

    }
}
