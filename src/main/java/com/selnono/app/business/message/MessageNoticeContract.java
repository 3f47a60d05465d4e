/*
 * MVP contract for the notice fragment, marked as a fragment contract; the view gets remind
 * entries through refreshList, and the presenter adds nothing to its base.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.UserRemindDataItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract(isFragment = true)
public interface MessageNoticeContract {
    interface Presenter extends IBasePresenter<View> {
    }

    interface View extends IBaseView<Presenter> {
        /**
         * Receives the list of UserRemindDataItemEntity items for the view to show.
         */
        void refreshList(List<UserRemindDataItemEntity> remindEntity);
    }
}
