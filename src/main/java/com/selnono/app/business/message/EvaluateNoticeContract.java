/*
 * Declares the evaluate-notice view, which receives page results through refreshEvalua, and a
 * presenter that adds nothing beyond its base interface.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.EvaluateNoticeItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface EvaluateNoticeContract {
    interface View extends IBaseView<Presenter>{
        /**
         * The activity shown treats null and an empty list alike, as the empty state.
         */
        void refreshEvalua(List<EvaluateNoticeItemEntity> list);
    }

    interface Presenter extends IBasePresenter<View>{

    }
}
