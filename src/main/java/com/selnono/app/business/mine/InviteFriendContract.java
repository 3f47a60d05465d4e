/*
 * Pairs the invite-friends view with a presenter that adds nothing to its base. The view receives
 * Alipay binding info, the invitation record list and the invitation statistics, which the
 * activity stores or redraws.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.AlipayBindInfoEntity;
import com.selnono.app.entity.UserInvitationRecordItemEntity;
import com.selnono.app.entity.UserInvitationStatisticsEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface InviteFriendContract {
    interface View extends IBaseView<Presenter> {
        void updateAliayInfo(AlipayBindInfoEntity alipayBindInfoEntity);

        void refreshList(List<UserInvitationRecordItemEntity> listEntity);

        void refreshInviteNum(UserInvitationStatisticsEntity userInvitationStatisticsEntity);
    }

    interface Presenter extends IBasePresenter<View> {

    }
}
