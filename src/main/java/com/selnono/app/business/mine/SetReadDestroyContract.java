/*
 * Defines the MVP pair for the read-then-destroy photo screen. The view is given local paths or
 * album entries, and the presenter forwards, uploads, deletes or marks photos.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.AlbumItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;
import java.util.Map;

@Contract
public interface SetReadDestroyContract {

    interface View extends IBaseView<Presenter> {

        void updatePhotos(List<String> list);

        /**
         * index is passed straight through from the router, together with its burn map.
         */
        void updateAlums(List<AlbumItemEntity> albumItemEntityList, Map<String, String> isBurnMap, int index);

        void updateOpenUpload();
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * The presenter treats selectStatus keys as list positions written as decimal strings, and
         * only the presence of a key matters.
         */
        void goConversation(List<String> list, Map<String, String> selectStatus);

        /**
         * Same key convention as goConversation: key "2" flags the third path.
         */
        void upload(List<String> list, Map<String, String> selectStatus);

        void delete(String photoId);

        void setBurn(String photoId);
    }
}
