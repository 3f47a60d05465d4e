/*
 * Declares the liked-notice view, which receives page results through onRefreshLiked, and a
 * presenter with nothing beyond its base interface.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.LikedItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface LikedContract{
    interface View extends IBaseView<Presenter>{
        /**
         * The activity shown treats null and an empty list the same way.
         */
        void onRefreshLiked(List<LikedItemEntity> list);
    }
    interface Presenter extends IBasePresenter<View>{

    }
}
