/*
 * Declares the calls between the album screen and its presenter: the view asks to follow a user or
 * to mark photos as red-package photos, and the presenter pushes back the photo list and the mode
 * flags.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.AlbumItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface PhotosContract {

    interface Presenter extends IBasePresenter<View> {
        void follow(boolean isFollow);

        void setRedEnvelopePhoto(List<String> idList, String isSetRedPacket);
    }

    interface View extends IBaseView<Presenter> {
        void updatePhotos(List<AlbumItemEntity> albumItemEntities);

        void updateOther(boolean isMe);

        void updateFollow(boolean isFollow);

        void updateSetMoney();
    }
}
