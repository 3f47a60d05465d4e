/*
 * Pairs the call screen's presenter and view: the presenter loads a user's profile by id and
 * handles accept or refuse, and the view shows the profile and the accept state.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.TalkGetUserInfoEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface ConnectTalkContract {
    interface Presenter extends IBasePresenter<View> {
        void getUserInfo(String userid);

        void accecpCall();

        void refuseCall();
    }

    interface View extends IBaseView<Presenter> {
        void updateInfo(TalkGetUserInfoEntity talkGetUserInfoEntity);

        void refreshAcceptStatus(boolean isAccept);
    }
}
