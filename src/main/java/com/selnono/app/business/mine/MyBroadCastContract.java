/*
 * Pairs the broadcast screen's view and presenter: the presenter loads pages by type and user,
 * deletes items and sends fabulous requests, while the view shows pages, drops rows and switches
 * its own-profile state.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.SearchProgramNewsItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface MyBroadCastContract {

    interface View extends IBaseView<Presenter> {
        /**
         * type carries the type passed to the request that produced data.
         */
        void refreshProgram(List<SearchProgramNewsItemEntity> data, String type);

        void removeItem(int position);

        void updateIsMe(boolean isMe);
    }

    interface Presenter extends IBasePresenter<MyBroadCastContract.View> {
        void setType(String type);

        void delete(int position, String id);

        void searchRadioNews(String pageIndex, String pageSize, String type, String userId);

        void fabulous(String id);
    }
}
